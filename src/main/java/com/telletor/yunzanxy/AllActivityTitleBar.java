/*
 * Title bar for the list of joined activities; it keeps its activity and returns null for both the
 * left and right click handlers.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.titlebar.TitleBar;

/**
 * 参加的所有活动列表标题栏
 */
class AllActivityTitleBar extends TitleBar{
	final AllActivityActivity activity;

	AllActivityTitleBar(AllActivityActivity a) {
		activity = a;
	}

	@Override
	public View.OnClickListener getLeftListener() {
		return null;
	}

	@Override
	public View.OnClickListener getRightListener() {
		return null;
	}
}
