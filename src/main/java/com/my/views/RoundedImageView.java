/*
 * Draws the ImageView's bitmap cropped to a circle whose diameter is the view width. onDraw takes
 * the BitmapDrawable's bitmap, toCircle scales it to a square and masks it with a circle, and the
 * result is drawn at the top-left corner without calling the superclass drawing.
 */
package com.my.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {

	public RoundedImageView(Context context) {
		super(context);
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Scales each axis on its own to size by size: a 200×100 bitmap with size 100 gets scaleX 0.5
	 * and scaleY 1.0 and becomes 100×100, so the aspect ratio is not kept.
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
		// The circle must be drawn first, because the SRC_IN mode set next keeps bitmap pixels
		// only where this circle is opaque.
		canvas.drawCircle(size / 2, size / 2, size / 2, paint);// 画圆画点
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));// 设置图层的混合模式，在绘制两张相交的图像时，取绘制区域并使用上一个图层的模式进行操作，这里使用了上层图片（Bitmap）的Alpha值
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return circleBitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		if (drawable == null) return;
		int width = getWidth();
		int height = getHeight();
		if (width == 0 || height == 0)
			return;
		// The drawable must be a BitmapDrawable for this cast.
		Bitmap myBitmap = ((BitmapDrawable) drawable).getBitmap();
		if (myBitmap == null) return;
		// The width serves as the diameter and the height is unused, so a view taller than it is
		// wide leaves the area below the circle blank.
		Bitmap output = toCircle(myBitmap, width);

		if (output == null) return;
		canvas.drawBitmap(output, 0, 0, null);
	}
}
