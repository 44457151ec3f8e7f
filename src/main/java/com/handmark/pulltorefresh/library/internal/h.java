package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.ai;
import com.handmark.pulltorefresh.library.am;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Orientation;

/**
 * Loading indicator that rotates its drawable: through the image matrix while pulling, and through
 * an endless animation while refreshing.
 */
public class h extends f {

	// whether the image follows the pull distance while pulling
	private final boolean j;
	private final Matrix g;
	private final Animation f;

	// rotation pivot: centre of the loading drawable
	private float h, i;

	public h(Context context, Mode mode, Orientation scrollDirection,
			TypedArray attrs) {
		super(context, mode, scrollDirection, attrs);

		this.j = attrs.getBoolean(am.PullToRefresh_ptrRotateDrawableWhilePulling, true);

		// The image matrix set in a(float) only takes effect with the MATRIX scale type.
		b.setScaleType(ImageView.ScaleType.MATRIX);
		g = new Matrix();
		b.setImageMatrix(g);

		// Two full turns every 1200 ms about the view's own centre. It repeats until d() clears
		// it.
		f = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		f.setInterpolator(a);
		f.setDuration(1200);
		f.setRepeatCount(Animation.INFINITE);
		f.setRepeatMode(Animation.RESTART);
	}

	@Override
	protected void a(float scaleOfLayout) {
		final float angle;
		if (j) {
			// For example, scale 1.0 gives 90 degrees.
			angle = scaleOfLayout * 90f;
		} else {
			// Nothing turns until scale 0.5, scale 0.75 gives 90 degrees, and the angle is capped
			// at 180 from scale 1.0.
			angle = Math.max(0f, Math.min(180f, scaleOfLayout * 360f - 180f));
		}

		g.setRotate(angle, h, i);
		b.setImageMatrix(g);
	}

	@Override
	protected void b() {
		b.startAnimation(f);
	}

	@Override
	protected void d() {
		// The animation is cleared before the matrix is reset, so the next pull starts upright.
		b.clearAnimation();
		k();
	}

	@Override
	protected void a() {
		// NO-OP
	}

	@Override
	protected void c() {
		// NO-OP
	}

	@Override
	protected int getDefaultDrawableResId() {
		return ai.default_ptr_rotate;
	}

	// clears the rotation applied while pulling
	private void k() {
		if (null != g) {
			g.reset();
			b.setImageMatrix(g);
		}
	}

	@Override
	public void a(Drawable imageDrawable) {
		if (null != imageDrawable) {
			// The pivot is rounded to whole pixels: a 48x33 drawable gives 24, 17. A null drawable
			// keeps the previous pivot.
			h = Math.round(imageDrawable.getIntrinsicWidth() / 2f);
			i = Math.round(imageDrawable.getIntrinsicHeight() / 2f);
		}
	}
}
