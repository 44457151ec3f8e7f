/*
 * Submit handler for the login form: it shows progress, disables both buttons and logs in with the
 * phone and key inputs, then hands the result to LoginResultListener.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.bean.YZUserBean;

class LoginSubmitClickListener implements  View.OnClickListener{
    final LoginActivity activity;
    YZUserBean user;

    public LoginSubmitClickListener(LoginActivity activity, YZUserBean user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.loginButton.setClickable(false);
        activity.findKeyButton.setClickable(false);
        // Appending an empty string turns each input's text into a String, and an empty field is
        // sent as an empty string.
        user.loginByAccount(activity, activity.phoneInput.getText() + "",
                activity.keyInput.getText() + "", new LoginResultListener(this));
    }
}
