/*
 * Once the new avatar file has uploaded, sets it as the group icon and saves the group. If the
 * upload fails, it hides the loading view and restores the save button without telling the user
 * why.
 */
package com.telletor.yunzanxy;

import android.view.View;

import cn.bmob.v3.listener.UploadFileListener;

class GroupEditImageUploadListener extends UploadFileListener {
    final GroupEditActivity  activity;
    GroupEditImageUploadListener(GroupEditActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess() {
        // The icon is set only after the upload succeeds, so the saved group refers to the
        // uploaded file.
        activity.group.setGroup_icon(activity.imageFile);
        activity.saveGroupInfo();
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.loadingView.setVisibility(View.GONE);
        activity.saveButton.setEnabled(true);
        activity.saveButton.setText("提交修改并关闭");
    }
}
