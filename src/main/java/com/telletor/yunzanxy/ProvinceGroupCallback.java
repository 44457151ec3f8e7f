/*
 * Logs how many groups a query returned, then passes the list with the group name field to
 * loadGroupNames. An empty list is passed on too, and a failed query does nothing.
 */
package com.telletor.yunzanxy;

import android.util.Log;

import cn.bmob.v3.listener.FindListener;

import com.telletor.bean.GroupBean;

import java.util.List;

class ProvinceGroupCallback extends FindListener<GroupBean> {
    final SubmitCertificateActivity activity;

    ProvinceGroupCallback(SubmitCertificateActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onSuccess(List<GroupBean> list) {
        Log.e("appdebug", (new StringBuilder()).append("stu").append(list.size()).append("\u6761").toString());
        activity.loadGroupNames(activity.groupNameText, list);
    }

    @Override
    public void onError(int i, String s) {
    }
}
