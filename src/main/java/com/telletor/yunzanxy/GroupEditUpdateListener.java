/*
 * Handles the final update when saving group edits. On success it shows a toast, sends a
 * com.group.refresh broadcast and closes the screen; on failure it shows the error and restores
 * the loading view and save button.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.bmob.v3.listener.UpdateListener;

class GroupEditUpdateListener extends UpdateListener {
    final GroupEditActivity activity;
    GroupEditUpdateListener(GroupEditActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess() {
        Toast.makeText(activity, "更新成功", Toast.LENGTH_SHORT).show();
        activity.sendBroadcast(new Intent("com.group.refresh"));
        activity.finish();

    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(activity, "更新失败" + msg, Toast.LENGTH_SHORT).show();
        activity.loadingView.setVisibility(View.GONE);
        activity.saveButton.setEnabled(true);
        activity.saveButton.setText("提交修改并关闭");
    }
}
