/*
 * Starts a certificate submission. It locks the submit button, shows the loading panel, and fills
 * the user bean with the province and group texts joined by a dash, the tap time and a fixed
 * result text. It then calls uploadCertificate, whose callbacks finish the flow.
 */
package com.telletor.yunzanxy;

import android.view.View;

import cn.bmob.v3.datatype.BmobDate;

import java.io.IOException;
import java.util.Date;

class SubmitCertClickListener implements android.view.View.OnClickListener {
    final SubmitCertificateActivity activity;

    SubmitCertClickListener(SubmitCertificateActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onClick(View v) {
        // Disabled first so a second tap cannot submit again; a refused form, a failed export and
        // the failure callbacks make it clickable again.
        activity.submitButton.setClickable(false);
        activity.submitButton.setText("\u6B63\u5728\u63D0\u4EA4\u5BA1\u6838");
        activity.loadingLayout.setVisibility(View.VISIBLE);
        activity.userBean.setUser_university((new StringBuilder()).append(activity.provinceText.getText()).append("\u2014\u2014").append(activity.groupNameText.getText()).toString());
        // The time comes from the device clock at the moment of the tap.
        BmobDate bmobdate = new BmobDate(new Date(System.currentTimeMillis()));
        activity.userBean.setUser_certificate_time(bmobdate);
        activity.userBean.setUser_certificate_result("\u5BA1\u6838\u4E2D");
        try {
            activity.uploadCertificate();
        } catch (IOException e) {
            e.printStackTrace();
            activity.submitButton.setClickable(true);
            activity.submitButton.setText("\u63D0\u4EA4\u8D44\u8D28\u8BA4\u8BC1");
            activity.loadingLayout.setVisibility(View.GONE);
        }
    }
}
