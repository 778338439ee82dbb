/*
 * Handles the three choices of the avatar popup by forwarding each one to the edit activity, which
 * it reaches through the click listener that created this callback.
 */
package com.my.lovebestapplication;

import android.view.View;
import android.widget.PopupWindow;

import com.my.lovebestapplication.listeners.LayoutActionCallback;

class AvatarPopupCallback implements LayoutActionCallback{

    final UserInfoEditClickListener parent;

    AvatarPopupCallback(UserInfoEditClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onOptionOne(View view, PopupWindow popupWindow) {
            // The first two options dismiss the popup before leaving for the camera or gallery;
            // the third leaves dismissal to submitUserName, which receives the popup.
            popupWindow.dismiss();
            parent.activity.openCamera();
    }

    @Override
    public void onOptionTwo(View view, PopupWindow popupWindow) {
            popupWindow.dismiss();
            parent.activity.openGallery();
    }

    @Override
    public void onOptionThree(View view, PopupWindow popupWindow) {
        parent.activity.submitUserName(view,popupWindow);
    }
}
