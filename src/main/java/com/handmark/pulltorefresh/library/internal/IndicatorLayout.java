/*
 * Small arrow badge that slides in and out over the pull-to-refresh edge and flips its arrow to
 * show the pull direction. The mode picks the slide animations and background, and for
 * PULL_FROM_END it also picks an arrow turned upside down. show and hide start the slide
 * animations, and this class listens to both, setting visibility when they start and end. Callers
 * therefore only call show, hide, rotateUp and rotateDown, and read isShowing.
 */
package com.handmark.pulltorefresh.library.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.telletor.yunzanxy.R;

@SuppressLint("ViewConstructor")
public class IndicatorLayout extends FrameLayout implements Animation.AnimationListener {

	private Animation showAnimation;
	private Animation hideAnimation;
	private ImageView arrowImage;
	
	private final Animation rotateUpAnimation;
	private final Animation rotateDownAnimation;
	
	
	public IndicatorLayout(Context context, Mode mode) {
		super(context);
		
		arrowImage = new ImageView(context);
		
		int inAnimResId, outAnimResId;
		Drawable imageDrawable;
		switch (mode) {
			case PULL_FROM_END:
				inAnimResId = R.anim.slide_in_from_bottom;
				outAnimResId = R.anim.slide_out_to_bottom;
				
				setBackgroundResource(R.drawable.indicator_bg_bottom);
				imageDrawable = getResources().getDrawable(R.drawable.indicator_arrow);
				arrowImage.setImageDrawable(imageDrawable);
				arrowImage.setScaleType(ImageView.ScaleType.MATRIX);
				
				Matrix matrix = new Matrix();//矩阵
				// Rotates the arrow 180 degrees about the centre of its drawable; the image matrix
				// is applied because the scale type is MATRIX.
				matrix.setRotate(180, imageDrawable.getIntrinsicWidth() / 2f, imageDrawable.getIntrinsicHeight() / 2f);
				//setRotate 1旋转多少2以xy为轴去旋转
				arrowImage.setImageMatrix(matrix);
				
				break;
			case PULL_FROM_START:
			// Any other mode falls through to the top-edge variant with an unrotated arrow.
			default:
				inAnimResId = R.anim.slide_in_from_top;
				outAnimResId = R.anim.slide_out_to_top;
				setBackgroundResource(R.drawable.indicator_bg_top);
				imageDrawable = getResources().getDrawable(R.drawable.indicator_arrow);
				arrowImage.setImageDrawable(imageDrawable);
				break;
		}
		int padding = getResources().getDimensionPixelSize(R.dimen.indicator_internal_padding);
		arrowImage.setPadding(padding, padding, padding, padding);
		
		addView(arrowImage);
		//通过xml加载动画
		showAnimation = AnimationUtils.loadAnimation(context, inAnimResId);
		showAnimation.setAnimationListener(this);
		
		hideAnimation = AnimationUtils.loadAnimation(context, outAnimResId);
		hideAnimation.setAnimationListener(this);
		
		/*
		 * 箭头上下翻转的动画
		 */
		Interpolator interpolator = new LinearInterpolator();//线性插值器
		// A linear 150 ms flip from upright to upside down about the image centre;
		// rotateDownAnimation below is its exact reverse.
		rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateUpAnimation.setInterpolator(interpolator);
		rotateUpAnimation.setDuration(150);
		rotateUpAnimation.setFillAfter(true);//动画结束后是否停留在结束时

		rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateDownAnimation.setInterpolator(interpolator);
		rotateDownAnimation.setDuration(150);
		rotateDownAnimation.setFillAfter(true);
	}

	public final boolean isShowing() {
		Animation currentAnim = getAnimation();
		if (null != currentAnim) {
			// While a slide animation is running, the answer follows its direction, so a view
			// still visible during hide already reports false.
			return showAnimation == currentAnim;
		}

		return getVisibility() == VISIBLE;
	}

	public void hide() {
		startAnimation(hideAnimation);
	}

	public void show() {
		// Drops any flip that fillAfter left on the arrow, so it slides in upright.
		arrowImage.clearAnimation();
		startAnimation(showAnimation);
	}

	public void rotateUp() {
		arrowImage.startAnimation(rotateUpAnimation);
	}

	public void rotateDown() {
		arrowImage.startAnimation(rotateDownAnimation);
	}

	public void onAnimationEnd(Animation animation) {//隐藏动画结束时隐藏掉
		if (animation == hideAnimation) {
			arrowImage.clearAnimation();//清除箭头的动画
			// The view becomes GONE only after the slide-out ends; onAnimationStart made it
			// visible for both animations, so it is seen while sliding.
			setVisibility(GONE);
		} else if (animation == showAnimation) {
			setVisibility(VISIBLE);
		}

		// Detaches the finished animation so getAnimation returns null and isShowing falls back to
		// visibility.
		clearAnimation();
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
		setVisibility(VISIBLE);
	}
	
}
