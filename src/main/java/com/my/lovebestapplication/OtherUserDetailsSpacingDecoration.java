/*
 * Gives every item in the OtherUserDetailsActivity list an equal offset on all four sides.
 */
package com.my.lovebestapplication;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class OtherUserDetailsSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    final OtherUserDetailsActivity activity;

    public OtherUserDetailsSpacingDecoration(OtherUserDetailsActivity activity, int spacing) {
        this.activity = activity;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets the full spacing, so two neighbouring items end up 2 × spacing apart and
        // the outer edge gets 1 × spacing. With spacing 8 that is 16 px between items and 8 px at
        // the border.
        outRect.left = this.spacing;
        outRect.right = this.spacing;
        outRect.top = this.spacing;
        outRect.bottom = this.spacing;
    }
}
