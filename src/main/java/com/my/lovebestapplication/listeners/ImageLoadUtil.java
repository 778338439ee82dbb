package com.my.lovebestapplication.listeners;

import android.widget.ImageView;

import com.my.lovebestapplication.BaseActivity;
import com.my.request.ImageLoadHelper;
import com.my.views.VolleyImageView;

/**
 * 描述：图片加载工具类,目的为 加载页面资源时使用相同的图片处理方式,将其复用
 */
public class ImageLoadUtil {

    /**
     * 加载一般的图片资源
     * @param activity
     * @param imageView
     * @param imgUrl
     * @param id 默认图占位图,解决加载时间过长时的现象
     */
    public static void loadImage(BaseActivity activity, VolleyImageView imageView, String imgUrl, int id){
        // One resource serves as both placeholder and error image. Both are set before the load
        // starts.
        imageView.setDefaultImageResId(id);// 设置加载图片时的图片
        imageView.setErrorImageResId(id);// 设置加载失败时的图片
        ImageLoadHelper.loadImage(activity, imageView, imgUrl);
    }

    /**
     * 加载一般的图片资源
     * @param activity
     * @param imageView
     * @param imgUrl
     * @param id 默认图占位图,解决加载时间过长时的现象
     */
    public static void loadImageSized(BaseActivity activity, VolleyImageView imageView, String imgUrl, int width, int height, int id){
        // One resource serves as both placeholder and error image. Both are set before the load
        // starts.
        imageView.setDefaultImageResId(id);// 设置加载图片时的图片
        imageView.setErrorImageResId(id);// 设置加载失败时的图片
        ImageLoadHelper.loadImageWithSize(activity, imageView, imgUrl, width, height);
    }

    /**
     * 完全拉伸展示一张图片,会导致图片变形,这能在比例一致的情况下使用
     * @param activity
     * @param imageView
     * @param imgUrl
     */
    public static void loadImageFitXY(BaseActivity activity, VolleyImageView imageView, String imgUrl, int width, int height, int id){
        // One resource serves as both placeholder and error image. Both are set before the load
        // starts.
        imageView.setDefaultImageResId(id);// 设置加载图片时的图片
        imageView.setErrorImageResId(id);// 设置加载失败时的图片
        //设置当将获取的图片设置到imageView上后是否修改imageView的ScaleType
        imageView.setOpenUpdateScaleType(true);
        // FIT_XY stretches to fill both dimensions and ignores aspect ratio.
        imageView.setUpdateScaleTypeWhenGitBitmap(ImageView.ScaleType.FIT_XY);
        ImageLoadHelper.loadImageWithLayout(activity, imageView, imgUrl, width, height);
    }
}
