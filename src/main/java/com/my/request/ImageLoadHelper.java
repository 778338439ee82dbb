/*
 * Builds full image URLs by prefixing server-relative paths with a fixed file location, then loads
 * them into a VolleyImageView through the shared ImageLoader from RequestManager. A null path or
 * the literal "error" becomes a null URL instead.
 */
package com.my.request;

import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.my.lovebestapplication.BaseActivity;
import com.my.storage.RequestManager;
import com.my.views.VolleyImageView;

public class ImageLoadHelper {
    public static void loadImage(BaseActivity activity,VolleyImageView view,String url){
        // The prefix has no trailing slash, so a path such as /a.jpg must bring its own leading
        // slash to form a separate path segment.
        String localUrl=(url==null||url.equals("error"))?null:("http://203.0.113.11:4125/files/lovebest_files"+url);
        view.setImageUrl(localUrl, RequestManager.getInstance(activity.getApplication())
                .getImageLoader());
    }
    /**
     * Passes maxWidth and maxHeight straight to setImageUrl without changing the view's layout.
     */
    public static void loadImageWithSize(BaseActivity activity,VolleyImageView view,
                                          String url,int maxWidth,int maxHeight){
        String localUrl=(url==null||url.equals("error"))?null:("http://203.0.113.11:4125/files/lovebest_files"+url);
        view.setImageUrl(localUrl, RequestManager.getInstance(activity.getApplication())
                .getImageLoader(),maxWidth,maxHeight);
    }

    /**
     * 宽或高不为-1时写入图片框的布局参数，再按此宽高加载图片
     * **/
    public static void loadImageWithLayout(BaseActivity activity,VolleyImageView view,
                                        String url,int maxWidth,int maxHeight){
        String localUrl=(url==null||url.equals("error"))?null:("http://203.0.113.11:4125/files/lovebest_files"+url);
        ImageLoader imageLoader=RequestManager.getInstance(activity.getApplication()).getImageLoader();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A value of -1 leaves that layout dimension as it is. For example, (200, -1) sets only
        // the width to 200 and keeps the current height; the same values, including -1, are then
        // used as the load size.
        if(maxWidth!=-1){
            params.width = maxWidth;
        }
        if(maxHeight!=-1){
            params.height = maxHeight;
        }
        view.setLayoutParams(params);
        view.setImageUrl(localUrl, imageLoader,maxWidth,
                maxHeight);
    }

}
