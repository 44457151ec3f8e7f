/*
 * Opens the edit screen for the shown activity and passes its object id under the "activity_id"
 * extra. activityBean must be loaded before the tap.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class ActivityUpdateClickListener implements android.view.View.OnClickListener {
    final Activity_inDetail_Activity activity;

    ActivityUpdateClickListener(Activity_inDetail_Activity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, com.telletor.yunzanxy.Activity_update_ing.class);
        intent.putExtra("activity_id", activity.activityBean.getObjectId());
        activity.startActivity(intent);
    }
}
