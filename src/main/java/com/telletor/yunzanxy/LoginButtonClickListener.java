/*
 * Click handler that launches the login activity's findKeyIntent, whichever view was clicked.
 */
package com.telletor.yunzanxy;

import android.view.View;

class LoginButtonClickListener implements View.OnClickListener{
    final LoginActivity activity;

    LoginButtonClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.findKeyIntent.launch();
    }
}
