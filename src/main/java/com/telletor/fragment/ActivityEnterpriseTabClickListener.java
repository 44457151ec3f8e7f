/*
 * Handles a tap on tab 3. The first tap starts a mode-0 load of the group list with code 3. Every
 * tap then shows only groupPullList, selects tab 3 and focuses that list.
 */
package com.telletor.fragment;

import android.view.View;

class ActivityEnterpriseTabClickListener implements View.OnClickListener {
	final ActivityFragment fragment;
	ActivityEnterpriseTabClickListener(ActivityFragment fragment) {
		this.fragment = fragment;
	}
	
	// 企业活动导航切换监听
	@Override
	public void onClick(View v) {
		// 首次切换时载入列表
		if (!fragment.groupListLoaded) {
			fragment.loadQuery(0, fragment.groupQuery, fragment.groupAdapter,
					fragment.groupPullList, 3);
			// The flag is set as soon as the request is issued, not when it finishes, so later
			// taps never start this load again.
			fragment.groupListLoaded = true;
		}
		fragment.publisherPullList.setVisibility(View.GONE);
		fragment.hotPullList.setVisibility(View.GONE);
		fragment.groupPullList.setVisibility(View.VISIBLE);
		fragment.selectTab(3);
		fragment.groupPullList.requestFocus();
	}

}
