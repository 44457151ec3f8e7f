/*
 * A TitleBar subclass that only keeps the ActivityFinishedData it is built with and adds no
 * side-button behaviour.
 */
package com.telletor.yunzanxy;

import android.view.View;

/**
 * Title bar for the finished-activity screen. Both side-button listener getters return null.
 */
class ActivityFinishedTitleBar extends com.telletor.titlebar.TitleBar {


    /**
     * Set once by the constructor; neither getter reads it.
     */
    final ActivityFinishedData data;

    ActivityFinishedTitleBar(ActivityFinishedData activityFinishedData) {
        this.data  =  activityFinishedData;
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
