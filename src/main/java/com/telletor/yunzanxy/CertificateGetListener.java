/*
 * Receives a fetched user and writes its certification details into the certificate screen's
 * views; a failed fetch changes nothing on screen.
 */
package com.telletor.yunzanxy;

import cn.bmob.v3.listener.GetListener;

import com.telletor.bean.YZUserBean;

class CertificateGetListener extends GetListener<YZUserBean>{
    final MyCertificateActivity activity;

    CertificateGetListener(MyCertificateActivity activity) {
        this.activity = activity;
    }

    public void bindCertificate(YZUserBean user) {
        // Only states 2 and 3 set the name and identity text; any other state leaves those views
        // unchanged.
        switch (user.getUser_state()) {
            case 2:
                activity.nameView.setText("云赞社团认证");
                activity.identityView.setText("社团身份认证");
                break;
            case 3:
                activity.nameView.setText("云赞企业认证");
                activity.identityView.setText("企业身份认证");
                break;
        }
        // The group name and the certification time are written for every user state, not only for
        // states 2 and 3.
        activity.groupView.setText("我的组织 : " + user.getUser_group().getGroup_name());
        // Keeps only the first 16 characters of the date string and cuts the rest; a string
        // shorter than 16 characters makes substring throw.
        activity.dateView.setText("认证时间 : " + user.getUser_certificate_time().getDate().substring(0, 16));
    }

    @Override
    public void onSuccess(YZUserBean yzUserBean) {
        bindCertificate(yzUserBean);
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
