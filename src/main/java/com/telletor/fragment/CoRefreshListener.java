package com.telletor.fragment;

import android.util.Log;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * onPullDownToRefresh reloads from the first page via loadPage(0); onPullUpToRefresh appends the
 * next page via loadPage(1). The log text is identical in both.
 */
class CoRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final AbstractCoFragment fragment;
	CoRefreshListener(AbstractCoFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		

		Log.e("keke", "执行了企业活动的下拉刷新");
		fragment.loadPage(0);

	}

	// 上拉加载更多
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

		Log.e("keke", "执行了企业活动的下拉刷新");
		fragment.loadPage(1);

	}

}
