/*
 * Opens AllEvaluateActivity for the activity id that FeedbackDetailActivity was started with,
 * passing it on under a different extra key.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class FeedbackAllEvaluateClickListener implements View.OnClickListener {
    final FeedbackCountListener parent;
    FeedbackAllEvaluateClickListener(FeedbackCountListener parent){
        this.parent=parent;
    }
    @Override
    public void onClick(View v) {
        Intent intent=new Intent() ;
        intent.setClass(parent.activity,AllEvaluateActivity.class);
        // The id is read from the detail screen's launch intent at click time, so a missing extra
        // is passed on as null.
        intent.putExtra("all_evaluate_activity_id",parent.activity.getIntent().getStringExtra("feedback_activity_id"));
        parent.activity.startActivity(intent);

    }

}
