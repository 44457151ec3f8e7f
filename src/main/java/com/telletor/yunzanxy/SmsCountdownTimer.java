/*
 * Runs the resend countdown on RegisterActivity's send-code button. Each tick disables the button
 * and shows the whole seconds left. When the countdown finishes, the label and clickability are
 * restored.
 */
package com.telletor.yunzanxy;

import android.os.CountDownTimer;

class SmsCountdownTimer extends CountDownTimer {


    final RegisterActivity activity;

    public SmsCountdownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.sendCodeButton.setClickable(false);
        // Integer division truncates: with 59,800 ms left the button shows "59 秒后可重发".
        this.activity.sendCodeButton.setText((millisUntilFinished / 1000) + " 秒后可重发");
    }

    @Override
    public void onFinish() {
        this.activity.sendCodeButton.setText("获取短信验证码");
        this.activity.sendCodeButton.setClickable(true);
    }
}
