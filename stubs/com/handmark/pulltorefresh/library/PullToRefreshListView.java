// Stands in for the part of the pull-to-refresh library that the project lacks: the pull view around a ListView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		// This is a plain ListView; the library's list also adds its own loading layouts as list
		// header and footer views while refreshing.
		ListView listView = new ListView(context, attrs);
		// The layout's id stays with this view; the inner list gets its own.
		listView.setId(android.R.id.list);
		return listView;
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}

	// An empty list, or the first row wholly in view.
	@Override
	protected boolean isReadyForPullStart() {
		ListAdapter adapter = refreshableView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		View first = refreshableView.getChildAt(0);
		return refreshableView.getFirstVisiblePosition() == 0 && first != null && first.getTop() >= 0;
	}

	// An empty list, or the last row wholly in view.
	@Override
	protected boolean isReadyForPullEnd() {
		ListAdapter adapter = refreshableView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		View last = refreshableView.getChildAt(refreshableView.getChildCount() - 1);
		return refreshableView.getLastVisiblePosition() == refreshableView.getCount() - 1 && last != null
				&& last.getBottom() <= refreshableView.getHeight();
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		refreshableView.setOnScrollListener(listener);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		refreshableView.setOnItemClickListener(listener);
	}
}
