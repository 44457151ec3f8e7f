/*
 * Stores the fetched cooperation on EvaluatePublishActivity and titles the screen with the other
 * party's group name. The other party is found by comparing the current user's object id with the
 * publisher's and the target's.
 */
package com.telletor.yunzanxy;

import android.widget.Toast;

import cn.bmob.v3.listener.GetListener;

import com.telletor.bean.CooperationBean;

class EvaluateTitleListener extends GetListener {
    final EvaluatePublishActivity activity;

    EvaluateTitleListener(EvaluatePublishActivity activity) {
        this.activity = activity;
    }

    public void bindCooperation(CooperationBean bean) {
        activity.cooperationBean = bean;
        //计算名字
        if (activity.cooperationBean.getCooperation_publisher().getObjectId().equals(activity.currentUser.getObjectId())) {
            activity.cooperationTitle.setText("对 " + bean.getCooperation_target().getUser_group().getGroup_name() + " 的评价");
        }
        if (activity.cooperationBean.getCooperation_target().getObjectId().equals(activity.currentUser.getObjectId())) {
            activity.cooperationTitle.setText("对 " + bean.getCooperation_publisher().getUser_group().getGroup_name() + " 的评价");
        }

    }

    @Override
    public void onSuccess(Object o) {
        CooperationBean bean = (CooperationBean) o;
        bindCooperation(bean);
    }

    @Override
    public void onFailure(int i, String s) {
        Toast.makeText(activity, "合作信息加载失败 " + s, Toast.LENGTH_SHORT).show();
    }
}
