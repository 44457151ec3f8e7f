package com.telletor.yunzanxy;

import android.widget.CompoundButton;

/**
 * Copies the switch state into isSetNotification; nothing is saved here.
 */
class NotificationCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final SystemSettingActivity activity;

    NotificationCheckListener(SystemSettingActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        activity.isSetNotification = flag;
    }
}
