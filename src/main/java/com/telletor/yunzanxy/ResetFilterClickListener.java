/*
 * Resets the cooperation page by applying index 0 to the title bar action, the selected tab and
 * the shown fragment.
 */
package com.telletor.yunzanxy;

import android.view.View;

class ResetFilterClickListener implements View.OnClickListener{
	final CooperationActivity activity;

	ResetFilterClickListener(CooperationActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.setTitleBarAction(0);
		activity.selectTab(0);
		activity.showFragment(0);
	}
}
