// Stands in for the part of the pull-to-refresh library that the project lacks: the pull view every list extends.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.IndicatorLayout;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.handmark.pulltorefresh.library.internal.RotateLoadingLayout;
import com.telletor.yunzanxy.R;

/**
 * A vertical layout: the header loading layout, the refreshable view, the footer loading layout.
 * Negative padding keeps header and footer just outside the view; a drag at the top
 * (isReadyForPullStart()) or at the bottom (isReadyForPullEnd()) scrolls one of them in, and letting
 * go past its height starts the refresh.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/**
	 * Only the two-callback listener exists here; the library also offers a single-callback
	 * OnRefreshListener.
	 */
	public static interface OnRefreshListener2<V extends View> {

		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	// the edge a pull starts from
	public static enum Mode {
		/**
		 * Only the two edges exist, and there is no setMode, so both edges can always be pulled;
		 * the library's Mode also has BOTH, DISABLED and manual-only values.
		 */
		PULL_FROM_START, PULL_FROM_END
	}

	// the scroll direction of the refreshable view
	public static enum Orientation {
		/**
		 * Only VERTICAL exists here; the library also has HORIZONTAL.
		 */
		VERTICAL
	}

	private static final float FRICTION = 2.0f;
	private static final int RESET = 0, PULL_TO_REFRESH = 1, RELEASE_TO_REFRESH = 2, REFRESHING = 3;

	protected T refreshableView;

	private final LoadingLayout header;
	private final LoadingLayout footer;
	private final IndicatorLayout startIndicator;
	private final IndicatorLayout endIndicator;
	private final int loadingSize;
	private final int touchSlop;

	private OnRefreshListener2<T> refreshListener;

	private int state = RESET;
	private Mode pullFrom;
	private boolean dragging;
	private float initialY;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		loadingSize = Math.round(60 * getResources().getDisplayMetrics().density);

		refreshableView = createRefreshableView(context, attrs);

		TypedArray ptrAttrs = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
		header = new RotateLoadingLayout(context, Mode.PULL_FROM_START, getPullToRefreshScrollDirection(), ptrAttrs);
		footer = new RotateLoadingLayout(context, Mode.PULL_FROM_END, getPullToRefreshScrollDirection(), ptrAttrs);
		ptrAttrs.recycle();

		FrameLayout wrapper = new FrameLayout(context);
		wrapper.addView(refreshableView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		startIndicator = new IndicatorLayout(context, Mode.PULL_FROM_START);
		endIndicator = new IndicatorLayout(context, Mode.PULL_FROM_END);
		startIndicator.setVisibility(GONE);
		endIndicator.setVisibility(GONE);
		wrapper.addView(startIndicator, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
		wrapper.addView(endIndicator, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));

		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, loadingSize));
		addView(wrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, loadingSize));
		setPadding(0, -loadingSize, 0, -loadingSize);
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	// true when the refreshable view is at its start, so a pull down may begin
	protected abstract boolean isReadyForPullStart();

	// true when the refreshable view is at its end, so a pull up may begin
	protected abstract boolean isReadyForPullEnd();

	public abstract Orientation getPullToRefreshScrollDirection();

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		refreshListener = listener;
	}

	public ILoadingLayout getLoadingLayoutProxy() {
		return new ILoadingLayout() {
			public void setLastUpdatedLabel(CharSequence label) {
				header.setLastUpdatedLabel(label);
				footer.setLastUpdatedLabel(label);
			}

			public void setPullLabel(CharSequence pullLabel) {
				header.setPullLabel(pullLabel);
				footer.setPullLabel(pullLabel);
			}

			public void setRefreshingLabel(CharSequence refreshingLabel) {
				header.setRefreshingLabel(refreshingLabel);
				footer.setRefreshingLabel(refreshingLabel);
			}

			public void setReleaseLabel(CharSequence releaseLabel) {
				header.setReleaseLabel(releaseLabel);
				footer.setReleaseLabel(releaseLabel);
			}
		};
	}

	public final void onRefreshComplete() {
		if (state != RESET) {
			setState(RESET);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		updateIndicators();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			dragging = false;
			initialY = event.getY();
			return false;
		case MotionEvent.ACTION_MOVE:
			return startDragIfPulled(event.getY());
		default:
			dragging = false;
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Only reached when no child took the touch.
			dragging = false;
			initialY = event.getY();
			return state != REFRESHING && (isReadyForPullStart() || isReadyForPullEnd());
		case MotionEvent.ACTION_MOVE:
			if (dragging || startDragIfPulled(event.getY())) {
				pullEvent(event.getY());
				return true;
			}
			return false;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!dragging) {
				return false;
			}
			dragging = false;
			if (state == RELEASE_TO_REFRESH) {
				setState(REFRESHING);
			} else {
				setState(RESET);
			}
			return true;
		}
		return false;
	}

	private boolean startDragIfPulled(float y) {
		if (!dragging && state != REFRESHING) {
			float dy = y - initialY;
			if (dy > touchSlop && isReadyForPullStart()) {
				pullFrom = Mode.PULL_FROM_START;
				dragging = true;
			} else if (dy < -touchSlop && isReadyForPullEnd()) {
				pullFrom = Mode.PULL_FROM_END;
				dragging = true;
			}
		}
		return dragging;
	}

	// The loading layout at the pulled edge follows half the drag distance.
	private void pullEvent(float y) {
		int scroll;
		if (pullFrom == Mode.PULL_FROM_START) {
			scroll = Math.round(Math.min(initialY - y, 0) / FRICTION);
		} else {
			scroll = Math.round(Math.max(initialY - y, 0) / FRICTION);
		}
		scrollTo(0, scroll);
		int distance = Math.abs(scroll);
		if (distance == 0) {
			return;
		}
		pulledLayout().onPull(distance / (float) loadingSize);
		int newState = distance > loadingSize ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
		if (state != newState) {
			setState(newState);
		}
	}

	private void setState(int newState) {
		int oldState = state;
		state = newState;
		IndicatorLayout indicator = pullFrom == Mode.PULL_FROM_END ? endIndicator : startIndicator;
		switch (newState) {
		case PULL_TO_REFRESH:
			pulledLayout().pullToRefresh();
			if (oldState == RELEASE_TO_REFRESH) {
				indicator.rotateDown();
			}
			break;
		case RELEASE_TO_REFRESH:
			pulledLayout().releaseToRefresh();
			indicator.rotateUp();
			break;
		case REFRESHING:
			// The loading layout stays in view and spins until onRefreshComplete().
			pulledLayout().refreshing();
			scrollTo(0, pullFrom == Mode.PULL_FROM_START ? -loadingSize : loadingSize);
			updateIndicators();
			if (pullFrom == Mode.PULL_FROM_START) {
				if (refreshListener != null) {
					refreshListener.onPullDownToRefresh(this);
				}
			} else {
				if (refreshListener != null) {
					refreshListener.onPullUpToRefresh(this);
				}
			}
			break;
		default:
			header.reset();
			footer.reset();
			// The view jumps straight back with scrollTo, while the library animates this return
			// with a smooth scroll.
			scrollTo(0, 0);
			updateIndicators();
			break;
		}
	}

	private LoadingLayout pulledLayout() {
		return pullFrom == Mode.PULL_FROM_END ? footer : header;
	}

	// The indicator shows at each edge that can be pulled now.
	private void updateIndicators() {
		showIndicator(startIndicator, state != REFRESHING && isReadyForPullStart());
		showIndicator(endIndicator, state != REFRESHING && isReadyForPullEnd());
	}

	private static void showIndicator(IndicatorLayout indicator, boolean show) {
		if (show && !indicator.isShowing()) {
			indicator.show();
		} else if (!show && indicator.isShowing()) {
			indicator.hide();
		}
	}
}
