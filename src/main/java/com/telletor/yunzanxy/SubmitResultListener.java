/*
 * Handles the result of updating the activity after partners are submitted. On failure it enables
 * startButton again and shows the error. On success it sends two refresh broadcasts, shows a toast
 * and finishes Activity_update_ing.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.widget.Toast;

import cn.bmob.v3.listener.UpdateListener;

/**
 * 处理提交合作方的结果
 */
class SubmitResultListener extends UpdateListener{
	final SubmitCooperationClickListener parent;

	SubmitResultListener(SubmitCooperationClickListener listener) {
		parent = listener;
	}

	@Override
	public void onFailure(int code, String msg) {
		parent.activity.startButton.setEnabled(true);
		Toast.makeText(parent.activity, "提交失败:"+msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess() {
		// 发送提醒自己活动页面刷新的广播
		Intent refActivity = new Intent("com.yzxiaoyuan.activityREF");
		parent.activity.sendBroadcast(refActivity);
		// 发送活动刷新的广播
		Intent refreshActivity = new Intent("com.yzxiaoyuan.acrefresh");
		parent.activity.sendBroadcast(refreshActivity);
		Toast.makeText(parent.activity, "提交完成", Toast.LENGTH_SHORT).show();
		// The page closes only after a successful update, so after a failure the user stays on it
		// and can try again.
		parent.activity.finish();
	}
	
}
