package com.telletor.adapter;

import android.content.Intent;
import android.view.View;

import com.telletor.yunzanxy.FeedbackDetailActivity;

/**
 * Opens FeedbackDetailActivity for the cooperation's activity, with the extras the detail screen's
 * feedback button passes.
 */
class ViewFeedbackClickListener implements View.OnClickListener{
	final CooperationAdapter adapter;
	String activityId;
	String publisherId;
	Integer activityState;

	ViewFeedbackClickListener(CooperationAdapter adapter,String activityId,String publisherId,Integer activityState){
		this.adapter=adapter;
		this.activityId = activityId;
		this.publisherId = publisherId;
		this.activityState = activityState;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("feedback_activity_id", activityId);
		intent.putExtra("feedback_activity_poublish", publisherId);
		intent.putExtra("feedback_activity_state", activityState);
		intent.setClass(adapter.context,FeedbackDetailActivity.class);
		// The adapter's context is not an Activity, so NEW_TASK is needed.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.context.startActivity(intent);
	}
}
