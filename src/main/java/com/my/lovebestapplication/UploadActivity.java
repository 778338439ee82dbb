/*
 * Collects an upload form (a type, a name, a feature, a description, a gold amount, a preview
 * image and a movie file) and shows the submit frame only when every slot of filledItems is true.
 * The text watchers and the single click listener are built with this activity as their target.
 * onActivityResult fills slots 5 and 6 from the files the user picks, then calls
 * updateSubmitVisibility to check the array again. submitUpload opens a progress dialog and passes
 * it, with its tag, to the listeners given to MovieTypeUploadApi.uploadMovie. onDestroy cancels
 * the requests registered under requestTag.
 */
package com.my.lovebestapplication;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.request.MovieTypeUploadApi;
import com.my.c.http.TaskRegistry;
import com.my.storage.FileUtils;
import com.my.storage.ImageCompressor;
import com.my.storage.UriUtils;
import com.my.xxpxfa.R;

import java.io.File;

public class UploadActivity extends BaseActivity {

    RelativeLayout rootLayout;

    private ImageView backButton;

    RelativeLayout typeLayout;
    TextView typeText;
    ImageView typeOkIcon;

    EditText nameEdit;
    ImageView nameOkIcon;

    EditText featureEdit;
    ImageView featureOkIcon;

    EditText describeEdit;
    ImageView describeOkIcon;

    EditText needGoldEdit;
    ImageView needGoldOkIcon;

    private RelativeLayout previewLayout;
    private ImageView previewImage;
    private TextView previewText;

    private RelativeLayout movieLayout;
    private ImageView movieOkIcon;
    private TextView movieText;

    FrameLayout uploadFrame;

    private View.OnClickListener clickListener;

    /**
     * Request codes that onActivityResult uses to tell a picked preview image from a picked movie
     * file.
     */
    final private int requestPreviewImage = 1;
    final private int requestMovieFile = 2;

    int pendingRequest = -1;

    /**
     * Seven completion flags, one per form item. Slots 4, 5 and 6 are set in this class, and the
     * submit frame appears only when all seven are true.
     */
    boolean[] filledItems;

    String typeValue;

    /**
     * Holds either the picked image's own path or the path of a compressed copy in the cache
     * directory.
     */
    String previewPath;
    String moviePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        runInitSteps();
    }

    @Override
    protected void initHandler() {

    }

    @Override
    protected void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        backButton = (ImageView) findViewById(R.id.imageViewBack);

        typeLayout = (RelativeLayout) findViewById(R.id.relativeLayoutType);
        typeText = (TextView) findViewById(R.id.textViewTypeContent);
        typeOkIcon = (ImageView) findViewById(R.id.imageViewTypeOk);

        nameEdit = (EditText) findViewById(R.id.editTextNameContent);
        nameOkIcon = (ImageView) findViewById(R.id.imageViewNameOk);

        featureEdit = (EditText) findViewById(R.id.editTextFeatureContent);
        featureOkIcon = (ImageView) findViewById(R.id.imageViewFeatureOk);

        describeEdit = (EditText) findViewById(R.id.editTextDescribeContent);
        describeOkIcon = (ImageView) findViewById(R.id.imageViewDescribeOk);

        needGoldEdit = (EditText) findViewById(R.id.editTextNeedGoldContent);
        needGoldOkIcon = (ImageView) findViewById(R.id.imageViewNeedGoldOk);

        previewLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPreview);
        previewImage = (ImageView) findViewById(R.id.imageViewPreview);
        previewText = (TextView) findViewById(R.id.textViewPreviewContent);

        movieLayout = (RelativeLayout) findViewById(R.id.relativeLayoutMovie);
        movieOkIcon = (ImageView) findViewById(R.id.imageViewMovieOk);
        movieText = (TextView) findViewById(R.id.textViewMovieContent);

        uploadFrame = (FrameLayout) findViewById(R.id.frameLayoutUpload);

        // The watchers are attached before initData writes into needGoldEdit, so that write
        // reaches a field that already has its watcher.
        applyTheme();
        //为事件响应控件添加侦听器
        bindClickListeners();
    }

    @Override
    protected void initData() {
        // A new Java boolean array starts all false, so the submit frame stays hidden until each
        // item is marked.
        filledItems = new boolean[7];

        // The gold amount defaults to "0" and counts as filled at once, so the user never has to
        // type it.
        needGoldEdit.setText("0");
        filledItems[4] = true;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == requestPreviewImage && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                String srcPath = UriUtils.getPathFromUri(this,uri);
                if (srcPath == null) {
                    TheApplication.showToast(this,"获取该文件异常");
                } else {
                    // The preview view's dimensions, read from resources in pixels, bound the size
                    // of the decoded bitmap.
                    float scaleSize = getResources().getDimension(R.dimen.activity_upload_imageViewPreview_width);
                    float scaleHeight = getResources().getDimension(R.dimen.activity_upload_imageViewPreview_height);
                    Bitmap preBitmap = FileUtils.decodeSampledBitmap(srcPath,(int)scaleSize,(int)scaleHeight);
                    if (preBitmap == null) {
                        TheApplication.showToast(this, "该图片解析后为空请从新选择");
                    } else {
                        previewImage.setImageBitmap(preBitmap);
                        // Only the first value returned is tested against 720. For example, 600
                        // keeps the source file as it is, while 1080 writes a copy named
                        // uploadPreview.jpg into the cache directory with 540 passed to the
                        // compressor.
                        int[] options = FileUtils.getImageSize(srcPath);
                        if (options[0] < 720) {
                            previewPath = srcPath;
                            previewText.setText(previewPath);
                            filledItems[5] = true;
                        } else {
                            File cache = new File(FileUtils.getCacheDirectory(this));
                            String newPath = ImageCompressor.compressImage(srcPath,"uploadPreview.jpg",cache,540);
                            // A failed compression shows a toast and leaves previewPath and slot 5
                            // as they were from any earlier pick.
                            if (newPath == null) {
                                TheApplication.showToast(this,"图片压缩成预览图时异常");
                            } else {
                                previewPath = newPath;
                                previewText.setText(previewPath);
                                filledItems[5] = true;
                            }
                        }
                    }
                }
            }
        }  else if (requestCode == requestMovieFile && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                String srcPath = UriUtils.getPathFromUri(this,uri);
                if (srcPath == null) {
                    TheApplication.showToast(this,"获取该文件异常");
                } else {
                    // The movie path is accepted without decoding the file; unlike the preview,
                    // this item has its own ok icon.
                    moviePath = srcPath;
                    movieText.setText(moviePath);
                    filledItems[6] = true;
                    movieOkIcon.setVisibility(View.VISIBLE);
                }
            }
        }
        // This runs for every result, including cancelled and unrelated ones, so the frame always
        // matches the current flags.
        updateSubmitVisibility();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancels the tasks registered under this screen's requestTag before the activity is torn
        // down.
        TaskRegistry.getInstance().cancelAll(requestTag);
        super.onDestroy();
    }

    /**
     * Gives each editable field a watcher built from this activity, the EditText and a key string
     * naming the field.
     */
    private void applyTheme() {
        nameEdit.addTextChangedListener(new UploadTextWatcher(this,nameEdit,"name"));
        featureEdit.addTextChangedListener(new UploadTextWatcher(this,featureEdit,"feature"));
        describeEdit.addTextChangedListener(new UploadTextWatcher(this,describeEdit,"describe"));
        needGoldEdit.addTextChangedListener(new UploadTextWatcher(this,needGoldEdit,"needGold"));
    }

    /**
     * One shared listener handles the back button, the type row, the preview and movie rows and
     * the submit frame.
     */
    private void bindClickListeners() {
        clickListener = new UploadClickListener(this);

        backButton.setOnClickListener(clickListener);
        typeLayout.setOnClickListener(clickListener);

        previewLayout.setOnClickListener(clickListener);
        movieLayout.setOnClickListener(clickListener);

        uploadFrame.setOnClickListener(clickListener);
    }

    /**
     * Stops at the first false slot. INVISIBLE hides the frame but keeps its layout space.
     */
    final void updateSubmitVisibility() {
        boolean shouldUpload = true;
        for (boolean item : filledItems) {
            if (!item) {
                shouldUpload = false;
                break;
            }
        }
        if (shouldUpload) {
            uploadFrame.setVisibility(View.VISIBLE);
        } else {
            uploadFrame.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The key, flag, path and file arrays are passed on unchanged. DialogUtil returns the dialog
     * at index 0 and its tag string at index 1, and both go to the error listener and the result
     * callback, so whichever handler runs receives the dialog this call opened.
     */
    final void submitUpload(String[] keys, String[] flags, String[] paths, String[] files, View anchor) {
        Object[] loadingResult = DialogUtil.showProgressDialog(this,anchor);
        final ProgressDialog loading = (ProgressDialog)loadingResult[0];
        final String tag = (String)loadingResult[1];
        MovieTypeUploadApi.uploadMovie(requestTag,this,keys,flags,paths,files,new UploadEmptyResponseListener(this),
                new UploadErrorListener(this,tag,loading,anchor),new UploadResultCallback(this,tag,loading,anchor));
    }

    @Override
    protected void goBack() {
        // Finishes this screen after the base class's own back handling.
        super.goBack();
        finish();
    }

}
