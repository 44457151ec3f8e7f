/*
 * Runs the startup step once the login logo animation ends: without a network it shows an error
 * dialog, otherwise it sets up the Bmob backend, queries config, checks for updates and skips
 * login for a stored user.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import cn.bmob.v3.update.BmobUpdateAgent;

import com.telletor.bean.YZUserBean;
import com.telletor.tools.NetworkErrorDialog;
import com.telletor.tools.NetworkUtils;

class LoginAnimationListener implements Animation.AnimationListener {
    final LoginActivity activity;

    LoginAnimationListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.logoView.setVisibility(View.GONE);
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            NetworkErrorDialog dialog = new NetworkErrorDialog(activity);
            // The dialog is skipped while the activity is finishing, because showing a dialog on a
            // closing activity can fail with a window error.
            if (!activity.isFinishing()) {
                dialog.showNetworkErrorDialog();
            }
        } else {
            // initBmob runs first, ahead of every backend call that follows.
            activity.initBmob();
            activity.queryServerConfig();
            // Update checks are limited to Wi-Fi before the update check is started.
            BmobUpdateAgent.setUpdateOnlyWifi(true);
            BmobUpdateAgent.update(activity);
            YZUserBean user = YZUserBean.getCurrentUser(activity, YZUserBean.class);
            // With no stored user nothing is launched, and the login form stays on screen.
            if (user != null) {
                activity.mainIntent.launch();
                Toast.makeText(activity, "欢迎回来", Toast.LENGTH_SHORT).show();
                com.analytics.agent.AnalyticsAgent.onProfileSignIn(user.getObjectId());
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
