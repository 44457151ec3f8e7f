/*
 * Handles the result of saving the activity record, the last step of publishing. On success it
 * shows a toast, sends the com.yzxiaoyuan.activityREF broadcast and closes the screen. On failure
 * it shows the error, hides progress and makes the publish button usable again.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.bmob.v3.listener.SaveListener;

class PublishSaveListener extends SaveListener {
    final PublishRequireActivity activity;

    PublishSaveListener(PublishRequireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(this.activity, "活动上传成功", Toast.LENGTH_SHORT).show();
        this.activity.sendBroadcast(new Intent("com.yzxiaoyuan.activityREF"));
        this.activity.finish();
    }

    @Override
    public void onFailure(int i, String arg1) {
        Toast.makeText(this.activity, "上传出错 , 请重试 " + arg1, Toast.LENGTH_SHORT).show();
        this.activity.progressView.setVisibility(View.GONE);
        this.activity.publishButton.setClickable(true);
        this.activity.publishButton.setText("发布活动");
    }
}
