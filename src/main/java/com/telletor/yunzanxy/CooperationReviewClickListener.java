/*
 * Opens the cooperation screen from the snack bar that appears after an activity ends. It passes
 * fragment tag 303 under "visable_fragment_tag".
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class CooperationReviewClickListener implements android.view.View.OnClickListener {
    final CooperationEndListener endListener;

    CooperationReviewClickListener(CooperationEndListener pEndListener) {
        endListener = pEndListener;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("visable_fragment_tag", 303);
        intent.setClass(endListener.updateListener.confirmListener.detailActivity, com.telletor.yunzanxy.CooperationActivity.class);
        endListener.updateListener.confirmListener.detailActivity.startActivity(intent);
    }
}
