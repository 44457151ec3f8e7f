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
	protected ListView a(Context context, AttributeSet attrs) {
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
	protected boolean d() {
		ListAdapter adapter = a.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		View first = a.getChildAt(0);
		return a.getFirstVisiblePosition() == 0 && first != null && first.getTop() >= 0;
	}

	// An empty list, or the last row wholly in view.
	@Override
	protected boolean e() {
		ListAdapter adapter = a.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		View last = a.getChildAt(a.getChildCount() - 1);
		return a.getLastVisiblePosition() == a.getCount() - 1 && last != null
				&& last.getBottom() <= a.getHeight();
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		a.setOnScrollListener(listener);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		a.setOnItemClickListener(listener);
	}
}
