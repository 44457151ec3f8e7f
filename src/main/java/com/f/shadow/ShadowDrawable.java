/*
 * Background drawable that paints one filled rounded rectangle whose paint carries a shadow layer
 * built from the config. The rectangle is shadowBounds, recomputed in onBoundsChange as the
 * drawable's size minus config.getPadding() on each side, so the blur has room inside the bounds.
 * Until a non-empty size arrives it stays an empty RectF and nothing visible is drawn.
 */
package com.f.shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 阴影图
 */
public class ShadowDrawable extends Drawable {

    private ShadowConfig config;
    private int width;
    private int height;
    private int inset;
    //boundsF和我的Rect是一一对应的
    private RectF bounds = new RectF();

    private Paint paint;
    private float cornerX;
    private float cornerY;
    private RectF shadowBounds;

    public ShadowDrawable(ShadowConfig config, int color, float cornerX, float cornerY) {
        this.config = config;
        // This is the same value the attacher added to the view's padding, so the shape lines up
        // with the padded content area.
        inset = this.config.getPadding();
        this.cornerX = cornerX;
        this.cornerY = cornerY;
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setFilterBitmap(true);//位图的
        paint.setDither(true);//防抖动
        paint.setStyle(Paint.Style.FILL);//样式填充
        paint.setColor(color);
        //模糊的值 阴影的位置 阴影的颜色
        paint.setShadowLayer(config.getRadius(), config.getDx(), config.getDy(), config.getColor());//设置阴影层
        shadowBounds = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        //前面是参数  后面是画笔
        canvas.drawRoundRect(shadowBounds, cornerX, cornerY, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        //对bounds做判断
        if (bounds.right - bounds.left <= 0 || bounds.bottom - bounds.top <= 0) {
            // Empty or inverted bounds are ignored, and the previous shadowBounds is kept.
            return;
        }
        //接下来是rect转换成rectf
        this.bounds.left = bounds.left;
        this.bounds.right = bounds.right;
        this.bounds.top = bounds.top;
        this.bounds.bottom = bounds.bottom;
        width = (int) (this.bounds.right - this.bounds.left);
        height = (int) (this.bounds.bottom - this.bounds.top);
        //去掉四周留给阴影的边距
        shadowBounds = new RectF(inset, inset, width - inset, height - inset);
        //重绘
        invalidateSelf();
    }
}
