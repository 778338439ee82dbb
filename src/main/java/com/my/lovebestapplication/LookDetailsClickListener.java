/*
 * Dispatches clicks on the details screen to the activity by view id. The comment button and
 * comment image open the comment bar and keyboard, send submits the trimmed text, and tapping
 * outside hides the bar and keyboard. Download and set-wallpaper go through playOrDownload, and
 * the collection image toggles the collected state. Unknown ids are ignored.
 */
package com.my.lovebestapplication;

import android.text.InputType;
import android.view.View;

import com.my.xxpxfa.R;

class LookDetailsClickListener implements View.OnClickListener {
    final LookDetailsActivity activity;

    LookDetailsClickListener(LookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonComment:

                // Both comment triggers run the same three steps, resetting the input type to
                // plain text before the keyboard is requested.
                activity.sendCommentLayout.setVisibility(View.VISIBLE);
                activity.commentInput.setInputType(InputType.TYPE_CLASS_TEXT);
                activity.toggleSoftInput(true, activity.commentInput);
                break;
            case R.id.imageViewComment:
                activity.sendCommentLayout.setVisibility(View.VISIBLE);
                activity.commentInput.setInputType(InputType.TYPE_CLASS_TEXT);
                activity.toggleSoftInput(true, activity.commentInput);
                break;
            case R.id.textViewSend:
                // The text is trimmed first, so input made only of spaces counts as empty and
                // shows a toast instead of being submitted.
                String comm = activity.commentInput.getText().toString().trim();
                if (!comm.equals("")) {
                    activity.submitComment(activity.sendText, activity.movieId, comm);
                } else {
                    TheApplication.showToast(activity, "评论不能为空");
                }
                break;
            case R.id.frameLayoutOutside:
                // INVISIBLE hides the bar but keeps its layout space.
                activity.sendCommentLayout.setVisibility(View.INVISIBLE);
                activity.toggleSoftInput(false, activity.commentInput);
                break;
            case R.id.imageViewDownload:
                // Download and set-wallpaper both call playOrDownload; only the view passed in
                // differs.
                activity.playOrDownload(activity.downloadImage, activity.movieId);
                break;
            case R.id.buttonSetWallpaper:
                activity.playOrDownload(activity.setWallpaperButton, activity.movieId);
                break;
            case R.id.imageViewCollection:
                activity.toggleCollection(activity.collectionImage, activity.movieId);
                break;
            case R.id.imageViewBack:
                activity.goBack();
                break;
        }
    }
}
