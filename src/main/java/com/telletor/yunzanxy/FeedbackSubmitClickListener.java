/*
 * Opens FeedbackSubmitActivity for the activity shown on the detail screen, forwarding the detail
 * screen's feedback_activity_id extra under the activity_fb_id key.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class FeedbackSubmitClickListener implements View.OnClickListener {

    final FeedbackDetailActivity activity;

    FeedbackSubmitClickListener(FeedbackDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("activity_fb_id", activity.getIntent().getStringExtra("feedback_activity_id"));
        intent.setClass(activity, FeedbackSubmitActivity.class);
        activity.startActivity(intent);

    }
}
