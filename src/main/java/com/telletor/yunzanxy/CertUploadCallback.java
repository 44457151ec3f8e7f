/*
 * Continues the certificate submission after the file upload. On success it attaches the uploaded
 * file to the user bean, queries groups by the entered name, and saves the user, whose result
 * CertificateUpdateListener handles. On failure it logs the message and restores the submit
 * button.
 */
package com.telletor.yunzanxy;

import android.util.Log;

import cn.bmob.v3.listener.UploadFileListener;

class CertUploadCallback extends UploadFileListener {
    final SubmitCertificateActivity activity;

    CertUploadCallback(SubmitCertificateActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onSuccess() {
        activity.userBean.setUser_certificate_basis(activity.certFile);
        activity.queryGroups((new StringBuilder()).append("").append(activity.groupNameText.getText()).toString());
        activity.userBean.update(activity, new CertificateUpdateListener(this));
    }

    @Override
    public void onFailure(int i, String s) {
        Log.e("appdebug", (new StringBuilder()).append("\u4E0A\u4F20\u5934\u50CF\u51FA\u9519").append(s).toString());
        activity.submitButton.setClickable(true);
        activity.submitButton.setText("\u63D0\u4EA4\u8D44\u8D28\u8BA4\u8BC1");
    }
}
