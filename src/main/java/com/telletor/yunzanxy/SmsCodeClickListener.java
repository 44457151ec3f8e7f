/*
 * Requests a registration SMS code for the entered phone number, using the template name
 * "register". The reply goes to SmsCodeRequestListener.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.Toast;

import cn.bmob.v3.BmobSMS;

class SmsCodeClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    SmsCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the length of 11 characters is checked here; the content is not.
        if (("" + this.activity.phoneInput.getText()).length() == 11) {
            BmobSMS.requestSMSCode(this.activity, "" + this.activity.phoneInput.getText(), "register", new SmsCodeRequestListener(this));
        } else {
            Toast.makeText(this.activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }
    }
}
