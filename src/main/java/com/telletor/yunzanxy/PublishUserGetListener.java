/*
 * Stores a fetched user in the publish screen's user field; until a fetch succeeds that field
 * keeps its previous value, and a failed fetch changes nothing.
 */
package com.telletor.yunzanxy;

import cn.bmob.v3.listener.GetListener;

import com.telletor.bean.YZUserBean;

class PublishUserGetListener extends GetListener<YZUserBean>{
    final PublishRequireActivity activity;

    PublishUserGetListener(PublishRequireActivity activity) {
        this.activity = activity;
    }

    public void setUser(YZUserBean user) {
        activity.user = user;
    }

    @Override
    public void onSuccess(YZUserBean yzUserBean) {
        setUser(yzUserBean);
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
