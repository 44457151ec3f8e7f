/*
 * Sets a pull-to-refresh loading layout's labels to the load-more strings and clears its
 * last-updated label. It keeps no state beyond the layout and context given to the constructor, so
 * setLabels can be called any number of times.
 */
package com.telletor.refresh;

import android.content.Context;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.telletor.yunzanxy.R;

public class PullLabelUpdater {
	private ILoadingLayout refreshView;
	private Context context;
	public PullLabelUpdater(ILoadingLayout refreshView,Context context){
		this.refreshView = refreshView;
		this.context = context;
	}
	public void setLabels(){
		refreshView.setLastUpdatedLabel("");
		refreshView.setPullLabel(context.getString(R.string.pull_to_refresh_more));
		refreshView.setRefreshingLabel(context.getString(R.string.refreshing_more));
		refreshView.setReleaseLabel(context.getString(R.string.release_to_refresh_more));
	}
}
