/*
 * Writes a fetched group's name, aim, description, avatar and score into the group detail screen;
 * a failed fetch changes nothing.
 */
package com.telletor.yunzanxy;

import android.view.Gravity;
import android.widget.TextView;

import cn.bmob.v3.listener.GetListener;

import com.telletor.bean.GroupBean;

class GroupInfoGetListener extends GetListener<GroupBean> {
    final Group_Indetail_Activity activity;

    GroupInfoGetListener(Group_Indetail_Activity activity) {
        this.activity = activity;
    }

    /**
     * Fills the header views, avatar and rating from a fetched group.
     */
    public void bindGroup(GroupBean gp) {
        activity.groupNameView.setText(gp.getGroup_name());
        activity.groupAimView.setText(gp.getGroup_aim());
        activity.groupInfoView.setText(gp.getGroup_info());
        // Checks the text the view ended up with, so a null or empty description both get the
        // placeholder, restyled as a centred size 14 line with 24 padding above and below.
        if (activity.groupInfoView.getText().toString().length() == 0) {
            activity.groupInfoView.setText("暂无简介  等待管理员更新呐...");
            activity.groupInfoView.setTextSize(14);
            activity.groupInfoView.setGravity(Gravity.CENTER_HORIZONTAL);
            activity.groupInfoView.setPadding(0, 24, 0, 24);
        }
        // With an icon, it is loaded into the avatar at 125 by 125; without one, the bundled
        // default drawable is shown.
        if (gp.getGroup_icon() != null) {
            gp.getGroup_icon().loadImage(activity, activity.groupAvatar, 125, 125);
        }else {
            activity.groupAvatar.setImageDrawable(activity.getResources().getDrawable(R.drawable.default_icon));
        }
        TextView ratingView = (TextView) activity.evaluatesRow.findViewById(R.id.group_child_goal);
        // Appending an empty string turns the score into a String; if the score is an int, passing
        // it bare would select the resource-id overload of setText.
        ratingView.setText(gp.getGroup_goal() + "");
    }

    @Override
    public void onSuccess(GroupBean groupBean) {
        bindGroup(groupBean);
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
