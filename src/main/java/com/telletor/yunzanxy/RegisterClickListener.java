/*
 * Click handler on the login screen that opens RegisterActivity for a result with request code 1,
 * which comes back to the login activity.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class RegisterClickListener implements View.OnClickListener{
    final LoginActivity activity;

    RegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity,RegisterActivity.class);
        activity.startActivityForResult(intent,1);
    }
}
