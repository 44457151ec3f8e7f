/*
 * Submits the SMS code and the new password typed on FindKyeActivity to reset the password;
 * FindKeyResetListener reports the outcome.
 */
package com.telletor.yunzanxy;

import android.view.View;

import cn.bmob.v3.BmobUser;

/**
 * 短信验证码找重置密码回调
 * 用户通过短信，输入新密码，进行重置
 */
class FindKeyResetClickListener implements View.OnClickListener {

    final FindKyeActivity activity;

    FindKeyResetClickListener(FindKyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //根据短信验证码重置密码
        BmobUser.resetPasswordBySMSCode(activity, activity.codeInput.getText() + "", activity.newKeyInput.getText() + "", new FindKeyResetListener(this));
    }
}
