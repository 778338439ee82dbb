/*
 * Groups the detail-screen server calls: fetching a movie, sending and paging comments,
 * collecting, praising, recording a download, and fetching a file. Each request method checks
 * connectivity, then builds a request subclass with a response listener and an error listener, and
 * queues it through RequestManager under the caller's tag. Each response listener calls back into
 * the matching static handle method here. That method parses the reply for ResultCallback only
 * when BaseGsonModel's check returns false, then always passes the raw string to the caller's
 * listener. downloadFile works differently: it starts a DownloadTask whose result arrives through
 * TransferCallbackAdapter.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.c.http.DownloadListener;
import com.my.c.http.DownloadTask;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.Comment;
import com.my.model2.BaseGsonModel;
import com.my.model2.CommentsGsonModel;
import com.my.model2.DownloadGsonModel;
import com.my.model2.MovieDetailsGsonModel;
import com.my.model2.PraiseCountsGsonModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

import java.util.List;

public class MovieRequests {

    // 文件下载
    public static String downloadFile(String tag, BaseActivity activity,
                                      String targetFileName, String localFileFullName,
                                      DownloadListener downloadListener,
                                      Response.Listener<String> responseListener,
                                      Response.ErrorListener errorListener,
                                      ResultCallback callback) {
        // Both names are required. If either is null, nothing happens: no toast, no listener call,
        // and the method returns null.
        if (targetFileName != null && localFileFullName != null) {
            // targetFileName is appended straight onto the base path with no separator added, so
            // it must bring its own leading separator if the path needs one.
            String fileFullUrl = "http://203.0.113.11:4125/files/lovebest_files" + targetFileName;
            // When offline, a toast is shown and errorListener gets null, then control falls
            // through to return null. By the return value alone, callers cannot tell this from the
            // null-name case.
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                TheApplication.showToast(activity, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001!");
                if (errorListener != null) {
                    errorListener.onErrorResponse(null);
                }
            } else {
                // The adapter sends the task's success into handleDownloadStatusResponse and its
                // failure to errorListener, with the error's message shown as a toast.
                TransferCallbackAdapter listenerAdapter =
                        new TransferCallbackAdapter(activity, responseListener, callback, errorListener);
                DownloadTask task = new DownloadTask(tag, fileFullUrl, localFileFullName,
                        downloadListener, listenerAdapter);
                // The key is read before start and then returned, so the caller holds an id for
                // this transfer as soon as it launches; a null return means no task was created.
                String transferId = task.getKey();
                task.start();
                return transferId;
            }
        }
        return null;
    }

    private static final String LOOK_DETAILS_ACTIVITY_GET_MOVIE_BY_ID_WITH_ADD_CLICK_COUNTS =
            "http://203.0.113.11:4148/lookDetailsActivity_getMovieByIdWithAddClickCounts";
    /**
     * Parses a movie-detail reply into a MovieDetailsGsonModel for the callback. The raw string
     * goes to responseListener afterwards, whatever the check decided.
     */
    static void handleMovieDetailResponse(String responseStr, BaseActivity activity,
                                          final Response.Listener<String> responseListener,
                                          ResultCallback callback) {
        // When the check returns true, parsing is skipped and this method sends the callback
        // nothing.
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(responseStr, callback)) {
            MovieDetailsGsonModel model = MovieDetailsGsonModel.getLookDetailsActivity_GetMovieByIdWithAddClickCounts_GsonModel(responseStr);
            if (callback != null) {
                callback.haveData(model);
            }
        }

        // Reached for every reply, including ones the check flagged, so responseListener must cope
        // with error replies as well.
        if (responseListener != null) {
            responseListener.onResponse(responseStr);
        }
    }
    /**
     * movieId is not checked here; a null id only drops movie_id from the parameters. The caller's
     * listeners are wrapped by MovieDetailListener and MovieDetailErrorListener rather than given
     * to the request directly.
     */
    public static void getMovieById(String tag, BaseActivity activity, String movieId,
                                    final Response.Listener<String> responseListener,
                                    final Response.ErrorListener errorListener,
                                    ResultCallback callback) {
        // Offline: no request is queued, a toast is shown, and errorListener receives null rather
        // than a VolleyError.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
        } else {
            MovieDetailRequest request = new MovieDetailRequest(
                    activity,
                    Request.Method.POST,
                    LOOK_DETAILS_ACTIVITY_GET_MOVIE_BY_ID_WITH_ADD_CLICK_COUNTS,
                    new MovieDetailListener(activity, responseListener, callback),
                    new MovieDetailErrorListener(activity, errorListener),
                    movieId);
            // Queued under the caller's tag; the method returns before any reply arrives.
            RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
        }
    }

    private static final String LOOK_DETAILS_ACTIVITY_SEND_COMMENT =
            "http://203.0.113.11:4148/lookDetailsActivity_sendComment";
    /**
     * A successful send has no payload, so the callback gets haveData(null) and the call itself is
     * the success signal.
     */
    static void handleSendCommentResponse(String responseStr, BaseActivity activity,
                                           final Response.Listener<String> responseListener,
                                           ResultCallback callback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(responseStr, callback)) {
            if (callback != null) {
                callback.haveData(null);
            }
        }

        if (responseListener != null) {
            responseListener.onResponse(responseStr);
        }
    }
    /**
     * targetId and content are passed through unchecked; a null value makes SendCommentRequest
     * leave that field out.
     */
    public static void sendComment(String tag, BaseActivity activity, String targetId, String content,
                                   final Response.Listener<String> responseListener,
                                   final Response.ErrorListener errorListener,
                                   ResultCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
        } else {
            // The caller's listeners reach the request only through the send-comment wrappers,
            // which feed replies back into handleSendCommentResponse.
            SendCommentRequest request = new SendCommentRequest(
                    activity,
                    Request.Method.POST,
                    LOOK_DETAILS_ACTIVITY_SEND_COMMENT,
                    new SendCommentResponseListener(activity, responseListener, callback),
                    new SendCommentErrorListener(activity, errorListener),
                    targetId,
                    content);
            RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
        }
    }

    private static final String LOOK_DETAILS_ACTIVITY_GET_COMMENT_INIT =
            "http://203.0.113.11:4148/lookDetailsActivity_getCommentInit";
    /**
     * Parses a reply into a List of Comment; handleCommentNextResponse uses the same parser.
     */
    static void handleCommentInitResponse(String responseStr, BaseActivity activity,
                                          final Response.Listener<String> responseListener,
                                          ResultCallback callback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(responseStr, callback)) {
            List<Comment> model = CommentsGsonModel.getCommentsFromGsonModel(responseStr);
            if (callback != null) {
                callback.haveData(model);
            }
        }

        if (responseListener != null) {
            responseListener.onResponse(responseStr);
        }
    }
    /**
     * Same flow as getMovieById, but built on CommentInitRequest and its listeners, so a passing
     * reply reaches the callback as a comment list.
     */
    public static void getCommentInit(String tag, BaseActivity activity, String movieId,
                                   final Response.Listener<String> responseListener,
                                   final Response.ErrorListener errorListener,
                                   ResultCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
        } else {
            CommentInitRequest request = new CommentInitRequest(
                    activity,
                    Request.Method.POST,
                    LOOK_DETAILS_ACTIVITY_GET_COMMENT_INIT,
                    new CommentInitResponseListener(activity, responseListener, callback),
                    new CommentInitErrorListener(activity, errorListener),
                    movieId);
            RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
        }
    }

    private static final String LOOK_DETAILS_ACTIVITY_GET_COMMENT_NEXT =
            "http://203.0.113.11:4148/lookDetailsActivity_getCommentNext";
    /**
     * Parses exactly as handleCommentInitResponse does; only the request that leads here differs.
     */
    static void handleCommentNextResponse(String responseStr, BaseActivity activity,
                                          final Response.Listener<String> responseListener,
                                          ResultCallback callback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(responseStr, callback)) {
            List<Comment> model = CommentsGsonModel.getCommentsFromGsonModel(responseStr);
            if (callback != null) {
                callback.haveData(model);
            }
        }

        if (responseListener != null) {
            responseListener.onResponse(responseStr);
        }
    }
    /**
     * Sends commentId as well as movieId, each only when non-null. Failures go through
     * TimeoutErrorListener, which behaves the same as the per-endpoint error listeners used
     * elsewhere.
     */
    public static void getCommentNext(String tag, BaseActivity activity, String commentId, String movieId,
                                      final Response.Listener<String> responseListener,
                                      final Response.ErrorListener errorListener,
                                      ResultCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
        } else {
            CommentNextRequest request = new CommentNextRequest(
                    activity,
                    Request.Method.POST,
                    LOOK_DETAILS_ACTIVITY_GET_COMMENT_NEXT,
                    new CommentNextListener(activity, responseListener, callback),
                    new TimeoutErrorListener(activity, errorListener),
                    commentId,
                    movieId);
            RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
        }
    }

    private static final String LOOK_DETAILS_ACTIVITY_DO_COLLECTION =
            "http://203.0.113.11:4148/lookDetailsActivity_doCollection";
    /**
     * As with sending a comment, a passing check only produces haveData(null).
     */
    static void handleCollectionResponse(String responseStr, BaseActivity activity,
                                          final Response.Listener<String> responseListener,
                                          ResultCallback callback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(responseStr, callback)) {
            if (callback != null) {
                callback.haveData(null);
            }
        }

        if (responseListener != null) {
            responseListener.onResponse(responseStr);
        }
    }
    /**
     * Sends targetId through DoCollectionRequest. The callback learns only that the check passed,
     * not any returned data.
     */
    public static void doCollection(String tag, BaseActivity activity, String targetId,
                                    final Response.Listener<String> responseListener,
                                    final Response.ErrorListener errorListener,
                                    ResultCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
        } else {
            DoCollectionRequest request = new DoCollectionRequest(
                    activity,
                    Request.Method.POST,
                    LOOK_DETAILS_ACTIVITY_DO_COLLECTION,
                    new CollectionResponseListener(activity, responseListener, callback),
                    new CollectionErrorListener(activity, errorListener),
                    targetId);
            RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
        }
    }

    private static final String LOOK_DETAILS_ACTIVITY_DO_PRAISE =
            "http://203.0.113.11:4148/lookDetailsActivity_doPraise";
    /**
     * Reads one long praise count from the reply and gives it to the callback; a flagged reply
     * skips this read.
     */
    static void handlePraiseResponse(String responseStr, BaseActivity activity,
                                         final Response.Listener<String> responseListener,
                                         ResultCallback callback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(responseStr, callback)) {
            long praiseCounts = PraiseCountsGsonModel.getPraiseCounts(responseStr);
            if (callback != null) {
                callback.haveData(praiseCounts);
            }
        }

        if (responseListener != null) {
            responseListener.onResponse(responseStr);
        }
    }
    /**
     * Same connectivity check and queueing as the other calls, with the praise request and
     * listeners, so the callback receives a count rather than a model.
     */
    public static void doPraise(String tag, BaseActivity activity, String targetId,
                                    final Response.Listener<String> responseListener,
                                    final Response.ErrorListener errorListener,
                                    ResultCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
        } else {
            DoPraiseRequest request = new DoPraiseRequest(
                    activity,
                    Request.Method.POST,
                    LOOK_DETAILS_ACTIVITY_DO_PRAISE,
                    new PraiseResponseListener(activity, responseListener, callback),
                    new PraiseErrorListener(activity, errorListener),
                    targetId);
            RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
        }
    }

    private static final String LOOK_DETAILS_ACTIVITY_DO_DOWNLOAD =
            "http://203.0.113.11:4148/lookDetailsActivity_doDownload";
    /**
     * The raw string still reaches responseListener last, after any user update and callback.
     */
    static void handleDownloadResponse(String responseStr, BaseActivity activity,
                                      final Response.Listener<String> responseListener,
                                      ResultCallback callback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(responseStr, callback)) {
            // When the model holds a user, it is saved through TheApplication.saveUserInfo before
            // the callback runs, so callback code already sees the saved user. A null model still
            // goes to the callback as null.
            DownloadGsonModel model = DownloadGsonModel.getLookDetailsActivity_DoDownload_GsonModel(responseStr);
            // 更新用户信息
            if (model != null && model.getUser() != null) {
                TheApplication.saveUserInfo(activity, model.getUser());
            }
            if (callback != null) {
                callback.haveData(model);
            }
        }

        if (responseListener != null) {
            responseListener.onResponse(responseStr);
        }
    }
    /**
     * Records a download of targetId on the server. The file itself is fetched separately, through
     * downloadFile.
     */
    public static void doDownload(String tag, BaseActivity activity, String targetId,
                                  final Response.Listener<String> responseListener,
                                  final Response.ErrorListener errorListener,
                                  ResultCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
        } else {
            DoDownloadRequest request = new DoDownloadRequest(
                    activity,
                    Request.Method.POST,
                    LOOK_DETAILS_ACTIVITY_DO_DOWNLOAD,
                    new DownloadResponseListener(activity, responseListener, callback),
                    new DownloadErrorListener(activity, errorListener),
                    targetId);
            RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
        }
    }

    /**
     * Called from TransferCallbackAdapter.onSuccess: a finished DownloadTask is reported as
     * haveData(null) when the check passes, then the raw string goes to responseListener.
     */
    static void handleDownloadStatusResponse(String responseStr, BaseActivity activity,
                                       final Response.Listener<String> responseListener,
                                       ResultCallback callback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(responseStr, callback)) {
            if (callback != null) {
                callback.haveData(null);
            }
        }

        if (responseListener != null) {
            responseListener.onResponse(responseStr);
        }
    }

}
