/*
 * Click handler that opens AllEvaluateActivity with the detail screen's group id under
 * all_evaluate_group_id, building the same intent as AllEvaluateClickListener.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class GroupEvaluateClickListener implements View.OnClickListener{
    final Group_Indetail_Activity activity;

    GroupEvaluateClickListener(Group_Indetail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("all_evaluate_group_id",activity.groupId);
        intent.setClass(activity, AllEvaluateActivity.class);
        activity.startActivity(intent);
    }
}
