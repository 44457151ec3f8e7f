/*
 * Locks the send-code button of FindKyeActivity while the countdown runs and shows the seconds
 * left. When time runs out, it restores the button's label and makes it clickable again.
 */
package com.telletor.yunzanxy;

import android.os.CountDownTimer;

/**
 * 按钮倒数计时
 * 用以限制频繁点击获取验证码
 */
class FindKeyCountDownTimer extends CountDownTimer {
    final FindKyeActivity activity;

    public FindKeyCountDownTimer(FindKyeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.sendCodeButton.setClickable(false);
        // Integer division drops the fraction; e.g. 59,500 ms left shows 59.
        activity.sendCodeButton.setText(millisUntilFinished / 1000 + " 秒后可重发");
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setText("获取短信验证码");
        activity.sendCodeButton.setClickable(true);
    }
}
