/*
 * Click handler on the main screen that opens SystemSettingActivity with a plain intent, passing
 * no extras and expecting no result.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class SystemSettingClickListener implements View.OnClickListener{
    final MainActivity activity;

    SystemSettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, SystemSettingActivity.class);
        activity.startActivity(intent);
    }
}
