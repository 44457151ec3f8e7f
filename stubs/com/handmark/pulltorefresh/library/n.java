// Stands in for the part of the pull-to-refresh library that the project lacks: the refresh listener (a = pull down, b = pull up).
package com.handmark.pulltorefresh.library;

import android.view.View;

public interface n<V extends View> {

	// 下拉刷新
	void a(PullToRefreshBase<V> refreshView);

	// 上拉加载更多
	void b(PullToRefreshBase<V> refreshView);
}
