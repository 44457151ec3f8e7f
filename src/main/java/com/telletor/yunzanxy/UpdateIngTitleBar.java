/*
 * Title bar for Activity_update_ing; it keeps its activity and returns null for both the left and
 * right click handlers.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.titlebar.TitleBar;

class UpdateIngTitleBar extends TitleBar{
	final Activity_update_ing activity;

	UpdateIngTitleBar(Activity_update_ing activity2) {
		activity = activity2;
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
