/*
 * RecyclerView decoration that gives every item the same margin on all four sides, so two
 * neighbouring items are separated by twice the margin.
 */
package com.my.lovebestapplication;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    final CollectionActivity owner;

        /**
         * Margin in pixels: for example, 8 gives each item 8 px on every side and 16 px between
         * neighbours.
         */
        private int margin;

        public MarginItemDecoration(CollectionActivity owner, int margin) {
                super();
            this.owner = owner;
                this.margin = margin;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                        RecyclerView.State state) {
                outRect.left = margin;
                outRect.right = margin;
                outRect.top = margin;
                outRect.bottom = margin;
        }
}
