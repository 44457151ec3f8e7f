/*
 * Closes the image preview opened by FeedbackItemClickListener by hiding the same three views that
 * listener shows: the preview, its backdrop and the progress bar.
 */
package com.telletor.yunzanxy;

import android.view.View;

class FeedbackDetailHideListener implements View.OnClickListener{
    final FeedbackDetailActivity activity;
    FeedbackDetailHideListener(FeedbackDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.previewView.setVisibility(View.GONE);
        activity.backdropView.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.GONE);
    }
}
