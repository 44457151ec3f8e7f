/*
 * Opens AboutActivity from the settings screen with no extras. SettingsBottomRowClickListener
 * opens the same screen in the same way.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class SettingsTopRowClickListener implements android.view.View.OnClickListener {
    final SystemSettingActivity activity;

    SettingsTopRowClickListener(SystemSettingActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, com.telletor.yunzanxy.AboutActivity.class);
        activity.startActivity(intent);
    }
}
