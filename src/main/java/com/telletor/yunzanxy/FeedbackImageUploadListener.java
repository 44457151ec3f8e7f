/*
 * Handles the image-upload step of publishing feedback. On success the feedback record is
 * submitted; on failure the error is shown, and the submit button, disabled when publishing began,
 * becomes clickable again with its original label.
 */
package com.telletor.yunzanxy;

import android.widget.Toast;

import cn.bmob.v3.listener.UploadFileListener;

class FeedbackImageUploadListener extends UploadFileListener{
    final FeedbackSubmitActivity activity;
    FeedbackImageUploadListener(FeedbackSubmitActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess() {
        activity.submitFeedback();//提交反馈
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(activity, "上传图片出错" + msg,
                Toast.LENGTH_SHORT).show();
        activity.submitButton.setClickable(true);
        activity.submitButton.setText("发布活动反馈");
    }
}
