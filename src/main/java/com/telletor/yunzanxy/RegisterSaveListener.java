/*
 * Handles the final step of registration, after signOrLogin. On success it sets result code 1 with
 * an intent carrying the phone number and the typed password, then closes RegisterActivity. On
 * failure it shows a toast and leaves the form open.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.widget.Toast;

import cn.bmob.v3.listener.SaveListener;

class RegisterSaveListener extends SaveListener {
    final AvatarUploadListener parent;

    RegisterSaveListener(AvatarUploadListener avatarUploadListener) {
        this.parent = avatarUploadListener;
    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent();
        // parent.parent goes back through AvatarUploadListener and RegisterSubmitClickListener to
        // reach RegisterActivity.
        intent.setClass(this.parent.parent.activity, LoginActivity.class);
        intent.putExtra("phonenumber", this.parent.parent.activity.user.getMobilePhoneNumber());
        intent.putExtra("key", this.parent.parent.activity.passwordInput.getText() + "");
        // The intent is passed through setResult and is not started, so it goes to whichever
        // activity opened this one for a result.
        this.parent.parent.activity.setResult(1, intent);
        Toast.makeText(this.parent.parent.activity, "注册成功", Toast.LENGTH_SHORT).show();
        this.parent.parent.activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(this.parent.parent.activity, "注册失败:" + msg, Toast.LENGTH_SHORT).show();
    }
}
