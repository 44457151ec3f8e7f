/*
 * Extends the shared TitleBar for PublishRequireActivity, keeping a reference to that activity
 * given at construction while supplying no click listener for either side button.
 */
package com.telletor.yunzanxy;

import android.view.View;

/**
 * Title bar for the publish screen. Both side-button listener getters return null.
 */
class PublishRequireTitleBar extends com.telletor.titlebar.TitleBar {


    final PublishRequireActivity activity;

    PublishRequireTitleBar(PublishRequireActivity publishRequireActivity) {
        this.activity  = publishRequireActivity;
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
