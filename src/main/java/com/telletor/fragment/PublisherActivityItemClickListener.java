/*
 * Opens Activity_inDetail_Activity for the tapped row of an ActivityFragment list, passing the
 * row's objectId. It acts the same as GroupActivityItemClickListener.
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
class PublisherActivityItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityFragment fragment;
	PublisherActivityItemClickListener(ActivityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The item is taken from the parent's adapter at position. Its objectId goes out as
		// "activity_id", the key every listener here starts Activity_inDetail_Activity with.
		ActivityBean activityBean = (ActivityBean) parent.getAdapter().getItem(
				position);
		Intent intent = new Intent();
		intent.putExtra("activity_id", activityBean.getObjectId());
		// The Intent names its target class explicitly, and the base context of the fragment's
		// activity supplies the package.
		intent.setClass(fragment.getActivity().getBaseContext(),
				Activity_inDetail_Activity.class);
		fragment.startActivity(intent);

	}

}
