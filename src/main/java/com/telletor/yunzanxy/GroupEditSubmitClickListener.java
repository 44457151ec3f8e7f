package com.telletor.yunzanxy;

import android.view.View;

import java.io.IOException;

class GroupEditSubmitClickListener implements View.OnClickListener {

    final GroupEditActivity activity;
    GroupEditSubmitClickListener(GroupEditActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The loading view and disabled button are set before the upload; a failed export and
            // the upload and update listeners restore them.
            activity.loadingView.setVisibility(View.VISIBLE);
            activity.saveButton.setEnabled(false);
            activity.saveButton.setText("正在提交修改...");

            activity.uploadAvatar();
        } catch (IOException e) {
            e.printStackTrace();
            activity.loadingView.setVisibility(View.GONE);
            activity.saveButton.setEnabled(true);
            activity.saveButton.setText("提交修改并关闭");
        }
    }
}
