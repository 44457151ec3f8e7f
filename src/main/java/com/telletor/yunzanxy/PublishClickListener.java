/*
 * Validates the publish form of PublishRequireActivity and, if it passes, hands off to the
 * activity's uploadCover. Before the upload it disables the button, relabels it and shows the
 * progress view. Every failure path in this method puts back the "发布活动" label, makes the button
 * clickable again and hides progress. PublishUploadListener and PublishSaveListener restore the
 * button the same way on their failures.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class PublishClickListener implements View.OnClickListener {
    final PublishRequireActivity activity;

    PublishClickListener(PublishRequireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All five text fields must be present and imageChanged must be true before the times are
        // checked.
        if (!(this.activity.nameText.getText() == null || this.activity.locationText.getText() == null || this.activity.infoText.getText() == null || this.activity.startTimeText.getText() == null || this.activity.endTimeText.getText() == null || !this.activity.imageChanged)) {
            // Both times get "20" prefixed before comparing. A result of 0 or less lets the
            // publish go on; anything above 0 falls through to the time-format toast.
            if (com.telletor.tools.DateUtils.compareDates("20" + this.activity.startTimeText.getText(), "20" + this.activity.endTimeText.getText()) <= 0) {
                this.activity.publishButton.setClickable(false);
                this.activity.publishButton.setText("正在发布中...");
                this.activity.progressView.setVisibility(View.VISIBLE);
                try {
                    // This returns with the button still disabled and the progress view showing
                    // while the upload runs.
                    this.activity.uploadCover();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException while preparing the cover rolls the UI back so the user can
                    // try again.
                    Toast.makeText(this.activity, "图片导出发生IO异常", Toast.LENGTH_SHORT).show();
                    this.activity.publishButton.setClickable(true);
                    this.activity.publishButton.setText("发布活动");
                    this.activity.progressView.setVisibility(View.GONE);
                    return;
                }
            }
            this.activity.publishButton.setClickable(true);
            this.activity.publishButton.setText("发布活动");
            this.activity.progressView.setVisibility(View.GONE);
            Toast.makeText(this.activity, "时间填写格式错误", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.publishButton.setClickable(true);
        this.activity.publishButton.setText("发布活动");
        this.activity.progressView.setVisibility(View.GONE);
        Toast.makeText(this.activity, "活动信息不完整", Toast.LENGTH_SHORT).show();
    }
}
