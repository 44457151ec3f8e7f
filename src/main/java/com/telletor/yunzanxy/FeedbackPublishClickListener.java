package com.telletor.yunzanxy;

import android.view.View;

import java.io.IOException;

class FeedbackPublishClickListener implements View.OnClickListener {
    final FeedbackSubmitActivity activity;

    FeedbackPublishClickListener(FeedbackSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button is disabled first to block double submits; a failed export, upload or save
        // re-enables it.
        activity.submitButton.setClickable(false);
        activity.submitButton.setText("正在发布活动反馈...");
        try {
            activity.uploadImage();
        } catch (IOException e) {
            e.printStackTrace();
            activity.submitButton.setClickable(true);
            activity.submitButton.setText("发布活动反馈");
        }
    }
}
