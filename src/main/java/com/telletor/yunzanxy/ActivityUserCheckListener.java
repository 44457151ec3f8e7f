/*
 * Receives the current user as fetched from the server. It passes that user's object id and state,
 * the publisher's id and state, and the activity state to updateActionButton. A failed fetch
 * leaves the button as it was.
 */
package com.telletor.yunzanxy;

import android.util.Log;

import cn.bmob.v3.listener.GetListener;

import com.telletor.bean.YZUserBean;

class ActivityUserCheckListener extends GetListener {
    final ActivityDetailLoadListener activityListener;

    ActivityUserCheckListener(ActivityDetailLoadListener pActivityListener) {
        activityListener = pActivityListener;
    }

    @Override
    public void onSuccess(Object obj) {
        checkUser((YZUserBean) obj);
    }

    @Override
    public void onFailure(int i, String s) {
    }

    public void checkUser(YZUserBean result) {
        Log.e("appdebug", (new StringBuilder()).append("\u5F53\u524D\u7528\u6237\u68C0\u67E5\u662F").append(result.getUser_state()).toString());
        // The user state comes from the fetched object rather than the cached currentUser, so a
        // change made on the server after login is used.
        activityListener.activity.updateActionButton(result.getObjectId(), activityListener.activity.activityBean.getActivity_publisher().getObjectId(), activityListener.activity.activityBean.getActivity_state().intValue(), result.getUser_state().intValue(), activityListener.activity.activityBean.getActivity_publisher().getUser_state().intValue());
    }
}
