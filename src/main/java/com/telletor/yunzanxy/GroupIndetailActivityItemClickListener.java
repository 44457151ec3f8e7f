/*
 * Links the group page's activity preview list to the detail screen. It reaches the owning screen
 * through the activity field of the GroupActivityFindListener it was built with.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telletor.bean.ActivityBean;

/**
 * Opens the detail screen for a tapped activity in the group's preview list.
 */
class GroupIndetailActivityItemClickListener implements AdapterView.OnItemClickListener{
    final GroupActivityFindListener listener;

    GroupIndetailActivityItemClickListener(GroupActivityFindListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        // Reads the item from the adapter, so the position matches the preview list, not the full
        // result.
        ActivityBean act = (ActivityBean)parent.getAdapter().getItem(i);
        // The Intent carries only the object id, not the bean, and names the detail class
        // explicitly.
        Intent intent = new Intent();
        // Activity_inDetail_Activity reads the id under the "activity_id" key.
        intent.putExtra("activity_id", act.getObjectId());
        intent.setClass(listener.activity, Activity_inDetail_Activity.class);
        // The detail screen is started from the group screen, so it opens on top of the group
        // page.
        listener.activity.startActivity(intent);
    }
}
