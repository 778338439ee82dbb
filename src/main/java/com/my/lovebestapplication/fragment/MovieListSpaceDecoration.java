/*
 * Item decoration that insets every item by the same padding on all four sides, so two neighbours
 * end up 2 × padding apart. For example, 10 px gives 20 px between items and 10 px at the list
 * edges.
 */
package com.my.lovebestapplication.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

        public class MovieListSpaceDecoration extends RecyclerView.ItemDecoration {
            final AiyouFragment fragment;

            private int padding;
            public MovieListSpaceDecoration(AiyouFragment fragment, int padding) {
                this.fragment = fragment;
                this.padding=padding;
            }
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                outRect.left = padding;
                outRect.right = padding;
                outRect.top = padding;
                outRect.bottom = padding;
            }
        }
