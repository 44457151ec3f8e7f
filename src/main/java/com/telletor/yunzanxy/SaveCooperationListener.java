/*
 * Save callback for a cooperation request. On failure it shows a toast with the message. On
 * success it shows a snackbar, increments the activity's "acticity_co_number" field, and then
 * updates the activity without a result callback.
 */
package com.telletor.yunzanxy;

import android.widget.Toast;

import cn.bmob.v3.listener.SaveListener;

/**
 * 保存合作意向的回调处理
 */
class SaveCooperationListener extends SaveListener{
	final CooperationRequestCountListener parent;
	SaveCooperationListener(CooperationRequestCountListener p){
		parent = p;
	}
	@Override
	public void onFailure(int error, String msg) {
		Toast.makeText(parent.requestListener.activity, "发送合作意向失败 " + msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess() {
		// The page is reached through the requestListener of CooperationRequestCountListener.
		parent.requestListener.activity.showSnackBar("发送合作意向成功");
		parent.requestListener.activity.activityBean.increment("acticity_co_number");
		parent.requestListener.activity.activityBean.update(parent.requestListener.activity);
	}
}
