/*
 * Flips likedNow on each tap and moves likeState and its text with it, using the same icon states
 * 0 and 1 as ActivityLikersListener. initiallyLiked is left alone, so it still records the loaded
 * state.
 */
package com.telletor.yunzanxy;

import android.view.View;

/**
 * Flips the liked state and the count locally; nothing here saves to the server.
 */
class LikeToggleClickListener implements android.view.View.OnClickListener {
    final Activity_inDetail_Activity activity;

    LikeToggleClickListener(Activity_inDetail_Activity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onClick(View v) {
        // Each tap moves likeState by one from the loaded count, so it stays within one of that
        // count.
        if (activity.likedNow) {
            activity.likedNow = false;
            activity.likeState--;
            // With a loaded count of 5 and not liked, a tap shows 6 with icon 1, and a second tap
            // shows 5 with icon 0.
            activity.likeText.setText((new StringBuilder()).append("").append(activity.likeState).toString());
            activity.setStateIcon(0, activity.likeText);
        } else {
            activity.likedNow = true;
            activity.likeState++;
            activity.likeText.setText((new StringBuilder()).append("").append(activity.likeState).toString());
            activity.setStateIcon(1, activity.likeText);
        }
    }
}
