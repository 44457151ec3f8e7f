/*
 * Prepares a cooperation request from the current user to the target user for the shown activity,
 * and stores it on the detail screen in state 1. It then counts the cooperations this user has
 * already published for the same activity. CooperationRequestCountListener decides what to do with
 * that count.
 */
package com.telletor.yunzanxy;

import android.view.View;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobPointer;

import com.telletor.bean.CooperationBean;
import com.telletor.bean.YZUserBean;

class CooperationRequestClickListener implements android.view.View.OnClickListener {
    final Activity_inDetail_Activity activity;
    /**
     * Object id of the user the request goes to. Only this id is set on the pointer bean.
     */
    public String targetUserId;

    public CooperationRequestClickListener(Activity_inDetail_Activity pActivity, String pTargetUserId) {
        activity = pActivity;
        targetUserId = pTargetUserId;
    }

    @Override
    public void onClick(View v) {
        YZUserBean yzuserbean = new YZUserBean();
        yzuserbean.setObjectId(targetUserId);
        // The bean is stored on the screen before the count, so the count callback can reach it.
        activity.cooperationBean = new CooperationBean();
        activity.cooperationBean.setCooperation_state(1);
        activity.cooperationBean.setCooperation_content(activity.activityBean);
        activity.cooperationBean.setCooperation_publisher(activity.currentUser);
        activity.cooperationBean.setCooperation_target(yzuserbean);
        BmobQuery bmobquery = new BmobQuery();
        bmobquery.addWhereEqualTo("cooperation_content", new BmobPointer(activity.activityBean));
        bmobquery.addWhereEqualTo("cooperation_publisher", new BmobPointer(activity.currentUser));
        bmobquery.count(activity, CooperationBean.class, new CooperationRequestCountListener(this));
    }
}
