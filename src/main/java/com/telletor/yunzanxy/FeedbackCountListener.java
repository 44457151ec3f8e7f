/*
 * Shows and wires the all-evaluations button only when the count query returns at least one
 * record. A zero count or a failure leaves the button as it was.
 */
package com.telletor.yunzanxy;

import android.view.View;

import cn.bmob.v3.listener.CountListener;

class FeedbackCountListener extends CountListener {
    final FeedbackDetailActivity activity;
    FeedbackCountListener(FeedbackDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(int i) {

        if(i>0)
        {
            activity.allEvaluateButton.setVisibility(View.VISIBLE);
            activity.allEvaluateButton.setOnClickListener(new FeedbackAllEvaluateClickListener(this));
        }
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
