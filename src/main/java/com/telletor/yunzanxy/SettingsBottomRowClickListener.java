/*
 * Opens AboutActivity from the settings screen with no extras. SettingsTopRowClickListener opens
 * the same screen in the same way.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class SettingsBottomRowClickListener implements android.view.View.OnClickListener {
    final SystemSettingActivity activity;

    SettingsBottomRowClickListener(SystemSettingActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, com.telletor.yunzanxy.AboutActivity.class);
        activity.startActivity(intent);
    }
}
