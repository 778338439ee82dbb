/*
 * Keeps the comment counter of LookDetailsActivity in step with its text: each change writes the
 * whole text's length, a slash and the maximum into the activity's commentLengthText.
 */
package com.my.lovebestapplication;

import android.text.Editable;
import android.text.TextWatcher;

import com.my.xxpxfa.R;

/**
 * Shows how many characters the comment holds, out of the most the input allows.
 */
class CommentTextWatcher implements TextWatcher {

    final LookDetailsActivity activity;

    CommentTextWatcher(LookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * s is the full text after the change, so pasting or deleting many characters at once still
     * gives the exact count.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The maximum is the same integer the layout gives editTextComment as maxLength.
        this.activity.commentLengthText.setText(s.length() + "/"
                + this.activity.getResources().getInteger(R.integer.activity_lookdetails_comment_max_length));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
