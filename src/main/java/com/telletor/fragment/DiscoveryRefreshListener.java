/*
 * Turns pull gestures on one of DiscoveryFragment's three lists into loadQuery calls. Each
 * instance is bound to a single PullToRefreshListView. Pulling down reloads that list with reset
 * 0, and pulling up appends with reset 1, each using the query, adapter and type that belong to
 * that list.
 */
package com.telletor.fragment;

import android.util.Log;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class DiscoveryRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>
{

	final DiscoveryFragment fragment;
	/**
	 * Compared by equals against the fragment's three list fields, so it must be one of those
	 * instances, or no query runs.
	 */
	final PullToRefreshListView listView;

	DiscoveryRefreshListener(DiscoveryFragment fragment, PullToRefreshListView pulltorefreshlistview)
	{
		this.fragment = fragment;
		listView = pulltorefreshlistview;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> pulltorefreshbase)
	{
		// The bound list decides which query runs, and the pulltorefreshbase argument is ignored;
		// the three checks are separate ifs, and with distinct list objects at most one matches.
		if (listView.equals(fragment.hotPullList))
		{
			Log.e("keke", "\u6267\u884C\u4E86\u5E02\u573A\u8D44\u8BAF\u7684\u4E0B\u62C9\u5237\u65B0");
			fragment.loadQuery(0, fragment.hotQuery, fragment.hotAdapter, fragment.hotPullList, 1);
		}
		if (listView.equals(fragment.publisherPullList))
		{
			Log.e("keke", "\u6267\u884C\u4E86\u793E\u56E2\u6D3B\u52A8\u7684\u4E0B\u62C9\u5237\u65B0");
			fragment.loadQuery(0, fragment.publisherQuery, fragment.publisherAdapter, fragment.publisherPullList, 2);
		}
		if (listView.equals(fragment.groupPullList))
		{
			Log.e("keke", "\u6267\u884C\u4E86\u4F01\u4E1A\u6D3B\u52A8\u7684\u4E0B\u62C9\u5237\u65B0");
			fragment.loadQuery(0, fragment.groupQuery, fragment.groupAdapter, fragment.groupPullList, 3);
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> pulltorefreshbase)
	{
		if (listView.equals(fragment.hotPullList))
		{
			Log.e("keke", "\u6267\u884C\u4E86\u70ED\u95E8\u6D3B\u52A8\u7684\u4E0B\u62C9\u5237\u65B0");
			// Reset 1 keeps the current rows, so the results are appended and the list's page
			// counter goes up by one.
			fragment.loadQuery(1, fragment.hotQuery, fragment.hotAdapter, fragment.hotPullList, 1);
		}
		if (listView.equals(fragment.publisherPullList))
		{
			Log.e("keke", "\u6267\u884C\u4E86\u793E\u56E2\u6D3B\u52A8\u7684\u4E0B\u62C9\u5237\u65B0");
			fragment.loadQuery(1, fragment.publisherQuery, fragment.publisherAdapter, fragment.publisherPullList, 2);
		}
		if (listView.equals(fragment.groupPullList))
		{
			Log.e("keke", "\u6267\u884C\u4E86\u4F01\u4E1A\u6D3B\u52A8\u7684\u4E0B\u62C9\u5237\u65B0");
			fragment.loadQuery(1, fragment.groupQuery, fragment.groupAdapter, fragment.groupPullList, 3);
		}
	}
}
