/*
 * Handles a tap on tab 2 by selecting it and showing only publisherPullList; no load is started
 * here, only visibility and focus change.
 */
package com.telletor.fragment;

import android.view.View;

class ActivityGroupTabClickListener implements View.OnClickListener {
	final ActivityFragment fragment;
	ActivityGroupTabClickListener(ActivityFragment fragment) {
		this.fragment = fragment;
	}
	
	// 社团活动导航切换监听
	@Override
	public void onClick(View v) {
		fragment.selectTab(2);
		fragment.publisherPullList.setVisibility(View.VISIBLE);
		fragment.hotPullList.setVisibility(View.GONE);
		fragment.groupPullList.setVisibility(View.GONE);
		fragment.publisherPullList.requestFocus();
	}

}
