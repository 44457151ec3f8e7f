/*
 * Handles the cover-image upload result for PublishRequireActivity. On success it calls
 * publishActivity to go on to the save step. On failure it shows the message and restores the
 * publish button and progress view so the user can retry.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.Toast;

import cn.bmob.v3.listener.UploadFileListener;

class PublishUploadListener extends UploadFileListener {
    final PublishRequireActivity activity;

    PublishUploadListener(PublishRequireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.publishActivity();
    }

    @Override
    public void onFailure(int i, String arg1) {
        Toast.makeText(this.activity, "上传出错 , 请重试 " + arg1, Toast.LENGTH_SHORT).show();
        this.activity.publishButton.setClickable(true);
        this.activity.publishButton.setText("发布活动");
        this.activity.progressView.setVisibility(View.GONE);
    }
}
