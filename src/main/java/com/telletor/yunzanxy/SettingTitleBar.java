/*
 * Title bar for the settings screen. It returns null for both the left and the right click
 * listener.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.titlebar.TitleBar;

class SettingTitleBar extends TitleBar {
    final SystemSettingActivity activity;

    SettingTitleBar(SystemSettingActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public View.OnClickListener getLeftListener() {
        return null;
    }

    @Override
    public View.OnClickListener getRightListener() {
        return null;
    }
}
