/*
 * Switches the cooperation page to its second view by applying index 1 to the title bar action,
 * the selected tab and the shown fragment.
 */
package com.telletor.yunzanxy;

import android.view.View;

class SecondFilterClickListener implements View.OnClickListener{
	final CooperationActivity activity;

	SecondFilterClickListener(CooperationActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.setTitleBarAction(1);
		activity.selectTab(1);
		activity.showFragment(1);
	}
}
