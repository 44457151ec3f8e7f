/*
 * Item click handler for an ActivityFragment list. It opens Activity_inDetail_Activity for the
 * clicked ActivityBean, started through the fragment, with the base context of the fragment's
 * activity as the Intent's package context.
 */
package com.telletor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telletor.bean.ActivityBean;
import com.telletor.yunzanxy.Activity_inDetail_Activity;

/**
 * 活动列表的单项监听
 */
class GroupActivityItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityFragment fragment;
	GroupActivityItemClickListener(ActivityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The cast only holds if the list's adapter returns ActivityBean items. Any other item
		// type throws ClassCastException.
		ActivityBean activityBean = (ActivityBean) parent.getAdapter().getItem(
				position);
		Intent intent = new Intent();
		// Same as ActivityItemClickListener: "activity_id" holds the clicked activity's objectId,
		// read from the parent's adapter at the given position.
		intent.putExtra("activity_id", activityBean.getObjectId());
		intent.setClass(fragment.getActivity().getBaseContext(),
				Activity_inDetail_Activity.class);
		fragment.startActivity(intent);

	}

}
