// Stands in for the part of the pull-to-refresh library that the project lacks: its styleable, which is the app's own.
package com.handmark.pulltorefresh.library;

import com.telletor.yunzanxy.R;

public final class am {
	public static final int[] PullToRefresh = R.styleable.PullToRefresh;
	public static final int PullToRefresh_ptrRotateDrawableWhilePulling = R.styleable.PullToRefresh_ptrRotateDrawableWhilePulling;
}
