package com.telletor.adapter;

import android.content.Intent;
import android.view.View;

import com.telletor.yunzanxy.AllEvaluateActivity;

/**
 * Opens AllEvaluateActivity with the cooperation's activity id.
 */
class FinishEvaluateClickListener implements View.OnClickListener{
	final CooperationAdapter adapter;
	String activityId;

	FinishEvaluateClickListener(CooperationAdapter adapter,String activityId){
		this.adapter=adapter;
		this.activityId = activityId;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("all_evaluate_activity_id", activityId);
		intent.setClass(adapter.context,AllEvaluateActivity.class);
		// The adapter's context is not an Activity, so NEW_TASK is needed.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.context.startActivity(intent);
	}
}
