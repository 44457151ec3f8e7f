/*
 * Runs when the delete confirmation is accepted. It deletes the feedback record with the stored
 * object id and reports the outcome through FeedbackDeleteListener.
 */
package com.telletor.yunzanxy;

import android.content.DialogInterface;

import com.telletor.bean.FeedbackBean;

class FeedbackDeleteDialogListener implements DialogInterface.OnClickListener {
    String feedbackId;
    final FeedbackDetailActivity activity;

    public FeedbackDeleteDialogListener(FeedbackDetailActivity activity, String feedbackId) {
        this.activity = activity;
        this.feedbackId = feedbackId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A new bean holding only the id names the record to delete, so it is not fetched first.
        FeedbackBean bean = new FeedbackBean();
        bean.setObjectId(feedbackId);
        bean.delete(activity, new FeedbackDeleteListener(this));
    }
}
