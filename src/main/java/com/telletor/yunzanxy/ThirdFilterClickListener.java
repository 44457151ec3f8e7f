/*
 * Switches the cooperation page to its third view by showing fragment 2 first and then applying
 * index 2 to the title bar action and the selected tab.
 */
package com.telletor.yunzanxy;

import android.view.View;

class ThirdFilterClickListener implements View.OnClickListener{
	final CooperationActivity activity;

	ThirdFilterClickListener(CooperationActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.showFragment(2);
		activity.setTitleBarAction(2);
		activity.selectTab(2);
	}
}
