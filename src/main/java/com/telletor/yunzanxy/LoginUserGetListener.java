/*
 * Stores a fetched user's mobile number in the login activity's preferences under
 * sp_tag_service_tel; a failed fetch stores nothing.
 */
package com.telletor.yunzanxy;

import android.content.SharedPreferences;

import cn.bmob.v3.listener.GetListener;

import com.telletor.bean.YZUserBean;

class LoginUserGetListener extends GetListener<YZUserBean>{
    final LoginActivity activity;

    LoginUserGetListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void saveServicePhone(YZUserBean user) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("sp_tag_service_tel", user.getMobilePhoneNumber());
        // commit writes synchronously, so the number is saved before onSuccess returns.
        editor.commit();
    }

    @Override
    public void onSuccess(YZUserBean user) {
        saveServicePhone(user);
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
