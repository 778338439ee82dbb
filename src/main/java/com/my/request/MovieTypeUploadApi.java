/*
 * Loads the list of movie types and uploads a new movie. fetchMovieTypes asks the server when
 * online and otherwise reads the last cached response. A failed request also falls back to that
 * cache through MovieTypesErrorListener2, so every path ends in parseMovieTypes. uploadMovie sends
 * form fields and image files through a PostTask that carries the stored user id and login key,
 * and UploadMovieCallback brings the result back to parseUploadMovie.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.model2.BaseGsonModel;
import com.my.model2.ResultCallback;
import com.my.model2.MovieTypesGsonModel;
import com.my.model2.UploadMovieGsonModel;
import com.my.model.MovieType;
import com.my.model.UserInfo;
import com.my.c.http.PostTask;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.storage.RequestManager;
import com.my.storage.NetworkUtils;

import java.util.List;

public class MovieTypeUploadApi {

    public static void fetchMovieTypes(
            String requestTag, BaseActivity activity,
            Response.Listener<String> listener, Response.ErrorListener errorListener, ResultCallback callback){
        String url =  "http://203.0.113.10:4148/uploadActivity_getMovieTypes";
        if(NetworkUtils.isNetworkAvailable(activity)){
            MovieTypesRequest2 request = new MovieTypesRequest2(activity, Request.Method.POST, url,
                    new MovieTypesSuccessListener(activity, listener, callback), new MovieTypesErrorListener2(activity, errorListener, listener, callback));
            RequestManager.getInstance(activity.getApplication()).addRequest(request, requestTag);
        }else{
            // Offline, no toast is shown and errorListener is never called; the caller gets the
            // cached types through listener and callback instead.
            requestMovieTypes(activity, url,listener, callback);
        }
    }

    public static void uploadMovie(String requestTag, BaseActivity activity, String[] fieldNames, String[] fieldValues,
                                   String[] imgFileNames, String[] imgFiles,
                                   final Response.Listener<String> listener, final Response.ErrorListener errorListener, final ResultCallback callback){
        if(NetworkUtils.isNetworkAvailable(activity)) {//有网络
            String user_id = null;
            String loginKey = null;
            UserInfo userInfo = TheApplication.getUserInfo(activity);
            if(userInfo != null){
                user_id = userInfo.get_id();
                loginKey = userInfo.getLoginKey();
            }
            // Each value falls back to the literal "visitor" on its own, so the upload still goes
            // out with no logged-in user. A user with an id but no login key sends the real id
            // with "visitor" as the key.
            if(user_id == null){
                user_id = "visitor";
            }
            if(loginKey == null){
                loginKey = "visitor";
            }

            String postUrl = "http://203.0.113.10:4148/uploadActivity_uploadMovie";
            // The field arrays and image arrays are passed through unchanged; UploadMovieCallback
            // receives the outcome.
            PostTask postTask = new PostTask(requestTag, postUrl, user_id, loginKey, fieldNames, fieldValues, imgFileNames,
                    imgFiles, new UploadMovieCallback(activity, listener, callback, errorListener));
            postTask.start();
        }else{
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if(errorListener != null){
                errorListener.onErrorResponse(null);
            }
        }
    }

    /**
     * 从缓存中读取影片类型
     */
    static void requestMovieTypes(BaseActivity activity,String url,
                                  Response.Listener<String> listener, ResultCallback callback){
        RequestManager requestManager = RequestManager.getInstance(activity.getApplication());
        // The cache key is the Volley method code, a colon and the URL. Since Request.Method.POST
        // is 1, the key is "1:" followed by the URL, so the URL passed in must be the one the live
        // request used or the lookup finds nothing.
        String response = requestManager.getCachedResponse(Request.Method.POST + ":" + url);
        parseMovieTypes(response, activity, listener, callback);
    }

    static void parseMovieTypes(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback callback){
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)){
            List<MovieType> movieTypes = MovieTypesGsonModel.getMovieTypesFromGsonModel(response);
            if(callback != null){
                callback.haveData(movieTypes);
            }
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    static void parseUploadMovie(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback callback){
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response,callback)){
            UploadMovieGsonModel model = UploadMovieGsonModel.getUploadActivity_UploadMovie_GsonModel(response);
            // The returned user is saved before the callback runs, so code reacting to haveData
            // already sees the stored user updated. haveData still receives the model even when it
            // is null.
            if(model != null){
                TheApplication.saveUserInfo(activity, model.getUser());
            }
            if(callback != null){
                callback.haveData(model);
            }
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
