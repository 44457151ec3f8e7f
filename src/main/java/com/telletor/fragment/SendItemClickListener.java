/*
 * Opens the activity detail screen for a tapped cooperation row in SendCoFragment.
 */
package com.telletor.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.telletor.bean.CooperationBean;
import com.telletor.yunzanxy.Activity_inDetail_Activity;

class SendItemClickListener implements AdapterView.OnItemClickListener {
	final SendCoFragment fragment;
	SendItemClickListener(SendCoFragment fragment) {
		this.fragment = fragment;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Log.e("点击了单项", "点击了单项");
		CooperationBean coBean = (CooperationBean) parent.getAdapter().getItem(
				position);
		Intent intent = new Intent();
		// The extra carries the objectId of the cooperation's linked activity
		// (cooperation_content), not the cooperation's own id, so the detail screen shows that
		// activity.
		intent.putExtra("activity_id",
				coBean.getCooperation_content().getObjectId());
		intent.setClass(fragment.getActivity().getBaseContext(),
				Activity_inDetail_Activity.class);
		fragment.startActivity(intent);

	}
}
