/*
 * Opens an activity's detail screen when a cooperation row in MyCoFragment is tapped.
 */
package com.telletor.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.telletor.bean.CooperationBean;
import com.telletor.yunzanxy.Activity_inDetail_Activity;

class CooperationItemClickListener implements android.widget.AdapterView.OnItemClickListener
{

	final MyCoFragment fragment;

	CooperationItemClickListener(MyCoFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id)
	{
		Log.e("\u70B9\u51FB\u4E86\u5355\u9879", "\u70B9\u51FB\u4E86\u5355\u9879");
		// The id passed on as "activity_id" belongs to the cooperation's linked content, not to
		// the cooperation itself, so getCooperation_content() must not return null for any row.
		CooperationBean cooperationbean = (CooperationBean)adapterview.getAdapter().getItem(position);
		Intent intent = new Intent();
		intent.putExtra("activity_id", cooperationbean.getCooperation_content().getObjectId());
		intent.setClass(fragment.getActivity().getBaseContext(), Activity_inDetail_Activity.class);
		fragment.startActivity(intent);
	}
}
