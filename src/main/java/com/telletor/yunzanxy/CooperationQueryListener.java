/*
 * Callback for the cooperation query. On success it shows the returned cooperations through a
 * CooperationSelectAdapter, then wires and enables startButton; errors are ignored.
 */
package com.telletor.yunzanxy;

import cn.bmob.v3.listener.FindListener;

import com.telletor.adapter.CooperationSelectAdapter;
import com.telletor.bean.CooperationBean;

import java.util.List;

class CooperationQueryListener extends FindListener<CooperationBean>{
	final Activity_update_ing activity;

	CooperationQueryListener(Activity_update_ing activity2) {
		activity = activity2;
	}

	@Override
	public void onError(int arg0, String arg1) {
		
	}

	@Override
	public void onSuccess(List<CooperationBean> cooperations) {
		// 绑定合作意向列表及提交按钮
		activity.cooperationAdapter = new CooperationSelectAdapter(activity, cooperations);
		activity.cooperationList.setAdapter(activity.cooperationAdapter);
		// The submit listener gets the full list so it can also set a state on the cooperations
		// that were not selected.
		activity.startButton.setOnClickListener(new SubmitCooperationClickListener(activity,cooperations));
		activity.startButton.setEnabled(true);
	}
	
}
