/*
 * Opens the activity detail screen for a tapped row, passing the row's ActivityBean objectId as
 * the activity_id extra.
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
class ActivityItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityFragment fragment;
	ActivityItemClickListener(ActivityFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The item is read through the parent's adapter, so the position the list reports is
		// resolved by the adapter actually attached to it, including any header rows that adapter
		// wraps.
		ActivityBean activityBean = (ActivityBean) parent.getAdapter().getItem(
				position);
		Intent intent = new Intent();
		intent.putExtra("activity_id", activityBean.getObjectId());
		intent.setClass(fragment.getActivity().getBaseContext(),
				Activity_inDetail_Activity.class);
		fragment.startActivity(intent);

	}

}
