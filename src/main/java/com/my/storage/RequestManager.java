/*
 * Single shared holder of the Volley request queue, the image loader and the server host.
 * getInstance creates it from the first Application passed in and reads the host from resources.
 * The queue is built lazily with a URL rewriter that sends every connection to that host.
 * addRequest gives each request the same retry policy and a tag, and cancelRequests cancels by
 * that tag, with "Empty" standing for blank tags on both sides. All instance methods lock on the
 * instance.
 */
package com.my.storage;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.my.xxpxfa.R;

/**
 * 统一管理中心<br>
 * 只负责Volley的配置项
 */
public class RequestManager {

    private Application application;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    /**
     * Memory cache handed to the ImageLoader in getImageLoader.
     */
    private ImageCache imageCache = new ImageCache();
    /**
     * Created on the first getInstance call; the Application passed in later calls is ignored.
     */
    private static RequestManager instance;
    /**
     * Host of the server (string resource server_host), read from the first Application given.
     */
    private static String serverHost;
    /**
     * Disk cache limit passed to Volley: 1024 * 1024 * 122 = 127,926,272 bytes.
     */
    private final int cacheSize = 1024 * 1024 * 122;
    /**
     * 10 * 1000 * 1.22 is 12200.0 as a double, so the cast gives 12200 ms.
     */
    private final int timeoutMs = (int) (10 * 1000 * 1.22);

    private RequestManager(Application application) {
        this.application = application;
        // Static, so the first instance sets it; before that, toServerUrl returns urls unchanged.
        serverHost = application.getString(R.string.server_host);
    }

    /**
     * Puts serverHost in place of the host of an "http://host:port/path" url; scheme, port and
     * path stay. Volley's connections, DownloadTask and PostTask all open urls through this.
     */
    public static String toServerUrl(String url) {
        // Urls without a scheme separator, and all urls before getInstance has run, pass through
        // unchanged.
        if (url == null || serverHost == null || url.indexOf("://") < 0) {
            return url;
        }
        int start = url.indexOf("://") + 3;
        int end = start;
        // end stops at the port colon, the first slash or the end of the string. For example, if
        // "://" is at index 4, start is 7 and only the characters from index 7 up to that stop are
        // replaced.
        while (end < url.length() && url.charAt(end) != ':' && url.charAt(end) != '/') {
            end++;
        }
        return url.substring(0, start) + serverHost + url.substring(end);
    }

    public static synchronized RequestManager getInstance(Application application) {
        if (instance == null) {
            instance = new RequestManager(application);
        }
        return instance;
    }

    /**
     * volley请求错误的处理入口，目前不做任何处理
     */
    public static void handleVolleyError(Context context, VolleyError error) {
    }

    public RequestQueue getRequestQueue() {
        synchronized (this) {
            // Built once, on first use, with the rewriting stack and the disk cache bound.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(application, new HurlStack(new HurlStack.UrlRewriter() {
                    @Override
                    public String rewriteUrl(String url) {
                        // Only the connection goes to serverHost; cache keys keep the original url.
                        return toServerUrl(url);
                    }
                }), cacheSize);
            }
            return requestQueue;
        }
    }

    /**
     * 从缓存读取数据
     * 
     * @param url
     * @return 返回缓存数据 否则返回为null
     */
    public String getCachedResponse(String url) {
        synchronized (this) {
            String cachedString = null;
            if (url != null) {
                RequestQueue queue = getRequestQueue();
                Cache.Entry entry = queue.getCache().get(url);
                if (entry != null && entry.data != null) {
                    // Decodes the raw cached bytes with the platform's default charset.
                    cachedString = new String(entry.data);
                }
            }
            return cachedString;
        }
    }

    /**
     * 添加请求
     * 
     * @param req
     * @param tag
     */
    public <T> void addRequest(Request<T> req, String tag) {
        synchronized (this) {
            if (req != null) {
                // 设置一套统一的请求策略
                DefaultRetryPolicy policy = new DefaultRetryPolicy(timeoutMs, 0, 1.0f);
                req.setRetryPolicy(policy);
                // Blank tags become "Empty" so that cancelRequests with a blank tag can still find
                // them.
                req.setTag(TextUtils.isEmpty(tag) ? "Empty" : tag);
                RequestQueue queue = getRequestQueue();
                queue.add(req);
            }
        }
    }

    /**
     * 获取ImageLoader
     */
    public ImageLoader getImageLoader() {
        synchronized (this) {
            // Makes sure requestQueue is set before it is passed to the ImageLoader.
            getRequestQueue();
            if (imageLoader == null) {
                imageLoader = new ImageLoader(requestQueue, imageCache);
            }
            return imageLoader;
        }
    }

    /**
     * 取消指定tag请求
     * 
     * @param tag
     */
    public void cancelRequests(String tag) {
        synchronized (this) {
            // Matches the substitution in addRequest, so a blank tag cancels the requests stored
            // under "Empty". If no queue has been built yet, there is nothing to cancel.
            if (TextUtils.isEmpty(tag)) {
                if (requestQueue != null) {
                    requestQueue.cancelAll("Empty");
                }
            } else {
                if (requestQueue != null) {
                    requestQueue.cancelAll(tag);
                }
            }

        }
    }

}
