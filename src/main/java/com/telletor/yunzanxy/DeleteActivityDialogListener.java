/*
 * Dialog click handler that ignores which button was pressed. It builds an ActivityBean holding
 * only the stored object id and deletes it; DeleteActivityListener receives this object so it can
 * reach the id and the activity.
 */
package com.telletor.yunzanxy;

import android.content.DialogInterface;

import com.telletor.bean.ActivityBean;

class DeleteActivityDialogListener implements DialogInterface.OnClickListener{
	final AllActivityActivity activity;
	String activityId;

	public DeleteActivityDialogListener(AllActivityActivity a,String activityId) {
		activity = a;
		this.activityId = activityId;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActivityBean bean = new ActivityBean();
		bean.setObjectId(activityId);
		bean.delete(activity, new DeleteActivityListener(this));
	}
	
}
