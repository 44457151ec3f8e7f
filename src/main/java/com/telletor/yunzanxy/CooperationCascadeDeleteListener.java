/*
 * Last step of deleting an activity: each cooperation that points at the deleted activity is
 * deleted without a result callback, and then the activity list is queried again.
 */
package com.telletor.yunzanxy;

import cn.bmob.v3.listener.FindListener;

import com.telletor.bean.CooperationBean;

import java.util.List;

class CooperationCascadeDeleteListener extends FindListener<CooperationBean>{
	final DeleteActivityListener parent;

	CooperationCascadeDeleteListener(DeleteActivityListener l) {
		parent = l;
	}

	@Override
	public void onError(int arg0, String arg1) {
	}

	@Override
	public void onSuccess(List<CooperationBean> cooList) {
		for(CooperationBean bean : cooList){
			// Reaches AllActivityActivity through DeleteActivityListener and then
			// DeleteActivityDialogListener.
			bean.delete(parent.parent.activity);
		}
		parent.parent.activity.queryActivities(1001, parent.parent.activity.activityList);
	}
}
