/*
 * A TitleBar subclass that keeps the FeedbackSubmitActivity it is built with and adds no
 * side-button behaviour.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.titlebar.TitleBar;

class FeedbackSubmitTitleBar extends TitleBar {
    /**
     * Set once by the constructor; neither getter reads it.
     */
    final FeedbackSubmitActivity activity;

    FeedbackSubmitTitleBar(FeedbackSubmitActivity activity) {
        this.activity = activity;
    }

    /**
     * Neither title bar button has a listener on the submit screen; both return null.
     */
    @Override
    public View.OnClickListener getLeftListener() {
        return null;
    }

    @Override
    public View.OnClickListener getRightListener() {
        return null;
    }
}
