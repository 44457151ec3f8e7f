/*
 * Once the avatar file upload succeeds, sets it as the user's icon and saves the user; a failed
 * upload is only logged.
 */
package com.telletor.yunzanxy;

import android.util.Log;

import cn.bmob.v3.listener.UploadFileListener;

class PersonIconUploadListener extends UploadFileListener {
    final PersonSettingActivity activity;

    PersonIconUploadListener(PersonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Log.e("keke","头像已上传");
        activity.user.setUser_icon(activity.avatarFile);
        activity.updateUser();
    }

    @Override
    public void onFailure(int i, String s) {
        Log.e("keke","上传头像出错" + s);
    }
}
