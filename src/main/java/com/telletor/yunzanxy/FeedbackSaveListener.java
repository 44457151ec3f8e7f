/*
 * Handles the final save of published feedback. On success it shows a toast and closes the submit
 * screen; on failure it shows the error and makes the submit button clickable again with its
 * original label, so the user can retry.
 */
package com.telletor.yunzanxy;

import android.widget.Toast;

import cn.bmob.v3.listener.SaveListener;

class FeedbackSaveListener extends SaveListener{
    final FeedbackSubmitActivity activity;
    FeedbackSaveListener(FeedbackSubmitActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess() {
        Toast.makeText(activity, "反馈上传成功",
                Toast.LENGTH_SHORT).show();
        activity.finish();

    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(activity, "反馈上传出错" + msg,
                Toast.LENGTH_SHORT).show();
        activity.submitButton.setClickable(true);
        activity.submitButton.setText("发布活动反馈");
    }
}
