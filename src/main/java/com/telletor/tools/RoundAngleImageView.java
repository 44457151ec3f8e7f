/*
 * ImageView that rounds its four corners. It renders itself into a temporary bitmap, erases a
 * corner-shaped region at each corner and copies the result to the screen. The radii come from XML
 * attributes when any are given; in code they are a default of 15 scaled by screen density. The
 * erasing paint uses DST_OUT, so the cached pixels become transparent wherever a corner path is
 * drawn.
 */
package com.telletor.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.telletor.yunzanxy.R;

public class RoundAngleImageView extends ImageView {
	private Paint bitmapPaint;
	private Paint cornerPaint;
	/**
	 * The 15 default stays in raw pixels on the XML path but is scaled on the code path. Example:
	 * at density 2.0 a view built in code gets 30 px, while XML without this attribute gets 15 px.
	 */
	private int cornerRadiusX = 15;
	private int cornerRadiusY = 15;
	
	public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttrs(context, attrs);
	}
	public RoundAngleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttrs(context, attrs);
	}
	public RoundAngleImageView(Context context) {
		super(context);
		initAttrs(context, null);
	}
	
	//从xml读取属性 并使用xml配置项
	private void initAttrs(Context context, AttributeSet attrs) {
		if (attrs != null) {
			// Indices 0 and 1 are the first two entries of the styleable, read as the X and Y
			// radius.
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
			cornerRadiusX = a.getDimensionPixelSize(0, cornerRadiusX);
			cornerRadiusY = a.getDimensionPixelSize(1, cornerRadiusY);
			a.recycle();
		} else {
			float density = context.getResources().getDisplayMetrics().density;
			// int *= float truncates: at density 1.5, 15 becomes 22, not 22.5.
			cornerRadiusX *= density; 
			cornerRadiusY *= density;
		}
		cornerPaint = new Paint();
		cornerPaint.setColor(Color.WHITE);//背景为全白
		cornerPaint.setAntiAlias(true);//抗锯齿设置
		// DST_OUT clears the destination under the painted path, so the white colour itself never
		// appears.
		cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));//设置X模式
		bitmapPaint = new Paint();
		bitmapPaint.setXfermode(null);
	}  

	//MARK-图片
	private void drawTopLeftCorner(Canvas canvas) {
		// Runs from (0, ry) to the corner and on to (rx, 0), then follows the arc of the 2rx by
		// 2ry box back to (0, ry). This encloses only the area outside the curve.
		Path path = new Path();
		path.moveTo(0, cornerRadiusY);
		path.lineTo(0, 0);
		path.lineTo(cornerRadiusX, 0);
		path.arcTo(new RectF(0, 0, cornerRadiusX * 2,cornerRadiusY * 2), -90, -90);
		path.close();
		canvas.drawPath(path, cornerPaint);
	}
	//MARK-图片
	private void drawBottomLeftCorner(Canvas canvas) {
		// Bottom-left mirror: the arc from 90 to 180 degrees runs from (rx, h) to (0, h - ry).
		Path path = new Path();
		path.moveTo(0, getHeight() - cornerRadiusY);
		path.lineTo(0, getHeight());
		path.lineTo(cornerRadiusX, getHeight());
		path.arcTo(new RectF(0, getHeight() - cornerRadiusY * 2, 0 + cornerRadiusX * 2, getHeight()), 90, 90);
		path.close();
		canvas.drawPath(path, cornerPaint);
	}
	//MARK-图片
	private void drawBottomRightCorner(Canvas canvas) {
		// Bottom-right mirror: the arc from 0 to 90 degrees runs from (w, h - ry) to (w - rx, h).
		Path path = new Path();
		path.moveTo(getWidth() - cornerRadiusX, getHeight());
		path.lineTo(getWidth(), getHeight());
		path.lineTo(getWidth(), getHeight() - cornerRadiusY);
		path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, getHeight() - cornerRadiusY * 2,getWidth(), getHeight()), 0, 90);
		path.close();
		canvas.drawPath(path, cornerPaint);
	}
	//MARK-图片
	private void drawTopRightCorner(Canvas canvas) {
		// Top-right mirror: the arc from -90 to 0 degrees runs from (w - rx, 0) to (w, ry).
		Path path = new Path();
		path.moveTo(getWidth(), cornerRadiusY);
		path.lineTo(getWidth(), 0);
		path.lineTo(getWidth() - cornerRadiusX, 0);
		path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, 0, getWidth(), 0 + cornerRadiusY * 2), - 90, 90);
		path.close();
		canvas.drawPath(path, cornerPaint);
	}

	//覆写draw方法
	@Override
	public void draw(Canvas canvas) {
		//先绘制背景色
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
		// A new bitmap each frame, sized to the view; a zero width or height makes createBitmap
		// throw.
		Canvas cacheCanvas = new Canvas(bitmap);
		// super.draw renders background and image into the cache, so the corners cut through the
		// background too.
		super.draw(cacheCanvas);
		//然后绘制圆角
		drawTopLeftCorner(cacheCanvas);
		drawTopRightCorner(cacheCanvas);
		drawBottomLeftCorner(cacheCanvas);
		drawBottomRightCorner(cacheCanvas);
		//把这个cacheCanvas绘制到画布上
		canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
		// Freed right after use because every draw allocates a new one.
		bitmap.recycle();
	}
}
