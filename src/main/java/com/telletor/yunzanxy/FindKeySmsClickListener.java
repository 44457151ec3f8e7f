/*
 * Requests a password-reset SMS code for the typed phone number; FindKeySmsCodeListener handles
 * the reply.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.Toast;

import cn.bmob.v3.BmobSMS;

class FindKeySmsClickListener implements View.OnClickListener {

    final FindKyeActivity activity;

    FindKeySmsClickListener(FindKyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.phoneInput.getText() + "";
        // Only the length is checked, so any 11 characters pass, whether they are digits or not.
        if (phone.length() == 11) {
            BmobSMS.requestSMSCode(activity, phone, "findkey", new FindKeySmsCodeListener(this));
        } else {
            Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }
    }
}
