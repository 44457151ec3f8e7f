/*
 * Submits the chosen partners. Each loaded cooperation gets state 3 if it is in
 * selectedCooperations and state 2 otherwise, and then the activity's state is set to 3. The
 * cooperation updates run without a callback; only the activity update reports back, through
 * SubmitResultListener.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.bean.CooperationBean;

import java.util.List;

/**
 * 处理关于合作的提交<br/>
 * 更新被选与未选合作意向的状态以及活动状态
 */
class SubmitCooperationClickListener implements View.OnClickListener{
	
	final Activity_update_ing activity;
	List<CooperationBean> cooperations;
	
	public SubmitCooperationClickListener(Activity_update_ing ac,List l) {
		activity = ac;
		cooperations = l;
	}

	@Override
	public void onClick(View v) {
		activity.startButton.setText("正在提交");
		// Disabling the button stops a second submission while the updates are running.
		activity.startButton.setEnabled(false);
		for(CooperationBean bean:cooperations){
			if(activity.selectedCooperations.contains(bean)){
				bean.setCooperation_state(3);
			}
			else{
				bean.setCooperation_state(2);
			}
			bean.update(activity);
		}
		activity.activityBean.setActivity_state(3);
		activity.activityBean.update(activity,new SubmitResultListener(this));
	}
}
