/*
 * Edits the signed-in user's profile: it shows the name, sex, birthday and avatar from
 * TheApplication.getUserInfo and sends changes through UserInfoApi. A new avatar comes from the
 * camera (with a runtime permission check on API 23 and up) or from the gallery. onActivityResult
 * reduces the image to avatarSize, saves it as avatar.png in the cache and uploads it under the
 * flag "fileAvatar". Each submit method opens a progress dialog through DialogUtil and passes the
 * dialog and its tag to that request's error listener and callback. The popup-driven submits also
 * pass their PopupWindow on. goBack starts UserInformationActivity before finishing, and onDestroy
 * cancels requests under requestTag.
 */
package com.my.lovebestapplication;

import static android.Manifest.permission.CAMERA;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.model.UserInfo;
import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.request.UserInfoApi;
import com.my.c.http.TaskRegistry;
import com.my.storage.FileUtils;
import com.my.storage.UriUtils;
import com.my.views.RoundedVolleyImageView;
import com.my.xxpxfa.R;

import java.text.SimpleDateFormat;

public class UserInformationActivity_Edit extends BaseActivity {

    RelativeLayout rootLayout;

    private ImageView backButton;

    private RoundedVolleyImageView avatarImage;
    CardView avatarCard;

    private FrameLayout userNameLayout;
    private TextView userNameText;
    FrameLayout sexLayout;
    private TextView sexText;
    FrameLayout birthdayLayout;
    private TextView birthdayText;

    private CardView signatureCard;
    private CardView userSafeCard;
    private CardView loginExitCard;

    private View.OnClickListener clickListener;

    /**
     * Separate request codes let onActivityResult tell a camera capture from a gallery pick.
     */
    final private int requestCapture = 1;
    final private int requestGallery = 2;

    /**
     * Matched in onRequestPermissionsResult to resume the capture once the camera permission is
     * answered.
     */
    private final int requestCameraPermission = 104;

    /**
     * Pixel bound used both for decoding gallery images and for scaling camera thumbnails.
     */
    private final int avatarSize = 240;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_information_edit);
        runInitSteps();
    }

    @Override
    protected void initHandler() {

    }

    @Override
    protected void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        backButton = (ImageView) findViewById(R.id.imageViewBack);

        avatarImage = (RoundedVolleyImageView) findViewById(R.id.roundedVolleyImageViewAvatar);
        avatarCard = (CardView) findViewById(R.id.cardViewAvatar);

        userNameLayout = (FrameLayout) findViewById(R.id.frameLayoutUserName);
        userNameText = (TextView) findViewById(R.id.textViewUserName);

        sexLayout = (FrameLayout) findViewById(R.id.frameLayoutSex);
        sexText = (TextView) findViewById(R.id.textViewSex);

        birthdayLayout = (FrameLayout) findViewById(R.id.frameLayoutBirthday);
        birthdayText = (TextView) findViewById(R.id.textViewBirthday);

        signatureCard = (CardView) findViewById(R.id.cardViewSignature);
        userSafeCard = (CardView) findViewById(R.id.cardViewUserSafe);
        loginExitCard = (CardView) findViewById(R.id.cardViewLoginExit);

        applyTheme();
    }

    @Override
    protected void initData() {
        loadUserInfo();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

    }

    private void applyTheme() {
        clickListener = new UserInfoEditClickListener(this);

        backButton.setOnClickListener(clickListener);
        avatarCard.setOnClickListener(clickListener);
        userNameLayout.setOnClickListener(clickListener);
        sexLayout.setOnClickListener(clickListener);
        birthdayLayout.setOnClickListener(clickListener);
        signatureCard.setOnClickListener(clickListener);
        userSafeCard.setOnClickListener(clickListener);
        loginExitCard.setOnClickListener(clickListener);
    }

    final void openCamera() {
        // The capture is started only when external storage is mounted; otherwise a toast is
        // shown.
        String state = Environment.getExternalStorageState();
        if (state != null && state.equals(Environment.MEDIA_MOUNTED)) {
            // Below API 23, permissions are granted at install, so the camera opens at once. From
            // 23 on, a missing grant triggers a request, and the capture then starts from
            // onRequestPermissionsResult.
            if(Build.VERSION.SDK_INT < 23) {
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(camera, requestCapture);
            } else {
                int permission = ContextCompat.checkSelfPermission(this, CAMERA);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,new String[]{CAMERA},requestCameraPermission);
                } else {
                    Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(camera, requestCapture);
                }
            }
        } else {
            TheApplication.showToast(this, "SD卡不可用");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        switch (requestCode) {
            case requestCameraPermission:
                // Only one permission was requested, so only the first result is checked. An empty
                // array, which the platform returns when the request is interrupted, leads to the
                // toast.
                if (grantResult != null && grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(camera, requestCapture);
                } else {
                    TheApplication.showToast(this, "我们需要相机权限以完成拍照");
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
    }

    final void openGallery() {
        Intent gallery = new Intent();
        gallery.setType("image/*");
        gallery.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(gallery, requestGallery);
    }

    /**
     * With no user, any pending avatar request is cancelled before the default is set, so a late
     * response cannot overwrite it.
     */
    private void loadAvatar() {
        UserInfo myInfo = TheApplication.getUserInfo(this);
        if (myInfo != null) {
            ImageLoadUtil.loadImage(this, avatarImage, myInfo.getAvatarUrl(), R.mipmap.mydefault_avatar);
        } else {
            avatarImage.cancelRequest();
            avatarImage.setImageResource(R.mipmap.mydefault_avatar);
        }
    }

    final void loadUserInfo() {
        UserInfo myInfo = TheApplication.getUserInfo(this);
        if (myInfo != null) {
            userNameText.setText(myInfo.getUserName());
            sexText.setText(myInfo.getSex());
            // The pattern gives a four-digit year, then a two-digit month and a two-digit day,
            // joined by hyphens.
            String format = "yyyy-MM-dd";
            SimpleDateFormat simpleDate = new SimpleDateFormat(format);
            String date = simpleDate.format(myInfo.getBirthday());
            birthdayText.setText(date);
        }
        loadAvatar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == requestGallery && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                String srcPath = UriUtils.getPathFromUri(this,uri);
                if (srcPath == null) {
                    TheApplication.showToast(this,"获取该文件异常");
                    // The base callback is called here because the early return skips the one at
                    // the end.
                    super.onActivityResult(requestCode, resultCode, data);
                    return;
                }
                Bitmap bitmap = FileUtils.decodeSampledBitmap(srcPath,avatarSize,avatarSize);
                if (bitmap == null) {
                    TheApplication.showToast(this, "该图片解析后为空请从新选择");
                } else {
                    // The gallery and camera paths both save under the name avatar.png before
                    // uploading. A null path means the save failed, and nothing is uploaded.
                    String path = FileUtils.saveCachePng(this,"avatar.png",bitmap);
                    if (path == null) {
                        TheApplication.showToast(this,"图片保存为png时异常");
                    } else {
                        // A null anchor is passed to the progress dialog helper, as no view
                        // triggered this upload.
                        uploadFiles(new String[]{"fileAvatar"},new String[]{path},null);
                    }
                }
            }
        } else if (requestCode == requestCapture && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Without an output Uri, the camera app returns only a small thumbnail in the
                // "data" extra, which decodeCaptureResult reads.
                Bitmap bitmap = decodeCaptureResult(data);
                if (bitmap == null) {
                    TheApplication.showToast(this, "该图片解析后为空请从新选择");
                } else {
                    String path = FileUtils.saveCachePng(this,"avatar.png",bitmap);
                    if (path == null) {
                        TheApplication.showToast(this,"图片保存为png时异常");
                    } else {
                        uploadFiles(new String[]{"fileAvatar"},new String[]{path},null);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns null when the result has no extras; otherwise it casts the "data" extra to a Bitmap
     * and scales it to avatarSize in both dimensions.
     */
    private Bitmap decodeCaptureResult(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return null;
        }
        Bitmap sourceBitmap = (Bitmap) bundle.get("data");
        return FileUtils.scaleBitmap(sourceBitmap,avatarSize,avatarSize);
    }

    /**
     * fileFlags and paths are parallel arrays, so the flag at index i names the file at paths[i].
     */
    private void uploadFiles(String[] fileFlags,String[] paths,View anchor) {
        Object[] result = DialogUtil.showProgressDialog(this,anchor);
        final ProgressDialog loading = (ProgressDialog)result[0];
        final String dialogTag = (String) result[1];
        UserInfoApi.updateAvatarWithUpload(requestTag,this,fileFlags,paths,
                new EditInfoStringListenerThree(this),new EditInfoErrorListenerThree(this,dialogTag,loading,anchor),
                new EditSaveNoPopupCallback(this,dialogTag,loading,anchor));
    }

    /**
     * Sends UserInfoApi.updateAvatarWithRandom. Its callback also receives the popup window that
     * started the call.
     */
    final void submitUserName(View anchor,PopupWindow popupWindow) {
        Object[] result = DialogUtil.showProgressDialog(this,anchor);
        final ProgressDialog loading = (ProgressDialog)result[0];
        final String dialogTag = (String) result[1];
        UserInfoApi.updateAvatarWithRandom(requestTag,this,new EditInfoStringListenerTwo(this),new EditInfoErrorListenerTwo(this,dialogTag,loading,anchor),
                new EditSaveRefreshPopupCallback(this,dialogTag,loading,anchor,popupWindow));
    }

    /**
     * Sends the field name "birthday" with the given value. The popup goes to the data callback
     * along with the dialog and its tag.
     */
    final void submitBirthday(View anchor,PopupWindow popupWindow,String birthday) {
        Object[] result = DialogUtil.showProgressDialog(this,anchor);
        final ProgressDialog loading = (ProgressDialog)result[0];
        final String dialogTag = (String) result[1];
        UserInfoApi.updateUserInformation(requestTag,this,"birthday",birthday,new EditInfoStringListener(this),
                new EditInfoErrorListener(this,dialogTag,loading,anchor),new EditSaveDataCallback(
                        this,dialogTag,loading,anchor,popupWindow));
    }

    /**
     * Sends the field name "sex" with the given value. This uses the "Four" listener variants and
     * the refreshing data callback.
     */
    final void submitSex(View anchor,PopupWindow popupWindow,String sex) {
        Object[] result = DialogUtil.showProgressDialog(this,anchor);
        final ProgressDialog loading = (ProgressDialog)result[0];
        final String dialogTag = (String) result[1];
        UserInfoApi.updateUserInformation(requestTag,this,"sex",sex,new EditInfoStringListenerFour(this),
                new EditInfoErrorListenerFour(this,dialogTag,loading,anchor),new EditSaveRefreshDataCallback(
                        this,dialogTag,loading,anchor,popupWindow));
    }

    @Override
    protected void onDestroy() {
        // Cancels the tasks registered under this screen's requestTag before the activity is torn
        // down.
        TaskRegistry.getInstance().cancelAll(requestTag);
        super.onDestroy();
    }

    @Override
    protected void goBack() {
        super.goBack();
        // Opens the profile screen again, so its initData reads the current user info before this
        // editor finishes.
        Intent information = new Intent(this,UserInformationActivity.class);
        startActivity(information);
        finish();
    }

}
