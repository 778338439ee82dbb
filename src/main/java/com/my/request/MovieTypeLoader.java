/*
 * Loads the list of movie types. loadMovieTypes checks connectivity and queues a parameterless
 * POST, whose success body returns through MovieTypesListener into handleMovieTypesResponse. That
 * handler parses the list when no error or result message is present, gives it to the callback,
 * and always forwards the raw body to the listener.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.MovieType;
import com.my.model2.BaseGsonModel;
import com.my.model2.MovieTypesModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

import java.util.List;

/**
 * 电影分类模块
 */
public class MovieTypeLoader
{
    /**
     * 加载全部影视类型方法
     *
     * @param tag
     * @param activity
     * @param listener
     * @param errorListener
     * @param callback
     */
    public static void loadMovieTypes(String tag, BaseActivity activity, Response.Listener<String> listener,
                                      Response.ErrorListener errorListener, ResultCallback callback)
    {
        //如果网络不通,则直接返回,不进行网络请求
        if (!NetworkUtils.isNetworkAvailable(activity))
        {
            // Offline there is no cache fallback: a toast is shown, then the caller's error
            // listener receives null and nothing is queued.
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null)
            {
                errorListener.onErrorResponse(null);
            }
            return;
        }

        MovieTypesRequest movieTypesRequest = new MovieTypesRequest(activity,
                Request.Method.POST,
                "http://203.0.113.10:4148/mainActivity_fragment_type_getMovieTypes",
                new MovieTypesListener(activity,listener,callback),
                new MovieTypesErrorListener(activity,errorListener));

        // Queued under tag on the RequestManager singleton obtained from the application.
        RequestManager.getInstance(activity.getApplication()).addRequest(movieTypesRequest, tag);
    }

    /**
     * 处理服务器响应的MovieTypes
     * @param response
     * @param activity
     * @param listener
     * @param callback
     */
    static void handleMovieTypesResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback
            callback)
    {
        // When the check returns true, no list is parsed and haveData is not called; the listener
        // still gets the body.
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response,callback))
        {
            //没有出错信息和提示信息
            List<MovieType> movieTypes = MovieTypesModel.getMovieTypesFromGsonModel(response);
            if(callback!=null)
            {
                callback.haveData(movieTypes);
            }
        }
        if(listener!=null)
        {
            listener.onResponse(response);
        }
    }

}
