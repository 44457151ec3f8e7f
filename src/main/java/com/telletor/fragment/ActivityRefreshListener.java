/*
 * Routes the pull gestures of one list to ActivityFragment.loadQuery. The list given to the
 * constructor is matched against the fragment's three lists to choose the query, adapter and code:
 * hot 1, publisher 2, group 3. Pulling down passes mode 0 and pulling up passes mode 1.
 */
package com.telletor.fragment;

import android.util.Log;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class ActivityRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final ActivityFragment fragment;
	final PullToRefreshListView listView;

	ActivityRefreshListener(ActivityFragment handler,
			PullToRefreshListView listView) {
		fragment = handler;
		this.listView = listView;
	}

	// 下拉刷新
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// View does not override equals, so this is an identity check against each list; a list
		// that matches none of the three starts no load.
		if (listView.equals(fragment.hotPullList)) {
			Log.e("keke", "执行了热门活动的下拉刷新");
			fragment.loadQuery(0, fragment.hotQuery, fragment.hotAdapter,
					fragment.hotPullList, 1);
		}
		if (listView.equals(fragment.publisherPullList)) {
			Log.e("keke", "执行了社团活动的下拉刷新");
			fragment.loadQuery(0, fragment.publisherQuery,
					fragment.publisherAdapter, fragment.publisherPullList,
					2);
		}
		if (listView.equals(fragment.groupPullList)) {
			Log.e("keke", "执行了企业活动的下拉刷新");
			fragment.loadQuery(0, fragment.groupQuery, fragment.groupAdapter,
					fragment.groupPullList, 3);
		}
	}

	// 上拉加载更多
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Same routing as pull-down, but mode 1 asks loadQuery to continue after the rows already
		// shown.
		if (listView.equals(fragment.hotPullList)) {
			Log.e("keke", "执行了热门活动的下拉刷新");
			fragment.loadQuery(1, fragment.hotQuery, fragment.hotAdapter,
					fragment.hotPullList, 1);
		}
		if (listView.equals(fragment.publisherPullList)) {
			Log.e("keke", "执行了社团活动的下拉刷新");
			fragment.loadQuery(1, fragment.publisherQuery,
					fragment.publisherAdapter, fragment.publisherPullList,
					2);
		}
		if (listView.equals(fragment.groupPullList)) {
			Log.e("keke", "执行了企业活动的下拉刷新");
			fragment.loadQuery(1, fragment.groupQuery, fragment.groupAdapter,
					fragment.groupPullList, 3);
		}
	}

}
