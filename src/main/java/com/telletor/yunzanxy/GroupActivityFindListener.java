/*
 * Fills the activities section of the group detail screen from a query result: it shows the empty
 * view when needed, writes the total count, lists at most two activities and resizes the list to
 * fit.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.TextView;

import cn.bmob.v3.listener.FindListener;

import com.telletor.adapter.MultiTypeAdapter;
import com.telletor.bean.ActivityBean;

import java.util.List;

class GroupActivityFindListener extends FindListener<ActivityBean> {
    final Group_Indetail_Activity activity;

    GroupActivityFindListener(Group_Indetail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ActivityBean> activities) {
        // The "no activities" view only appears when there are no activities.
        if (activities.size() == 0) {
            activity.noActivityView.setVisibility(View.VISIBLE);
        }
        TextView actCount = (TextView) activity.activitiesRow.findViewById(R.id.group_child_activity);
        // The count shows the full result size, even when fewer items are listed below.
        actCount.setText(activities.size() + "");
        // For example, five results show 5 as the count but list only items 0 and 1 through a
        // subList view of the result.
        if (activities.size() > 2) {
            activity.activityAdapter = new MultiTypeAdapter(activity, activities.subList(0, 2), null, null, 1);
        } else {
            activity.activityAdapter = new MultiTypeAdapter(activity, activities, null, null, 1);
        }
        activity.activityList.setAdapter(activity.activityAdapter);
        activity.activityAdapter.notifyDataSetChanged();
        // The item click listener is attached only after the adapter is in place, and it wraps
        // this listener.
        activity.activityList.setOnItemClickListener(new GroupIndetailActivityItemClickListener(this));
        activity.setListViewHeight(activity.activityAdapter, activity.activityList, 0);
    }

    @Override
    public void onError(int i, String s) {

    }
}
