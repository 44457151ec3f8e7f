// Stands in for the part of the pull-to-refresh library that the project lacks: the loading layout base that RotateLoadingLayout extends.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Orientation;
import com.telletor.yunzanxy.R;

/**
 * The header or footer of a pull view: the image headerImage beside a label line and a last-updated
 * line. The public methods switch the label and hand on to the hooks the subclass fills in.
 */
public abstract class LoadingLayout extends FrameLayout implements ILoadingLayout {

	private static final int SHOW_PULL = 0, SHOW_RELEASE = 1, SHOW_REFRESHING = 2;

	protected final Interpolator animationInterpolator = new LinearInterpolator();
	protected final ImageView headerImage;

	private final TextView labelText;
	private final TextView lastUpdatedText;
	private CharSequence pullLabel, releaseLabel, refreshingLabel;
	private int shownLabel = SHOW_PULL;

	public LoadingLayout(Context context, Mode mode, Orientation scrollDirection, TypedArray attrs) {
		// The styled attributes and scroll direction are ignored here, while the library's layout
		// reads its background, text colours and drawable from these attributes.
		super(context);

		LinearLayout inner = new LinearLayout(context);
		inner.setGravity(Gravity.CENTER_VERTICAL);
		headerImage = new ImageView(context);
		inner.addView(headerImage);
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		labelText = new TextView(context);
		lastUpdatedText = new TextView(context);
		lastUpdatedText.setVisibility(View.GONE);
		texts.addView(labelText);
		texts.addView(lastUpdatedText);
		inner.addView(texts);
		addView(inner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

		// The footer loads more, the header refreshes.
		if (mode == Mode.PULL_FROM_END) {
			pullLabel = context.getString(R.string.pull_to_refresh_more);
			releaseLabel = context.getString(R.string.release_to_refresh_more);
			refreshingLabel = context.getString(R.string.refreshing_more);
		} else {
			pullLabel = context.getString(R.string.pull_to_refresh_new);
			releaseLabel = context.getString(R.string.release_to_refresh_new);
			refreshingLabel = context.getString(R.string.refreshing_new);
		}
		showLabel(SHOW_PULL);

		Drawable imageDrawable = getResources().getDrawable(getDefaultDrawableResId());
		headerImage.setImageDrawable(imageDrawable);
		onLoadingDrawableSet(imageDrawable);
	}

	// the pull distance changed; 1.0 is the full height of this layout
	protected abstract void onPullImpl(float scaleOfLayout);

	// the pull is short of the threshold
	protected abstract void pullToRefreshImpl();

	// refreshing has started
	protected abstract void refreshingImpl();

	// the pull is past the threshold
	protected abstract void releaseToRefreshImpl();

	// back at rest
	protected abstract void resetImpl();

	protected abstract int getDefaultDrawableResId();

	// the loading drawable has been set on headerImage
	protected abstract void onLoadingDrawableSet(Drawable imageDrawable);

	public final void onPull(float scaleOfLayout) {
		onPullImpl(scaleOfLayout);
	}

	public final void pullToRefresh() {
		showLabel(SHOW_PULL);
		pullToRefreshImpl();
	}

	public final void releaseToRefresh() {
		showLabel(SHOW_RELEASE);
		releaseToRefreshImpl();
	}

	public final void refreshing() {
		showLabel(SHOW_REFRESHING);
		refreshingImpl();
	}

	public final void reset() {
		showLabel(SHOW_PULL);
		resetImpl();
	}

	private void showLabel(int which) {
		shownLabel = which;
		labelText.setText(which == SHOW_RELEASE ? releaseLabel
				: which == SHOW_REFRESHING ? refreshingLabel : pullLabel);
	}

	@Override
	public void setLastUpdatedLabel(CharSequence label) {
		lastUpdatedText.setText(label);
		lastUpdatedText.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
	}

	@Override
	public void setPullLabel(CharSequence pullLabel) {
		this.pullLabel = pullLabel;
		showLabel(shownLabel);
	}

	@Override
	public void setRefreshingLabel(CharSequence refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
		showLabel(shownLabel);
	}

	@Override
	public void setReleaseLabel(CharSequence releaseLabel) {
		this.releaseLabel = releaseLabel;
		showLabel(shownLabel);
	}
}
