/*
 * Writes a count query's result as decimal text into the given TextView; on failure the view keeps
 * its current text.
 */
package com.telletor.fragment;

import android.widget.TextView;

import cn.bmob.v3.listener.CountListener;

class CountTextListener extends CountListener {
	final PersonFragment fragment;
	final TextView countText;

	CountTextListener(PersonFragment fragment, TextView view) {
		this.fragment = fragment;
		this.countText = view;
	}

	public void onFailure(int code, String msg) {
	}

	public void onSuccess(int count) {
		countText.setText(count + "");
	}

}
