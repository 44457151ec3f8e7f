package com.telletor.refresh;

import android.content.Context;
import android.util.Log;
import android.widget.AbsListView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.telletor.fragment.AbstractFragment;
import com.telletor.yunzanxy.R;

public class PullScrollListener implements AbsListView.OnScrollListener{
	private ILoadingLayout refreshView;
	Context context;
	AbstractFragment fragment;
	// the totalItemCount the last page was requested for
	int requestedCount = -1;

	public PullScrollListener(ILoadingLayout refreshView,Context context,AbstractFragment fragment){
		this.refreshView = refreshView;
		this.context = context;
		this.fragment = fragment;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Only when the last row is visible and the first row is not do the labels switch to
		// load-more and refreshPage get called, once for each totalItemCount, so the scroll
		// callbacks that a reply's layout fires do not request the same page again.
		// totalItemCount/10 is integer division: 30 rows and 35 rows both pass 3.
		if(firstVisibleItem!=0&&firstVisibleItem+visibleItemCount==totalItemCount){
			// end of the list reached
			Log.e("tavi", "触发监听");
			refreshView.setLastUpdatedLabel("");
			refreshView.setPullLabel(context.getString(R.string.pull_to_refresh_more));
			refreshView.setRefreshingLabel(context.getString(R.string.refreshing_more));
			refreshView.setReleaseLabel(context.getString(R.string.release_to_refresh_more));
			if(totalItemCount!=requestedCount){
				requestedCount = totalItemCount;
				fragment.refreshPage(totalItemCount/10, 1);
			}
		}else if(firstVisibleItem==0){
			refreshView.setLastUpdatedLabel("");
			refreshView.setPullLabel(context.getString(R.string.pull_to_refresh_new));
			refreshView.setRefreshingLabel(context.getString(R.string.refreshing_new));
			refreshView.setReleaseLabel(context.getString(R.string.release_to_refresh_new));
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {


	}
}
