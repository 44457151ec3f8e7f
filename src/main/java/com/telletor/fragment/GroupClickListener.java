/*
 * Opens the current user's own group from PersonFragment. For users whose state is 1, it instead
 * shows a snackbar whose action leads to certification through CertificationClickListener.
 */
package com.telletor.fragment;

import android.content.Intent;
import android.view.View;

import com.gc.materialdesign.widgets.SnackBar;
import com.telletor.yunzanxy.Group_Indetail_Activity;

class GroupClickListener implements android.view.View.OnClickListener
{

	final PersonFragment fragment;

	GroupClickListener(PersonFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		// Any state other than 1 opens the group, so the user must have a group here, since its
		// object id is read; the extra target_group_is_my is passed as true.
		if (fragment.currentUser.getUser_state().intValue() != 1)
		{
			Intent intent = new Intent();
			intent.putExtra("target_group_is_my", true);
			intent.putExtra("group_id", fragment.currentUser.getUser_group().getObjectId());
			intent.setClass(fragment.getActivity().getBaseContext(), Group_Indetail_Activity.class);
			fragment.startActivity(intent);
		} else
		{
			// user not yet certified: offer a shortcut to the certification screen
			(new SnackBar(fragment.getActivity(), "\u4F60\u8FD8\u6CA1\u6709\u901A\u8FC7\u8BA4\u8BC1,\u8BF7\u63D0\u4EA4\u8EAB\u4EFD\u8BA4\u8BC1", "\u8BA4\u8BC1", new CertificationClickListener(this))).show();
		}
	}

}
