/*
 * Shows one movie's detail page: a header with price, size, description, preview image and a
 * collection toggle above a paged comment list, plus actions to comment, collect, download and set
 * the downloaded file as wallpaper. onCreate reads the movie id and name from the intent before
 * the init steps run, and initListeners then requests the movie by id behind a progress dialog.
 * bindHeader renders movieDetail once it is set, enables pull-to-refresh and requests the first
 * comment page through loadDetails; loadMoreComments later pages forward from the last loaded
 * comment. Every request carries the shared requestTag so onDestroy can cancel them together. The
 * listener classes each receive this activity so they can reach its package-private fields and
 * methods.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.adapter.CommentAdapter;
import com.my.c.http.TaskRegistry;
import com.my.listviewlibrary.LoadMoreListView;
import com.my.model.Comment;
import com.my.model.Movie;
import com.my.model.local.DownloadMovie;
import com.my.model.local.DownloadMovieStore;
import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.lovebestapplication.listeners.DrawableUtil;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.lovebestapplication.listeners.PopupWindows;
import com.my.lovebestapplication.listeners.WallpaperUtil;
import com.my.request.MovieRequests;
import com.my.storage.FileUtils;
import com.my.views.VolleyImageView;
import com.my.xxpxfa.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public class LookDetailsActivity extends BaseActivity {
    /**
     * Taken from the "movie_id" extra and null if that extra is absent; it keys the movie,
     * comment, collection and download requests.
     */
    String movieId;//电影Id
    String movieName;
    Button setWallpaperButton;
    private int primaryColor;
    private int deepenColor;
    private View.OnClickListener clickListener;
    private Button commentButton;
    private TextView titleText;
    RelativeLayout sendCommentLayout;
    private FrameLayout outsideLayout;
    TextView commentLengthText;
    TextView sendText;
    EditText commentInput;
    SwipeRefreshLayout swipeRefresh;
    LoadMoreListView commentList;
    private View headerView;
    /**
     * 收藏
     */
    ImageView collectionImage;
    /**
     * 下载
     */
    ImageView downloadImage;
    /**
     * 评论
     */
    private ImageView commentImage;
    /**
     * Backs the comment adapter; loadMoreComments uses its last element as the paging reference
     * for the next request.
     */
    List<Comment> comments;
    CommentAdapter commentAdapter;
    RelativeLayout rootLayout;
    private ImageView backImage;
    TextView collectionText;
    private TextView needGoldText;
    private TextView sizeText;
    private TextView describeText;
    private VolleyImageView previewImage;
    /**
     * Stays null until the movie arrives, and while it is null bindHeader does nothing.
     */
    Movie movieDetail;

    @Override
    protected void initViews() {
        // Runs first because initData later reads primaryColor and deepenColor for the button
        // backgrounds.
        applyTheme();
        rootLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        backImage = (ImageView) findViewById(R.id.imageViewBack);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        commentList = (LoadMoreListView) findViewById(R.id.loadMoreListView);
        setWallpaperButton = (Button) findViewById(R.id.buttonSetWallpaper);
        commentButton = (Button) findViewById(R.id.buttonComment);
        titleText = (TextView) findViewById(R.id.textViewTitle);
        sendCommentLayout = (RelativeLayout) findViewById(R.id.relativeLayoutSendComment);
        outsideLayout = (FrameLayout) findViewById(R.id.frameLayoutOutside);
        commentLengthText = (TextView) findViewById(R.id.textViewCommentLength);
        sendText = (TextView) findViewById(R.id.textViewSend);
        commentInput = (EditText) findViewById(R.id.editTextComment);

        headerView = getLayoutInflater().inflate(R.layout.activity_lookdetails_header, null);
        collectionImage = (ImageView) headerView.findViewById(R.id.imageViewCollection);
        downloadImage = (ImageView) headerView.findViewById(R.id.imageViewDownload);
        commentImage = (ImageView) headerView.findViewById(R.id.imageViewComment);
        collectionText = (TextView) headerView.findViewById(R.id.textViewCollection);
        needGoldText = (TextView) headerView.findViewById(R.id.textViewNeedGold);
        sizeText = (TextView) headerView.findViewById(R.id.textViewSize);
        describeText = (TextView) headerView.findViewById(R.id.textViewDescribe);
        previewImage = (VolleyImageView) headerView.findViewById(R.id.volleyImageView);

        // Passing false makes the header non-selectable, so taps on it are not list item clicks;
        // on Android before 4.4 a header also had to be added before any adapter was set.
        commentList.addHeaderView(headerView, null, false);
        commentList.setOnLoadMoreListener(new LookDetailsReloadCallback(this));
        // Four ARGB colors that the refresh spinner cycles through.
        swipeRefresh.setColorSchemeColors(0xFFF2A670, 0xFFFF82A5, 0xFFFD584B, 0xFF94DB41);
        swipeRefresh.setOnRefreshListener(new LookDetailsSwipeRefreshListener(this));
        commentInput.addTextChangedListener(new CommentTextWatcher(this));

        // Bound last because several targets, such as collectionImage, only exist once headerView
        // has been searched above.
        bindClickListeners();
    }

    @Override
    protected void initData() {
        DrawableUtil.setPressedStateBackground(this, setWallpaperButton,
                deepenColor, primaryColor);
        DrawableUtil.setButtonStateBorder(this, commentButton,
                deepenColor, primaryColor);
        titleText.setText(movieName);
        // Pull-to-refresh stays off until bindHeader has movie data and turns it back on.
        swipeRefresh.setEnabled(false);
    }

    @Override
    protected void initHandler() {
        // Receives the delayed message that applyWallpaper posts.
        handler = new WallpaperHandler(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initListeners() {
        // DialogUtil returns a pair, with the dialog at index 0 and its tag at index 1; both go to
        // the error and success callbacks so whichever runs can dismiss it.
        Object[] progressResult = DialogUtil.showProgressDialog(this, null);
        final ProgressDialog progressDialog = (ProgressDialog) progressResult[0];
        final String progressDialogTag = (String) progressResult[1];
        MovieRequests.getMovieById(requestTag, LookDetailsActivity.this, movieId,
                new LookDetailsResponseIgnorer3(this),
                new LookDetailsDismissErrorListener(this, progressDialogTag, progressDialog),
                new LookDetailsMovieCallback(this, progressDialogTag, progressDialog));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lookdetails);
        Intent intent = getIntent();
        // The extras are read before runInitSteps because initData uses movieName for the title
        // and initListeners uses movieId for the request.
        movieId = intent.getStringExtra("movie_id");
        movieName = intent.getStringExtra("movie_name");
        runInitSteps();
    }

    @Override
    protected void onDestroy() {
        // Cancels every pending request sent under this activity's requestTag before the base
        // teardown runs.
        TaskRegistry.getInstance().cancelAll(requestTag);
        super.onDestroy();
    }

    @Override
    protected void goBack() {
        // After the base handling, finish closes this page.
        super.goBack();
        finish();
    }

    /**
     * Asks FileUtils for a target path for movieId; if there is one, it starts the download, with
     * progress reported into movieProgressBar and percentTextView, and returns whatever
     * downloadFile returns. If there is no path it dismisses the popup and returns null, so
     * callers must handle a null result.
     */
    String playMovie(String movieId, ProgressBar movieProgressBar,
                             TextView percentTextView, PopupWindow popupWindow) {
        String saveFilePath = null;
        //下载文件
        String filePath = FileUtils.getDownloadPath(movieId);
        if (filePath != null) {
            saveFilePath = MovieRequests.downloadFile(requestTag, LookDetailsActivity.this,
                    movieId,
                    filePath,
                    new DownloadProgressListener(this, movieProgressBar, percentTextView),
                    new LookDetailsResponseIgnorer2(this),
                    new WallpaperErrorListener(this, popupWindow),
                    new WallpaperSaveCallback(this, popupWindow, filePath));
        } else {
            popupWindow.dismiss();
        }
        return saveFilePath;
    }

    /**
     * Requests the first page of comments; the given layout goes to both callbacks, and bindHeader
     * passes null when the load does not come from a pull gesture.
     */
    void loadDetails(SwipeRefreshLayout swipeRefreshLayout) {
        MovieRequests.getCommentInit(requestTag, LookDetailsActivity.this, movieId,
                new LookDetailsResponseIgnorer4(this),
                new LookDetailsLoadErrorListener(this, swipeRefreshLayout),
                new LookDetailsDataCallback(this, swipeRefreshLayout));
    }

    /**
     * Sends a collection request for movieId behind a progress dialog anchored on v; the dialog,
     * its tag and v go to both outcome callbacks.
     */
    void toggleCollection(View v, final String movieId) {
        Object[] progressResult = DialogUtil.showProgressDialog(this, v);
        final ProgressDialog progressDialog = (ProgressDialog) progressResult[0];
        final String progressDialogTag = (String) progressResult[1];
        MovieRequests.doCollection(requestTag, LookDetailsActivity.this, movieId,
                new LookDetailsThirdSuccessListener(this),
                new LookDetailsErrorListener(this, progressDialogTag, progressDialog, v),
                new LookDetailsDataCallback2(this, progressDialogTag, progressDialog, v));
    }

    /**
     * Same pattern as toggleCollection, but it sends the comment text for movieId.
     */
    final void submitComment(View v, final String movieId, String comment) {
        Object[] progressResult = DialogUtil.showProgressDialog(this, v);
        final ProgressDialog progressDialog = (ProgressDialog) progressResult[0];
        final String progressDialogTag = (String) progressResult[1];
        MovieRequests.sendComment(requestTag, LookDetailsActivity.this, movieId, comment,
                new LookDetailsSecondSuccessListener(this),
                new LookDetailsCommentErrorListener(this, progressDialogTag, progressDialog, v),
                new LookDetailsCommentCallback(this, progressDialogTag, progressDialog, v));
    }

    void toggleSoftInput(boolean show, View view) {
        // With no window token the view is not attached to a window, so the input method cannot be
        // addressed; the call only logs and does nothing.
        if (view.getWindowToken() == null) {
            TheApplication.logError("WindowTokenIsNull");
        } else {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (show) {
                // SHOW_FORCED keeps the keyboard up until it is explicitly hidden, which the else
                // branch does through the window token.
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            } else {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
            }
        }
    }

    final void playOrDownload(View v, final String movieId) {
        // Scans the locally recorded downloads for a usable file before any network request is
        // made.
        List<DownloadMovie> movies = DownloadMovieStore.getListDownloadMovies();
        boolean exist = false;
        String existingPath = null;
        if (movieId != null && movies != null) {
            for (int index = 0; index < movies.size(); index++) {
                DownloadMovie downloadMovie = movies.get(index);
                if (downloadMovie != null) {
                    String id = downloadMovie.getMovie_id(), filePath = downloadMovie.getFilePath();
                    if (id != null && filePath != null) {
                        // A match needs the same id and a file that still exists on disk, so a
                        // record whose file was deleted leads to a fresh download; the break makes
                        // the first match win.
                        if (movieId.equals(id) && (new File(filePath)).exists() == true) {
                            exist = true;
                            existingPath = filePath;
                            break;
                        }
                    }
                }
            }
        }
        // An existing file goes straight to the wallpaper confirmation, skipping the download.
        if (exist == true && existingPath != null) {
            confirmSetWallpaper(existingPath);
        } else {
            //download the file
            Object[] progressResult = DialogUtil.showProgressDialog(this, v);
            final ProgressDialog progressDialog = (ProgressDialog) progressResult[0];
            final String progressDialogTag = (String) progressResult[1];
            MovieRequests.doDownload(requestTag, LookDetailsActivity.this, movieId,
                    new LookDetailsResponseIgnorer(this),
                    new LookDetailsFailureListener(this, progressDialogTag, progressDialog, v),
                    new LookDetailsUpdateCallback(this, progressDialogTag, progressDialog, v));
        }
    }

    /**
     * A null collectionState leaves the collection icon and text as they are; "#已收藏#" shows the
     * selected state, and any other non-null value shows the unselected one.
     */
    final void bindHeader(String collectionState) {
        if (movieDetail != null) {
            needGoldText.setText(String.valueOf(movieDetail.getNeedGold()));
            sizeText.setText("大小:" + FileUtils.formatFileSize(movieDetail.getSize()));
            describeText.setText(movieDetail.getDescribe());

            // Load-more is hidden and the adapter is cleared before the reload, so comments from
            // an earlier bind do not stay visible while loadDetails fetches.
            commentList.setCanShowLoadMore(false);
            commentList.setAdapter(null);
            swipeRefresh.setEnabled(true);
            if (collectionState != null) {
                if (collectionState.equals("#已收藏#")) {
                    collectionImage.setImageResource(R.mipmap.activity_lookdetails_header_collection_select);
                    collectionText.setText("已收藏");
                } else {
                    collectionImage.setImageResource(R.mipmap.activity_lookdetails_header_collection_unselect);
                    collectionText.setText("收藏");
                }
            }

            // Worked example: with a 1080 px screen and a 20 px margin, contentWidth is 1080 − 80
            // = 1000 and imageWidth is 600; imageHeight scales that width by the preview's
            // height-to-width value, so the box follows the preview's proportions.
            int horizontalMargin = (int) getResources().getDimension(R.dimen.activity_lookdetails_header_horizontal_margin);
            int screenWidth = TheApplication.getScreenWidth((Context) this),
                    contentWidth = (screenWidth - horizontalMargin * 4),
                    imageWidth = contentWidth * 3 / 5,
                    imageHeight = (int) (imageWidth * (movieDetail.getPreviewHeight() / movieDetail.getPreviewWidth()));
            ImageLoadUtil.loadImageFitXY(this, previewImage,
                    movieDetail.getPreviewUrl(), imageWidth, imageHeight, R.mipmap.mydefault_loading1);
            // Null here means no refresh layout is tied to this load.
            loadDetails(null);
        }
    }

    final void confirmSetWallpaper(final String filePath) {
        // Shows tips popup type 1; the listener keeps filePath so it can act on it if the user
        // confirms.
        PopupWindows.showTipsPopup(this, rootLayout, null, 1, new SetWallpaperDialogListener(this, filePath));
    }

    /**
     * 更换壁纸
     */
    final void setWallpaperStream(String imagePath) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            wallpaperManager.setStream(new FileInputStream(imagePath));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    final void applyWallpaper(String filePath) {
        setWallpaperStream(filePath);// 设置手机墙纸
        // When the dialog is due, a what=0 message carrying the path is posted to the handler 1100
        // ms later; otherwise a success toast shows right away.
        boolean shouldShowDialog = WallpaperUtil.shouldShowDialog();
        if (shouldShowDialog == true) {
            Message message = new Message();
            message.obj = filePath;
            message.what = 0;
            handler.sendMessageDelayed(message, 1100L);
        } else {
            TheApplication.showToast(this, "壁纸设置成功");
        }
    }

    private void applyTheme() {
        // Index 0 is colorPrimary and index 1 is mainColorDeepen; -1 is the fallback when an
        // attribute does not resolve, and the finally block recycles the array even if getColor
        // throws.
        TypedArray mainColorPrimaryArray = getTheme().obtainStyledAttributes(new int[]{R.attr.colorPrimary, R.attr.mainColorDeepen});
        try {
            primaryColor = mainColorPrimaryArray.getColor(0, -1);
            deepenColor = mainColorPrimaryArray.getColor(1, -1);
        } finally {
            mainColorPrimaryArray.recycle();
        }
    }

    private void bindClickListeners() {
        // One listener instance serves all eight views.
        clickListener = new LookDetailsClickListener(this);
        backImage.setOnClickListener(clickListener);
        setWallpaperButton.setOnClickListener(clickListener);
        commentButton.setOnClickListener(clickListener);
        outsideLayout.setOnClickListener(clickListener);
        sendText.setOnClickListener(clickListener);
        collectionImage.setOnClickListener(clickListener);
        downloadImage.setOnClickListener(clickListener);
        commentImage.setOnClickListener(clickListener);
    }

    final void loadMoreComments() {
        // An empty or null list, or a null last element, leaves no paging reference, so the
        // load-more footer is hidden instead.
        if (comments != null && comments.size() > 0 && comments.get(comments.size() - 1) != null) {
            Comment comment = comments.get(comments.size() - 1);
            // The last loaded comment's _id is sent as the reference for fetching the next page.
            String aref = comment.get_id();
            MovieRequests.getCommentNext(requestTag, LookDetailsActivity.this,
                    aref, movieId,
                    new LookDetailsSuccessListener(this),
                    new LookDetailsRefreshErrorListener(this),
                    new LookDetailsMoreDataCallback(this));
        } else {
            commentList.hideLoadMore();//禁用加载更多
        }
    }
}
