/*
 * Opens AllActivityActivity for the group shown on the group detail screen, passing its groupId
 * together with an all_activity extra of 1002.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class GroupIndetailAllActivityClickListener implements View.OnClickListener {

    final Group_Indetail_Activity activity;

    GroupIndetailAllActivityClickListener(Group_Indetail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.putExtra("all_activity",1002);
        intent.putExtra("group_id",activity.groupId);
        intent.setClass(activity, AllActivityActivity.class);
        activity.startActivity(intent);
    }
}
