package com.telletor.yunzanxy;

import android.util.Log;

import cn.bmob.v3.listener.CountListener;

// 回调中设置待合作方的数量
class CooperationCountListener extends CountListener{

	final EvaluatePublishActivity activity;
	
	CooperationCountListener(EvaluatePublishActivity ac){
		activity = ac;
	}
	
	@Override
	public void onFailure(int arg0, String arg1) {
		
	}

	@Override
	public void onSuccess(int count) {
		// cooperationCount changes only on success; a failed count leaves its earlier value.
		activity.cooperationCount = count;
		Log.e("keke", count+"合作方");
	}
	
}
