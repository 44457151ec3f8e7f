/*
 * Click handler on the group detail screen that opens AllEvaluateActivity and passes the current
 * group id under the all_evaluate_group_id extra.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class AllEvaluateClickListener implements View.OnClickListener{
    final Group_Indetail_Activity activity;

    AllEvaluateClickListener(Group_Indetail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // groupId is read when the click happens, so a later change to it on the activity is
        // picked up.
        intent.putExtra("all_evaluate_group_id",activity.groupId);
        intent.setClass(activity, AllEvaluateActivity.class);
        activity.startActivity(intent);
    }
}
