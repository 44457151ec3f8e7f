/*
 * Handles the outcome of the account login started by LoginSubmitClickListener: it either goes on
 * to the main screen or re-enables the form and shows the error.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.Toast;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.LogInListener;

import com.telletor.bean.YZUserBean;

class LoginResultListener extends LogInListener<YZUserBean>{
    final LoginSubmitClickListener parent;

    LoginResultListener(LoginSubmitClickListener parent) {
        this.parent = parent;
    }

    public void handleLoginResult(YZUserBean user, BmobException e) {
        // A non-null user means success; the login button is kept unclickable while the main
        // screen is launched.
        if (user != null) {
            parent.activity.loginButton.setClickable(false);
            Toast.makeText(parent.activity, "欢迎回来", Toast.LENGTH_SHORT).show();
            parent.activity.progressBar.setVisibility(View.GONE);
            parent.activity.mainIntent.launch();
            // The analytics sign-in uses the id of the user object held by the submit listener.
            com.analytics.agent.AnalyticsAgent.onProfileSignIn(parent.user.getObjectId());
        } else {
            Toast.makeText(parent.activity, "登录失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
            // Both buttons that were disabled on submit are enabled again so the user can retry.
            parent.activity.loginButton.setClickable(true);
            parent.activity.findKeyButton.setClickable(true);
            parent.activity.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void done(YZUserBean user, BmobException e) {
        handleLoginResult(user, e);
    }
}
