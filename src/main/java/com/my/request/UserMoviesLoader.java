/*
 * Loads a user's movies in one category in two steps. loadUserMovies fetches the initial set for
 * userId and movieWay, and loadNextUserMovies fetches the following set, additionally passing a
 * movie id. Each checks connectivity, queues its own POST on the RequestManager singleton, and
 * routes the body through a dedicated listener into a matching handler here. The handlers differ
 * only in the parser they use. Both give the callback a List of Movie when no error or result
 * message is present, and both always forward the raw body to the listener.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.model2.BaseGsonModel;
import com.my.model2.OtherUserMoviesInitGsonModel;
import com.my.model2.OtherUserMoviesNextGsonModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

import java.util.List;

/**
 * 获得用户的影视集合模块
 *
 */
public class UserMoviesLoader
{
    /**
     * 获得指定用户 指定分类的影视
     *
     * @param tag
     * @param activity
     * @param userId
     * @param movieWay
     * @param listener
     * @param errorListener
     * @param callback
     */
    public static void loadUserMovies(String tag, BaseActivity activity, String userId, String movieWay, Response.Listener<String>
            listener, Response.ErrorListener errorListener, ResultCallback callback)
    {
        //如果网络不通,则直接返回,不进行网络请求
        if (!NetworkUtils.isNetworkAvailable(activity))
        {
            // Offline: a toast is shown and the caller's error listener gets null. Nothing is
            // queued and no cached data is used.
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null)
            {
                errorListener.onErrorResponse(null);
            }
            return;
        }

        // Same argument order as the UserMoviesRequest constructor: userId, then movieWay.
        UserMoviesRequest userMoviesRequest = new UserMoviesRequest(activity,
                Request.Method.POST,
                "http://203.0.113.10:4148/otherUserDetailsActivity_getMoviesInitForUser",
                new UserMoviesListener(activity,listener,callback),
                new UserMoviesErrorListener(activity,errorListener),
                userId,
                movieWay);

        RequestManager.getInstance(activity.getApplication()).addRequest(userMoviesRequest, tag);
    }

    /**
     * 获取指定用户的指定分类的后一页影视片段集
     *
     * @param tag
     * @param activity
     * @param movie_id
     * @param user_id
     * @param getMovieWay
     * @param listener
     * @param errorListener
     * @param callback
     */
    public static void loadNextUserMovies(String tag, BaseActivity activity, String movie_id, String user_id, String getMovieWay, Response.Listener<String>
            listener, Response.ErrorListener errorListener, ResultCallback callback)
    {
        //如果网络不通,则直接返回,不进行网络请求
        if (!NetworkUtils.isNetworkAvailable(activity))
        {
            // Same offline handling as loadUserMovies.
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null)
            {
                errorListener.onErrorResponse(null);
            }
            return;
        }

        // Arguments follow NextUserMoviesRequest's order of movie_id, user_id, getMovieWay. All
        // three are Strings, so swapping movie_id and user_id would compile and send the values
        // under the wrong keys.
        NextUserMoviesRequest nextUserMoviesRequest = new NextUserMoviesRequest(activity,
                Request.Method.POST,
                "http://203.0.113.10:4148/otherUserDetailsActivity_getMoviesNextForUser",
                new NextUserMoviesListener(activity,listener,callback),
                new NextUserMoviesErrorListener(activity,errorListener),
                movie_id,
                user_id,
                getMovieWay);

        RequestManager.getInstance(activity.getApplication()).addRequest(nextUserMoviesRequest, tag);
    }

    /**
     * 处理服务器响应的获取用户影视集合数据
     * @param response
     * @param activity
     * @param listener
     * @param callback
     */
    static void handleUserMoviesResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback
            callback)
    {
        // Only a response without an error or result message is parsed into the initial movie
        // list.
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response,callback))
        {
            //没有出错信息和提示信息
            List<Movie> otherUserMoviesInitGsonModel = OtherUserMoviesInitGsonModel.getMoviesFromGsonModel(response);
            if(callback!=null)
            {
                callback.haveData(otherUserMoviesInitGsonModel);
            }
        }
        if(listener!=null)
        {
            listener.onResponse(response);
        }
    }

    /**
     * 处理服务器反悔的用户后一页电影点点
     * @param response
     * @param activity
     * @param listener
     * @param callback
     */
    static void handleNextUserMoviesResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback
            callback)
    {
        // The next-set body is parsed with OtherUserMoviesNextGsonModel, not the initial-set
        // parser used above.
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response,callback))
        {
            //没有出错信息和提示信息
            List<Movie> otherUserMoviesNextGsonModel = OtherUserMoviesNextGsonModel.getMoviesFromGsonModel(response);
            if(callback!=null)
            {
                callback.haveData(otherUserMoviesNextGsonModel);
            }
        }
        if(listener!=null)
        {
            // The raw body always reaches the listener, parsed or not.
            listener.onResponse(response);
        }
    }

}
