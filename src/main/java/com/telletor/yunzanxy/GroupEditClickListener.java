/*
 * Click handler that opens GroupEditActivity for the group shown on the detail screen, with its id
 * under the group_edit_id extra read at click time.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class GroupEditClickListener implements View.OnClickListener{
    final Group_Indetail_Activity activity;

    GroupEditClickListener(Group_Indetail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent2 = new Intent();
        intent2.putExtra("group_edit_id", activity.groupId);
        intent2.setClass(activity, GroupEditActivity.class);
        activity.startActivity(intent2);
    }
}
