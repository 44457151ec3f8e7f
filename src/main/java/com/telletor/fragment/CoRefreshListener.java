package com.telletor.fragment;

import android.util.Log;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.n;

/**
 * a reloads from the first page via loadPage(0); b appends the next page via loadPage(1). The log
 * text is identical in both.
 */
class CoRefreshListener implements n<ListView> {
	final AbstractCoFragment fragment;
	CoRefreshListener(AbstractCoFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void a(PullToRefreshBase<ListView> refreshView) {
		

		Log.e("keke", "执行了企业活动的下拉刷新");
		fragment.loadPage(0);

	}

	// 上拉加载更多
	@Override
	public void b(PullToRefreshBase<ListView> refreshView) {

		Log.e("keke", "执行了企业活动的下拉刷新");
		fragment.loadPage(1);

	}

}
