/*
 * Opens the cooperation screen with no extras. CooperationReviewClickListener opens the same
 * screen but passes a fragment tag.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class CooperationClickListener implements android.view.View.OnClickListener {
    final Activity_inDetail_Activity activity;

    CooperationClickListener(Activity_inDetail_Activity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, com.telletor.yunzanxy.CooperationActivity.class);
        activity.startActivity(intent);
    }
}
