/*
 * An ImageView that loads a network image through a Volley ImageLoader. It shows a placeholder
 * while loading and an error image on failure, and it can skip a repeat request for the URL
 * already shown. setImageUrl leads to loadImage, either at once or through a posted
 * ImageLoadRunnable; getImage then starts the request with an ImageLoadListener, which calls back
 * into this view's fields. The view's tag always holds the latest URL, and imageSet tells whether
 * the current image came from that request.
 */
package com.my.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.my.xxpxfa.R;

public class VolleyImageView extends ImageView {
    private int defaultImageResId;
    int errorImageResId;
    /**
     * Every setImage* override sets this to true. ImageLoadListener sets it back to false right
     * after showing a network bitmap.
     */
    boolean imageSet;  // 是否通过 set 来设置默认或者错误图片
    /**
     * Handle of the current Volley request, kept so that it can be cancelled when the URL changes
     * or is cleared.
     */
    private ImageLoader.ImageContainer imageContainer;
    private ImageLoader imageLoader;
    private String imageUrl;
    /**
     * When true, a call with the URL already loaded starts no new request.
     */
    private boolean filterSameUrl;
    ScaleType defaultAndErrorScaleType;
    boolean openUpdateScaleType;
    ScaleType bitmapScaleType;
    /**
     * Set by setUpdateScaleTypeWhenGitBitmap. The listener consumes it on the next matching
     * bitmap.
     */
    boolean scaleTypePending;
    /**
     * A maximum of 0 means Volley decodes at full size.
     */
    private int maxWidth;
    private int maxHeight;
    private ScaleType scaleType;

    /**
     * Defaults: the placeholder and error images are both R.mipmap.empty, same-URL filtering is
     * on, scale-type updates are off, and there is no size limit.
     */
    public VolleyImageView(Context context) {
        super(context);
        defaultImageResId = R.mipmap.empty;
        errorImageResId = R.mipmap.empty;
        imageSet = true;
        filterSameUrl = true;
        defaultAndErrorScaleType = ScaleType.CENTER;
        openUpdateScaleType = false;
        scaleTypePending = false;
        maxWidth = 0;
        maxHeight = 0;

    }

    public VolleyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultImageResId = R.mipmap.empty;
        errorImageResId = R.mipmap.empty;
        imageSet = true;
        filterSameUrl = true;
        defaultAndErrorScaleType = ScaleType.CENTER;
        openUpdateScaleType = false;
        scaleTypePending = false;
        maxWidth = 0;
        maxHeight = 0;
    }

    public VolleyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultImageResId = R.mipmap.empty;
        errorImageResId = R.mipmap.empty;
        imageSet = true;
        filterSameUrl = true;
        defaultAndErrorScaleType = ScaleType.CENTER;
        openUpdateScaleType = false;
        scaleTypePending = false;
        maxWidth = 0;
        maxHeight = 0;
    }

    /**
     * Saves the request parameters in fields and then starts loading, so getImage reads only this
     * state.
     */
    final void loadImage(String url, ImageLoader loader, int width, int height, ScaleType type) {
        imageUrl = url;
        imageLoader = loader;
        maxWidth = width;
        maxHeight = height;
        scaleType = type;
        getImage();
    }

    private void getImage() {
        // Setting the tag first makes any response still pending for an earlier URL fail the
        // listener's match, so that response is dropped.
        setTag(imageUrl);
        // A null or empty URL cancels any request and shows the placeholder.
        if (TextUtils.isEmpty(imageUrl)) {
            if (imageContainer != null) {
                imageContainer.cancelRequest();
                imageContainer = null;
            }
            if (openUpdateScaleType) {
                setScaleType(defaultAndErrorScaleType);
            }
            setImageResource(defaultImageResId);
        } else {
            boolean sameUrl = false;
            // The filter applies only if the shown image is a network result (imageSet is false).
            // If the placeholder or error image is showing, setImageResource has set imageSet to
            // true and the request runs again. Example: after a successful load of a URL, a second
            // call with that URL does nothing.
            if (filterSameUrl && !imageSet && imageContainer != null && imageContainer.getRequestUrl() != null) {
                if (imageUrl.equals(imageContainer.getRequestUrl())) {
                    sameUrl = true;
                }
            }
            if (!sameUrl) {
                if (imageContainer != null) {
                    imageContainer.cancelRequest();
                }
                if (openUpdateScaleType) {
                    setScaleType(defaultAndErrorScaleType);
                }
                // Set before the request starts, because on a cache hit Volley's get calls the
                // listener synchronously, and the cached bitmap must not be overwritten by the
                // placeholder afterwards.
                setImageResource(defaultImageResId);
                String reqUrl = imageUrl;
                // The loader must not be null here, since a non-empty URL reaches this call.
                imageContainer = imageLoader.get(reqUrl, new ImageLoadListener(this), maxWidth, maxHeight, scaleType);
            }
        }

    }

    /**
     * 取消请求
     */
    public void cancelRequest() {
        // Clearing the tag as well means a response still in flight no longer matches and is
        // ignored. The image on screen stays as it is.
        imageUrl = null;
        setTag(imageUrl);
        if (imageContainer != null) {
            imageContainer.cancelRequest();
            imageContainer = null;
        }
    }

    public ScaleType getDefaultAndErrorScaleType() {
        return defaultAndErrorScaleType;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 设置默认图片与加载失败时图片的ScaleType,仅当 openUpdateScaleType == true 时有用。 setOpenUpdateScaleType(true)
     */
    public void setDefaultAndErrorScaleType(ScaleType type) {
        defaultAndErrorScaleType = type;
    }

    /**
     * 默认图片id
     */
    public void setDefaultImageResId(int resId) {
        // Used from the next load or URL clear on; the image shown now stays.
        defaultImageResId = resId;
    }

    /**
     * 加载失败时的图片id
     */
    public void setErrorImageResId(int resId) {
        // Read by ImageLoadListener when a request fails.
        errorImageResId = resId;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // The override marks any image set from outside as not being a network result, which turns
        // off the same-URL skip for the next call.
        imageSet = true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        imageSet = true;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        imageSet = true;
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        imageSet = true;
    }

    /**
     * 设置网络图片
     */
    public void setImageUrl(String url, ImageLoader loader) {
        // Posted rather than loaded at once so that ImageLoadRunnable reads the width and height
        // when the task runs.
        post(new ImageLoadRunnable(this, url, loader));
    }

    public void setImageUrl(String url, ImageLoader loader, int width, int height) {
        loadImage(url, loader, width, height, ScaleType.FIT_XY);

    }

    public void setImageUrl(String url, ImageLoader loader, int width, int height, ScaleType type) {
        if (type == null) {
            // A null scale type falls back to FIT_XY, as the other overloads use.
            type = ScaleType.FIT_XY;
        }
        loadImage(url, loader, width, height, type);
    }

    /**
     * 设置缓存 Bitmap 缓存 ImageView 的 tag（图片url）,主要用于缓存图片重复地址过滤,默认开启true
     */
    public void setOpenSameUrlFilter(boolean enabled) {
        filterSameUrl = enabled;
    }

    /**
     * 缓存 Bitmap 或添加默认图片或显示加载失败图片时是否更新 ImageView 的 ScaleType
     */
    public void setOpenUpdateScaleType(boolean enabled) {
        openUpdateScaleType = enabled;
    }

    /**
     * 设置缓存 Bitmap 后更新 ImageView 的 ScaleType
     */
    public void setUpdateScaleTypeWhenGitBitmap(ScaleType type) {
        bitmapScaleType = type;
        // Only takes effect when openUpdateScaleType is true, and only for the next matching
        // bitmap.
        scaleTypePending = true;
    }
}
