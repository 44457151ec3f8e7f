/*
 * Opens a time picker dialog for PublishRequireActivity and passes it either the start or the end
 * time field. PublishClickListener later compares these two fields before publishing.
 */
package com.telletor.yunzanxy;

import android.util.Log;
import android.view.View;

import com.telletor.dialog.ConfirmDialog;

class TimePickerClickListener implements View.OnClickListener {
    final PublishRequireActivity activity;
    /**
     * Set in the constructor: 1 selects startTimeText, 2 selects endTimeText, and any other value
     * makes a click do nothing.
     */
    int action;

    public TimePickerClickListener(PublishRequireActivity activity, int action) {

        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 1:
                Log.e("keke", "开始时间设置");
                new ConfirmDialog(this.activity).showTimePicker(this.activity, this.activity.startTimeText, "活动开始时间");
                return;
            case 2:
                Log.e("keke", "结束时间设置");
                new ConfirmDialog(this.activity).showTimePicker(this.activity, this.activity.endTimeText, "活动结束时间");
                return;
            default:
                return;
        }
    }
}
