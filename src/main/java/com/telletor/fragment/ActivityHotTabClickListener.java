/*
 * Handles a tap on tab 1. The first tap starts a mode-0 load of the hot list with code 1. Each tap
 * then shows only hotPullList, selects tab 1 and focuses it.
 */
package com.telletor.fragment;

import android.view.View;

class ActivityHotTabClickListener implements View.OnClickListener {
	final ActivityFragment fragment;
	ActivityHotTabClickListener(ActivityFragment fragment) {
		this.fragment = fragment;
	}
	
	// 热门活动导航切换监听
	@Override
	public void onClick(View view) {
		// 首次切换时载入列表
		if (!fragment.hotListLoaded) {
			fragment.loadQuery(0, fragment.hotQuery, fragment.hotAdapter,
					fragment.hotPullList, 1);
			// Marked as loaded when the request is issued rather than when it completes, so
			// repeated taps issue only one load.
			fragment.hotListLoaded = true;
		}
		fragment.publisherPullList.setVisibility(View.GONE);
		fragment.hotPullList.setVisibility(View.VISIBLE);
		fragment.groupPullList.setVisibility(View.GONE);
		fragment.selectTab(1);
		fragment.hotPullList.requestFocus();
	}

}
