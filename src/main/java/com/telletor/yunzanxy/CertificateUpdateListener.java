/*
 * Ends the certificate submission. When the user record saves, it shows a short confirmation toast
 * and closes the screen. When the save fails, it shows the server message and returns the button
 * and loading panel to idle so the user can retry.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.Toast;

import cn.bmob.v3.listener.UpdateListener;

class CertificateUpdateListener extends UpdateListener {
    final CertUploadCallback uploadListener;

    CertificateUpdateListener(CertUploadCallback pUploadListener) {
        uploadListener = pUploadListener;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(uploadListener.activity, "\u5DF2\u63D0\u4EA4\u7533\u8BF7,\u6211\u4EEC\u4F1A\u5C3D\u5FEB\u5904\u7406", Toast.LENGTH_SHORT).show();
        // finish closes the screen, so this path does not restore the button.
        uploadListener.activity.finish();
    }

    @Override
    public void onFailure(int i, String s) {
        Toast.makeText(uploadListener.activity, (new StringBuilder()).append("\u63D0\u4EA4\u5931\u8D25 ").append(s).toString(), Toast.LENGTH_SHORT).show();
        uploadListener.activity.submitButton.setClickable(true);
        uploadListener.activity.submitButton.setText("\u63D0\u4EA4\u8D44\u8D28\u8BA4\u8BC1");
        // Undoes the VISIBLE set when the submission began.
        uploadListener.activity.loadingLayout.setVisibility(View.GONE);
    }
}
