/*
 * Title bar for the cooperation page; it keeps its activity and returns null for both the left and
 * right click handlers.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.titlebar.TitleBar;

/**
 * 合作页面标题栏
 */
class CooperationTitleBar extends TitleBar{
	final CooperationActivity activity;

	CooperationTitleBar(CooperationActivity a) {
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
