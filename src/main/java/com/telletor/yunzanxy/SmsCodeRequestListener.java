/*
 * Handles the reply to the SMS code request. A null exception means the code was sent, so it shows
 * a toast and starts the activity's countDownTimer. Otherwise it shows the error message, and the
 * timer is not started.
 */
package com.telletor.yunzanxy;

import android.widget.Toast;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.RequestSMSCodeListener;

class SmsCodeRequestListener extends RequestSMSCodeListener {
    final SmsCodeClickListener parent;

    SmsCodeRequestListener(SmsCodeClickListener smsCodeClickListener) {
        this.parent = smsCodeClickListener;
    }

    @Override
    public void done(Integer smsId, BmobException e) {
        if (e == null) {
            Toast.makeText(this.parent.activity, "已发送短信,请注意查收", Toast.LENGTH_SHORT).show();
            this.parent.activity.countDownTimer.start();
            return;
        }
        Toast.makeText(this.parent.activity, "发送验证码失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
