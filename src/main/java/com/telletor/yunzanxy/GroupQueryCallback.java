/*
 * Handles a lookup of groups by the entered name. When nothing matches, it builds a new group from
 * the name field and the province stored in preferences, with goal 5, and saves it. When any match
 * exists, nothing happens.
 */
package com.telletor.yunzanxy;

import android.util.Log;

import cn.bmob.v3.listener.FindListener;

import com.telletor.bean.GroupBean;

import java.util.List;

class GroupQueryCallback extends FindListener<GroupBean> {
    final SubmitCertificateActivity activity;

    GroupQueryCallback(SubmitCertificateActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onSuccess(List<GroupBean> list) {
        // Creates the group when no group with this name exists yet
        if (list.size() == 0) {
            Log.e("appdebug", "\u7EC4\u7EC7\u4E0D\u5B58\u5728");
            GroupBean groupbean = new GroupBean();
            groupbean.setGroup_name((new StringBuilder()).append("").append(activity.groupNameText.getText()).toString());
            // If the preference is missing, the area is set to null.
            groupbean.setGroup_area(activity.prefs.getString("user_sp_province_info", null));
            groupbean.setGroup_goal(5);
            // State 2 is used when the screen was opened with SUBMIT_FINAL_TAG equal to 3.
            // Otherwise state 1 is used, including when the extra is absent and reads as 0.
            if (activity.getIntent().getIntExtra("SUBMIT_FINAL_TAG", 0) == 3)
                groupbean.setGroup_state(2);
            else
                groupbean.setGroup_state(1);
            groupbean.save(activity);
        }
    }

    @Override
    public void onError(int i, String s) {
    }
}
