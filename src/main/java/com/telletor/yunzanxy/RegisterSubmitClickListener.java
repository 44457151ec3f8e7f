/*
 * Handles the register screen's submit click by wrapping a fixed local image path in a BmobFile,
 * storing it in the RegisterActivity's iconFile field, and starting its upload with an
 * AvatarUploadListener built around this listener; every click replaces iconFile and starts a new
 * upload.
 */
package com.telletor.yunzanxy;

import android.view.View;

import cn.bmob.v3.datatype.BmobFile;

import java.io.File;

class RegisterSubmitClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterSubmitClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Registration continues only from this upload's success callback, once the avatar file is
        // stored.
        this.activity.iconFile = new BmobFile(new File("/sdcard/test.jpg"));
        this.activity.iconFile.upload(this.activity, new AvatarUploadListener(this));
    }
}
