/*
 * Handles the reply to a details-screen request that reports a collection state. Every callback
 * path ends with DialogUtil.finishProgress for the same name, dialog and view, so the progress
 * display is closed whatever the outcome.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model2.ResultCallback;
import com.my.xxpxfa.R;

class LookDetailsDataCallback2 implements ResultCallback {
    final LookDetailsActivity activity;
    final String name;
    final ProgressDialog dialog;
    final View view;

    LookDetailsDataCallback2(LookDetailsActivity activity, String name, ProgressDialog dialog, View view) {
        this.activity = activity;
        this.name = name;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void haveData(Object o) {
        // A null payload only adds a warning toast; progress is still finished below.
        if ((o) == null) {
            TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
        }
        DialogUtil.finishProgress(activity, name, dialog, view);
    }

    @Override
    public void haveHttpDataError(String s) {
        TheApplication.showToast(activity, s);
        DialogUtil.finishProgress(activity, name, dialog, view);
    }

    @Override
    public void haveResult(String s) {
        // The reply is matched against two exact marker strings. The collected marker switches the
        // icon and label to the selected state, and the other marker switches them to the
        // unselected state. Any other text, including null, is shown as a toast.
        if (s != null && s.equals("#已收藏#")) {
            activity.collectionImage.setImageResource(R.mipmap.activity_lookdetails_header_collection_select);
            activity.collectionText.setText("已收藏");
        } else if (s != null && s.equals("#未收藏#")) {
            activity.collectionImage.setImageResource(R.mipmap.activity_lookdetails_header_collection_unselect);
            activity.collectionText.setText("收藏");
        } else {
            TheApplication.showToast(activity, s);
        }
        DialogUtil.finishProgress(activity, name, dialog, view);
    }
}
