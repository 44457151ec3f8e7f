/*
 * A TitleBar subclass that keeps the EvaluatePublishActivity it is built with and adds no
 * side-button behaviour.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.titlebar.TitleBar;

class EvaluatePublishTitleBar extends TitleBar {
    /**
     * Set once by the constructor; neither getter reads it.
     */
    final EvaluatePublishActivity activity;

    EvaluatePublishTitleBar(EvaluatePublishActivity activity) {
        this.activity = activity;
    }

    /**
     * Neither title bar button has a click listener here; both return null.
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
