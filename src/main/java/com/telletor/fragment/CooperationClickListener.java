/*
 * Opens CooperationActivity with no extras when the bound view in PersonFragment is clicked,
 * building the intent from the host activity's base context.
 */
package com.telletor.fragment;

import android.content.Intent;
import android.view.View;

import com.telletor.yunzanxy.CooperationActivity;

class CooperationClickListener implements android.view.View.OnClickListener
{

	final PersonFragment fragment;

	CooperationClickListener(PersonFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(fragment.getActivity().getBaseContext(), CooperationActivity.class);
		fragment.startActivity(intent);
	}
}
