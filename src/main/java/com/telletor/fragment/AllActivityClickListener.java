/*
 * Opens AllActivityActivity from PersonFragment on click, passing the integer extra "all_activity"
 * set to 1001; the fragment must be attached, since the intent is built from its host activity's
 * base context.
 */
package com.telletor.fragment;

import android.content.Intent;
import android.view.View;

import com.telletor.yunzanxy.AllActivityActivity;

class AllActivityClickListener implements android.view.View.OnClickListener
{

	final PersonFragment fragment;

	AllActivityClickListener(PersonFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent();
		intent.putExtra("all_activity", 1001);
		intent.setClass(fragment.getActivity().getBaseContext(), AllActivityActivity.class);
		fragment.startActivity(intent);
	}
}
