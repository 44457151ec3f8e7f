/*
 * MaskedImage whose mask is an opaque oval filling the view, so the image shows as a circle or an
 * ellipse.
 */
package com.telletor.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage
{

    public CircularImage(Context context)
    {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public CircularImage(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }

    @Override
    public android.graphics.Bitmap createMask()
    {
        // Sized to the current view, so it must be built after layout. A zero width or height
        // makes createBitmap throw, which MaskedImage.onDraw catches. Only the oval's alpha
        // matters to the mask.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(getWidth(), getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        android.graphics.RectF rectf = new android.graphics.RectF(0.0F, 0.0F, getWidth(), getHeight());
        canvas.drawOval(rectf, paint);
        return bitmap;
    }
}
