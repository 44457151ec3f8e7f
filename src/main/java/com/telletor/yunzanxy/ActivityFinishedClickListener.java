/*
 * Click handler that closes the activity it was built with by calling finish on it, whatever view
 * was clicked.
 */
package com.telletor.yunzanxy;

import android.view.View;

class ActivityFinishedClickListener implements View.OnClickListener{
    final ActivityFinishedData activity;

    ActivityFinishedClickListener(ActivityFinishedData activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
