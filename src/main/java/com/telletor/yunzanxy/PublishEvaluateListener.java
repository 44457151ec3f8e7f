/*
 * Save callback for a published evaluation. On failure it enables the submit button again,
 * restores its "发布评价" text and shows the error. On success it reloads the evaluations for the same
 * cooperation through loadEvaluations.
 */
package com.telletor.yunzanxy;

import android.widget.Toast;

import cn.bmob.v3.listener.SaveListener;

/**
 * 评价发布的回调
 */
class PublishEvaluateListener extends SaveListener{

	final PublishEvaluateClickListener parent;

	PublishEvaluateListener(PublishEvaluateClickListener l) {
		parent = l;
	}

	@Override
	public void onFailure(int arg0, String arg1) {
		parent.activity.submitButton.setEnabled(true);
		parent.activity.submitButton.setText("发布评价");
		Toast.makeText(parent.activity, "发布失败"+arg1, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess() {
		parent.activity.loadEvaluations(parent.activity.cooperationBean);
	}
	
}
