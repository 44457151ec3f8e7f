package com.telletor.yunzanxy;

import android.view.View;
import android.widget.TextView;

import cn.bmob.v3.listener.CountListener;

/**
 * Hides the view once the count is positive; zero or failure leaves it unchanged.
 */
class ViewHideCountListener extends CountListener {
    final Activity_inDetail_Activity activity;
    final TextView view;

    ViewHideCountListener(Activity_inDetail_Activity pActivity, TextView pView) {
        activity = pActivity;
        view = pView;
    }

    @Override
    public void onSuccess(int feedbackCount) {
        if (feedbackCount > 0)
            view.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(int i, String s) {
    }
}
