/*
 * Title bar for the about page; it keeps its activity and returns null for both the left and right
 * click handlers.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.titlebar.TitleBar;

/**
 * 关于页面标题栏
 */
class AboutTitleBar extends TitleBar{
	final AboutActivity activity;

	AboutTitleBar(AboutActivity activity) {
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
