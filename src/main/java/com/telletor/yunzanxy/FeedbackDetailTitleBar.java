/*
 * Gives the feedback detail title bar a left-button handler bound to the stored
 * FeedbackDetailActivity.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.titlebar.TitleBar;

class FeedbackDetailTitleBar extends TitleBar {
    final FeedbackDetailActivity activity;

    FeedbackDetailTitleBar(FeedbackDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the left title bar button opens the submit screen; the right one has no listener.
     */
    @Override
    public View.OnClickListener getLeftListener() {
        // Each call builds a fresh listener, and all of them hold the same activity.
        return new FeedbackSubmitClickListener(activity);
    }

    @Override
    public View.OnClickListener getRightListener() {
        return null;
    }


}
