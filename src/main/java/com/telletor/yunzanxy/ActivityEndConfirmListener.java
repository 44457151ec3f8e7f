/*
 * Handles the confirm button of the end-activity dialog. It sets the bean to state 4 and saves it.
 * ActivityEndUpdateListener handles the result and puts the state back to 3 if the save fails.
 */
package com.telletor.yunzanxy;

import android.content.DialogInterface;

import com.telletor.bean.ActivityBean;

class ActivityEndConfirmListener implements android.content.DialogInterface.OnClickListener {
    final Activity_inDetail_Activity detailActivity;

    public ActivityEndConfirmListener(Activity_inDetail_Activity pActivity, ActivityBean activitybean) {
        detailActivity = pActivity;
        activityBean = activitybean;
    }

    /**
     * This is the bean captured when the dialog was opened, and ActivityEndUpdateListener reverts
     * this same bean on failure.
     */
    ActivityBean activityBean;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activityBean.setActivity_state(4);
        activityBean.update(detailActivity, new ActivityEndUpdateListener(this));
    }
}
