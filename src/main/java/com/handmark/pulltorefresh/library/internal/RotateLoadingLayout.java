/*
 * Turns the pull-to-refresh header image in two ways. While pulling, onPullImpl rotates the image
 * through a matrix about the drawable's centre. While refreshing, refreshingImpl starts an endless
 * RotateAnimation, and resetImpl stops it and clears the matrix. The pivot is set only in
 * onLoadingDrawableSet, so until a drawable arrives the fields hold 0, 0 and the image turns about
 * its top-left corner.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Orientation;
import com.telletor.yunzanxy.R;

/**
 * Loading indicator that rotates its drawable: through the image matrix while pulling, and through
 * an endless animation while refreshing.
 */
public class RotateLoadingLayout extends LoadingLayout {

	// whether the image follows the pull distance while pulling
	private final boolean rotateDrawableWhilePulling;
	/**
	 * Only this one matrix instance is ever handed to headerImage. onPullImpl and
	 * resetImageRotation change it and then set it again so the view picks up the change.
	 */
	private final Matrix headerImageMatrix;
	private final Animation rotateAnimation;

	// rotation pivot: centre of the loading drawable
	private float rotationPivotX, rotationPivotY;

	public RotateLoadingLayout(Context context, Mode mode, Orientation scrollDirection,
			TypedArray attrs) {
		super(context, mode, scrollDirection, attrs);

		// Defaults to true when the attribute is absent, which selects the linear mapping in
		// onPullImpl.
		this.rotateDrawableWhilePulling = attrs.getBoolean(R.styleable.PullToRefresh_ptrRotateDrawableWhilePulling, true);

		// The image matrix set in onPullImpl(float) only takes effect with the MATRIX scale type.
		headerImage.setScaleType(ImageView.ScaleType.MATRIX);
		headerImageMatrix = new Matrix();
		headerImage.setImageMatrix(headerImageMatrix);

		// Two full turns every 1200 ms about the view's own centre. It repeats until resetImpl() clears
		// it.
		rotateAnimation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		// With RESTART and an INFINITE count, each cycle jumps from 720 back to 0 degrees. This is
		// invisible because 720 is a whole number of turns.
		rotateAnimation.setInterpolator(animationInterpolator);
		rotateAnimation.setDuration(1200);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setRepeatMode(Animation.RESTART);
	}

	@Override
	protected void onPullImpl(float scaleOfLayout) {
		final float angle;
		if (rotateDrawableWhilePulling) {
			// For example, scale 1.0 gives 90 degrees.
			angle = scaleOfLayout * 90f;
		} else {
			// Nothing turns until scale 0.5, scale 0.75 gives 90 degrees, and the angle is capped
			// at 180 from scale 1.0.
			angle = Math.max(0f, Math.min(180f, scaleOfLayout * 360f - 180f));
		}

		// setRotate replaces any earlier transform rather than adding to it, so each call sets the
		// absolute angle for the current scale.
		headerImageMatrix.setRotate(angle, rotationPivotX, rotationPivotY);
		headerImage.setImageMatrix(headerImageMatrix);
	}

	@Override
	protected void refreshingImpl() {
		// The animation turns the whole view on top of the image matrix, which still holds the
		// last pull angle until resetImpl.
		headerImage.startAnimation(rotateAnimation);
	}

	@Override
	protected void resetImpl() {
		// The animation is cleared before the matrix is reset, so the next pull starts upright.
		headerImage.clearAnimation();
		resetImageRotation();
	}

	@Override
	protected void pullToRefreshImpl() {
		// NO-OP
	}

	@Override
	protected void releaseToRefreshImpl() {
		// NO-OP
	}

	@Override
	protected int getDefaultDrawableResId() {
		return R.drawable.default_ptr_rotate;
	}

	// clears the rotation applied while pulling
	private void resetImageRotation() {
		if (null != headerImageMatrix) {
			headerImageMatrix.reset();
			headerImage.setImageMatrix(headerImageMatrix);
		}
	}

	@Override
	public void onLoadingDrawableSet(Drawable imageDrawable) {
		if (null != imageDrawable) {
			// The pivot is rounded to whole pixels: a 48x33 drawable gives 24, 17. A null drawable
			// keeps the previous pivot.
			rotationPivotX = Math.round(imageDrawable.getIntrinsicWidth() / 2f);
			rotationPivotY = Math.round(imageDrawable.getIntrinsicHeight() / 2f);
		}
	}
}
