/*
 * Runs the second step of registration once the avatar file upload finishes. On success it fills
 * RegisterActivity's user from the form, using the phone number as both mobile number and
 * username. It then calls signOrLogin with the typed SMS code and hands the reply to
 * RegisterSaveListener. An upload failure only shows a toast.
 */
package com.telletor.yunzanxy;

import android.widget.Toast;

import cn.bmob.v3.listener.UploadFileListener;

class AvatarUploadListener extends UploadFileListener {
    final RegisterSubmitClickListener parent;


    AvatarUploadListener(RegisterSubmitClickListener registerSubmitClickListener) {
        this.parent = registerSubmitClickListener;
    }

    @Override
    public void onSuccess() {
        this.parent.activity.user.setMobilePhoneNumber(this.parent.activity.phoneInput.getText() + "");
        this.parent.activity.user.setUsername(this.parent.activity.phoneInput.getText() + "");
        this.parent.activity.user.setPassword(this.parent.activity.passwordInput.getText() + "");
        this.parent.activity.user.setUser_icon(this.parent.activity.iconFile);
        // New accounts start with certification result "未认证" and state 1.
        this.parent.activity.user.setUser_certificate_result("未认证");
        this.parent.activity.user.setUser_state(1);
        // RegisterSaveListener reaches the activity back through this listener's parent.
        this.parent.activity.user.signOrLogin(this.parent.activity, this.parent.activity.codeInput.getText() + "", new RegisterSaveListener(this));
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(this.parent.activity, "注册失败:" + msg, Toast.LENGTH_SHORT).show();
    }
}
