/*
 * Base ImageView that clips its drawable to a shape supplied by createMask. onDraw draws the
 * drawable into an offscreen layer, draws the mask over it in DST_IN mode and restores the layer
 * onto the view. DST_IN keeps the drawable's pixels only where the mask is opaque. The mask bitmap
 * and its paint are made on the first draw and reused afterwards, and the mask is rebuilt only
 * once it has been recycled.
 */
package com.telletor.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public abstract class MaskedImage extends ImageView {
	private static final Xfermode maskMode;//设置MASK模式
	private Bitmap maskBitmap;//MASK图
	private Paint maskPaint;

	/**
	 * Called from onDraw, so the view has a size by then. The bitmap is drawn at the origin
	 * without scaling and should match the view's width and height.
	 */
	public abstract Bitmap createMask();

	protected void onDraw(Canvas canvas)
	{
		Drawable drawable = getDrawable();
		// Without a drawable there is nothing to mask, so no layer is created.
		if (drawable == null)
			return;
		try
		{
			if (this.maskPaint == null)
			{
				this.maskPaint = new Paint();
				this.maskPaint.setFilterBitmap(false);
				this.maskPaint.setXfermode(maskMode);
			}
			// The offscreen layer confines DST_IN to the drawable, leaving untouched what the
			// parent already drew beneath this view.
			int i = canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
			// Stretched to the full view, ignoring scale type and padding.
			drawable.setBounds(0, 0, getWidth(), getHeight());
			drawable.draw(canvas);
			if ((this.maskBitmap == null) || (this.maskBitmap.isRecycled()))
				this.maskBitmap = createMask();
			canvas.drawBitmap(this.maskBitmap, 0.0F, 0.0F, this.maskPaint);
			canvas.restoreToCount(i);
			return;
		}
		catch (Exception localException)
		{
			System.out.println("localStringBuilder==" + new StringBuilder().append("Attempting to draw with recycled bitmap. View ID = "));
		}
	}

	static
	{
		maskMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
	}

	public MaskedImage(Context paramContext)
	{
		super(paramContext);
	}

	public MaskedImage(Context paramContext, AttributeSet paramAttributeSet)
	{
		super(paramContext, paramAttributeSet);
	}

	public MaskedImage(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
	{
		super(paramContext, paramAttributeSet, paramInt);
	}
}
