/*
 * Title bar for the current user's evaluation list; it keeps its activity and returns null for
 * both the left and right click handlers.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.titlebar.TitleBar;

/**
 * 当前系统用户所有评价列表标题栏
 */
class AllEvaluateTitleBar extends TitleBar{
	final AllEvaluateActivity activity;

	AllEvaluateTitleBar(AllEvaluateActivity activity) {
		this.activity = activity;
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
