/*
 * Opens EvaluatePublishActivity for one cooperation, passing as extras its id and its activity's
 * id, both captured when the row was bound.
 */
package com.telletor.adapter;

import android.content.Intent;
import android.view.View;

import com.telletor.yunzanxy.EvaluatePublishActivity;

class StartEvaluateClickListener implements View.OnClickListener{
	final CooperationAdapter adapter;
	String cooperationId;
	String activityId;

	public StartEvaluateClickListener(CooperationAdapter adapter,String cooperationId,String activityId){
		this.adapter=adapter;
		this.cooperationId = cooperationId;
		this.activityId = activityId;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("evaluate_activity_id", activityId);
		intent.putExtra("evaluate_cooperation_id", cooperationId);
		intent.setClass(adapter.context,EvaluatePublishActivity.class);
		// NEW_TASK allows starting from the adapter's context even if it is not an Activity;
		// EXCLUDE_FROM_RECENTS keeps the new task out of the recent apps list.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		adapter.context.startActivity(intent);
		
	}
}
