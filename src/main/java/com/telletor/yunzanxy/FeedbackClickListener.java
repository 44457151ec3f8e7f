/*
 * Opens the feedback detail screen for the shown activity with three extras: the activity's object
 * id, its publisher's object id and its state. All three values are read from activityBean at tap
 * time, so a bean replaced by a reload is used.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class FeedbackClickListener implements android.view.View.OnClickListener {
    final ActivityDetailLoadListener activityListener;

    FeedbackClickListener(ActivityDetailLoadListener pActivityListener) {
        activityListener = pActivityListener;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activityListener.activity, com.telletor.yunzanxy.FeedbackDetailActivity.class);
        intent.putExtra("feedback_activity_id", activityListener.activity.activityBean.getObjectId());
        intent.putExtra("feedback_activity_poublish", activityListener.activity.activityBean.getActivity_publisher().getObjectId());
        intent.putExtra("feedback_activity_state", activityListener.activity.activityBean.getActivity_state());
        activityListener.activity.startActivity(intent);
    }
}
