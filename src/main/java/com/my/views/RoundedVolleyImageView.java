/*
 * Extends VolleyImageView so the loaded bitmap is drawn as a plain circle, a circle with a stroked
 * border, or a rectangle with rounded corners. The constructors read the shape mode, border width,
 * border color and corner radius from XML. onDraw picks a transform by shapeMode, builds a new
 * bitmap each frame, and draws it at the top-left corner in place of the superclass drawing. Each
 * transform scales the source bitmap to the target size, then uses an opaque shape with SRC_IN as
 * a mask.
 */
package com.my.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.my.xxpxfa.R;

public class RoundedVolleyImageView extends VolleyImageView {
    /**
     * All four are set by readAttributes; onDraw and the transforms read them.
     */
    private int shapeMode,borderWidth,borderColor,cornerRadius;
    /**
     * readAttributes reads resources through this field, so the constructors assign it before
     * calling readAttributes.
     */
    private Context context;
    /**
     * No attributes are read here, so shapeMode stays 0 and onDraw draws a plain circle without a
     * border.
     */
    public RoundedVolleyImageView(Context context) {
        super(context);
        this.context = context;
    }

    public RoundedVolleyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
    }

    public RoundedVolleyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
    }

    /**
     * 转换为圆形bitmap
     */
    private Bitmap toCircle(Bitmap bitmap, float size) {
        if (bitmap == null) return null;
        float scaleX = size / bitmap.getWidth();
        float scaleY = size / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY); // 长和宽放大缩小的比例
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);// 画布上放置需要展示的图片
        Paint paint = new Paint(); 	// 画笔
        paint.setAntiAlias(true); 	// 抗锯齿
        Bitmap circleBitmap = Bitmap.createBitmap((int) size, (int) size, Bitmap.Config.ARGB_8888); // 用于设置圆角格式
        // 用于制作圆角
        Canvas canvas = new Canvas(circleBitmap); // 画布，此对象拿来作图
        canvas.drawCircle(size / 2, size / 2, size / 2, paint);// 画圆画点
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));// 设置图层的混合模式，在绘制两张相交的图像时，取绘制区域并使用上一个图层的模式进行操作，这里使用了上层图片（Bitmap）的Alpha值
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return circleBitmap;
    }

    /**
     * The image is shrunk to leave room for the border: with size 100 and borderWidth 4, imageSize
     * is 92, the bitmap is drawn at (4,4), and the mask circle of radius 46 centered at 50 covers
     * pixels 4 to 96.
     */
    private Bitmap toCircleWithBorder(Bitmap bitmap, float size, float borderWidth, int color) {
        if (bitmap == null) return null;
        float imageSize = size - borderWidth * 2;
        float scaleX = imageSize / bitmap.getWidth();
        float scaleY = imageSize / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY); // 长和宽放大缩小的比例
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);// 画布上放置需要展示的图片
        Paint paint = new Paint(); 	// 画笔
        paint.setAntiAlias(true); 	// 抗锯齿
        Bitmap circleBitmap = Bitmap.createBitmap((int) size, (int) size, Bitmap.Config.ARGB_8888); // 用于设置圆角格式
        // 用于制作圆角
        Canvas canvas = new Canvas(circleBitmap); // 画布，此对象拿来作图
        canvas.drawCircle(size / 2, size / 2, imageSize / 2, paint);// 画圆画点
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));// 设置图层的混合模式，在绘制两张相交的图像时，取绘制区域并使用上一个图层的模式进行操作，这里使用了上层图片（Bitmap）的Alpha值
        canvas.drawBitmap(bitmap, borderWidth, borderWidth, paint);

        // Drawn after the masked image so the ring lies on top of the image's edge.
        drawBorder(canvas, size, size, size / 2, borderWidth, color);
        return circleBitmap;
    }

    private void drawBorder(Canvas canvas, float width, float height, float radius, float borderWidth, int color) {
        Paint paint = new Paint(); 	// 画笔
        paint.setAntiAlias(true); 	// 抗锯齿
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        // With size 100 and borderWidth 4, the radius becomes 50 − 2 = 48 and then 47, so the
        // 4-pixel stroke spans radii 45 to 49 and stays inside the bitmap.
        radius -= borderWidth / 2;
        radius = radius < 2 ? radius : radius - 1;
        canvas.drawCircle(width / 2, height / 2, radius, paint);

    }

    /**
     * 转换为圆角bitmap
     *
     * @param pixels corner radius
     */
    private Bitmap toRoundRect(Bitmap bitmap, float width, float height, int pixels) {
        // Scales to exactly width by height, then masks the result with a rounded rectangle whose
        // corner radius is pixels.
        if (bitmap == null) return null;
        float scaleX = width / bitmap.getWidth();
        float scaleY = height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY); // 长和宽放大缩小的比例
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);// 画布上放置需要展示的图片

        Bitmap output = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, (int) width, (int) height);
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Only the alpha of this opaque white shape matters, because SRC_IN keeps the bitmap where
        // the shape is drawn.
        paint.setColor(0xFFFFFFFF);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The scaled bitmap is exactly width by height, so the same rect as source and destination
        // draws it at its full size with no further scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * 读取属性
     * @param attrs
     */
    protected void readAttributes(AttributeSet attrs) {
        // The default border width and corner radius come from dimension resources and apply when
        // the XML leaves those attributes out.
        int defaultBorderWidth = (int) context.getResources().getDimension(R.dimen.roundedVolleyImageView_default_circleBorderWidth);
        int defaultCornerRadius = (int) context.getResources().getDimension(R.dimen.roundedVolleyImageView_default_conerDegree);

        TypedArray a = getContext().obtainStyledAttributes(attrs, com.my.lovebestapplication.R.styleable.RoundedVolleyImageView);
        try {
            // The indices are positions in the RoundedVolleyImageView styleable array; the default
            // shape mode 1 is a circle with a border.
            shapeMode = a.getInt(0, 1);
            borderWidth = (int) a.getDimension(1, defaultBorderWidth);
            borderColor = a.getColor(2, -1);
            cornerRadius = (int) a.getDimension(3, defaultCornerRadius);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0)
            return;
        Bitmap myBitmap = ((BitmapDrawable) drawable).getBitmap();
        if (myBitmap == null) return;
        // shapeMode: 0 circle, 1 circle with border, 2 rounded corners, otherwise unchanged
        Bitmap output = myBitmap;
        if (shapeMode == 0) {
            // The circle modes use the width as diameter, and only the rounded rectangle uses the
            // height as well.
            output = toCircle(myBitmap, width);
        } else if (shapeMode == 1) {
            output = toCircleWithBorder(myBitmap, width, borderWidth, borderColor);
        } else if (shapeMode == 2) {
            output = toRoundRect(myBitmap, width, height, cornerRadius);
        }
        if (output == null) return;
        canvas.drawBitmap(output, 0, 0, null);
    }
}
