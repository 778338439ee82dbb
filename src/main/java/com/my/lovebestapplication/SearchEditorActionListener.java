/*
 * Submits the search when the soft keyboard's search action fires.
 */
package com.my.lovebestapplication;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean rs=false;
        // 软键盘上按了搜索键
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //提交搜索
            activity.submitSearch();
            // Returning true marks the action as consumed. Other actions return false, so the
            // system handles them as usual.
            rs = true;
        }
        return rs;
    }
}
