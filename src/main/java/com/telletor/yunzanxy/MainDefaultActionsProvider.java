/*
 * TitleBar subclass for the main screen that returns null for both its left and right click
 * listeners; the stored activity is not read.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.titlebar.TitleBar;

class MainDefaultActionsProvider extends TitleBar{
    final MainActivity activity;

    MainDefaultActionsProvider(MainActivity activity) {
        this.activity = activity;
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
