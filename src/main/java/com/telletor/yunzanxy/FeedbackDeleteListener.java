/*
 * After a feedback record is deleted, shows a confirmation and asks the detail screen to load its
 * feedbacks again. A failed delete is ignored without a message.
 */
package com.telletor.yunzanxy;

import android.widget.Toast;

import cn.bmob.v3.listener.DeleteListener;

class FeedbackDeleteListener extends DeleteListener {
    final FeedbackDeleteDialogListener parent;

    FeedbackDeleteListener(FeedbackDeleteDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(parent.activity, "删除活动反馈成功", Toast.LENGTH_SHORT).show();
        parent.activity.loadFeedbacks();


    }

    @Override
    public void onFailure(int i, String s) {

    }
}
