/*
 * Opens the finished-data screen for the activity shown on the detail screen, and passes that
 * activity's object id under the "activity_data_id" extra.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class ActivityDataClickListener implements android.view.View.OnClickListener {
    final Activity_inDetail_Activity activity;

    ActivityDataClickListener(Activity_inDetail_Activity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The id is read when the tap happens, so the detail query must already have set
        // activityBean.
        intent.putExtra("activity_data_id", activity.activityBean.getObjectId());
        intent.setClass(activity, com.telletor.yunzanxy.ActivityFinishedData.class);
        activity.startActivity(intent);
    }
}
