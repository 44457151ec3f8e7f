/*
 * Pull-to-refresh wrapper whose refreshable content is a vertically scrolling WaterFallView. The
 * base class asks isReadyForPullStart and isReadyForPullEnd to decide when a drag should turn into
 * a pull at the top or at the bottom.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.handmark.pulltorefresh.library.internal.WaterFallView;
import com.telletor.yunzanxy.R;

public class PullToRefreshWaterFallView extends PullToRefreshBase {

	public PullToRefreshWaterFallView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View createRefreshableView(Context context, AttributeSet attrs) {
		return createWaterFallView(context, attrs);
	}

	protected WaterFallView createWaterFallView(Context context, AttributeSet attrs) {
		WaterFallView waterFallView;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			// From API 9 the subclass InternalWaterFallView is used. Otherwise a plain WaterFallView is created.
			waterFallView = new InternalWaterFallView(this, context, attrs);
		} else {
			waterFallView = new WaterFallView(context, attrs);
		}
		// A fixed id lets the platform save and restore this view's scroll state like any other
		// view with an id.
		waterFallView.setId(R.id.scrollview);
		return waterFallView;
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}

	@Override
	protected boolean isReadyForPullStart() {
		return ((WaterFallView) refreshableView).getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		final View scrollViewChild = ((WaterFallView) refreshableView).getChildAt(0);

		if (null != scrollViewChild) {
			// The bottom is reached when scrollY covers how far the first child overflows this
			// container's height; e.g. a 1500 px child in an 800 px container is ready from
			// scrollY 700.
			return ((WaterFallView) refreshableView).getScrollY() >= (scrollViewChild.getHeight() - getHeight());
		}

		return false;
	}

}
