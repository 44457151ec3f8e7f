/*
 * Callback for the query of an activity's likers. It writes into the owning
 * Activity_inDetail_Activity's fields and then attaches LikeToggleClickListener, which reads and
 * changes the same fields, so no toggle can happen before this result arrives.
 */
package com.telletor.yunzanxy;

import cn.bmob.v3.listener.FindListener;

import com.telletor.bean.YZUserBean;

import java.util.List;

/**
 * Sets the liker count and whether the current user is among them, then enables toggling.
 */
class ActivityLikersListener extends FindListener<YZUserBean> {
    final Activity_inDetail_Activity activity;

    ActivityLikersListener(Activity_inDetail_Activity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onSuccess(List<YZUserBean> list) {
        // The count text is built by appending to an empty string, so three likers show 3.
        activity.likeText.setText((new StringBuilder()).append("").append(list.size()).toString());
        activity.likeState = list.size();
        activity.setStateIcon(0, activity.likeText);
        // Both flags start false and become true only when the current user's id is in the list.
        activity.initiallyLiked = false;
        activity.likedNow = false;
        for (YZUserBean yzuserbean : list)
            if (yzuserbean.getObjectId().equals(activity.currentUser.getObjectId())) {
                activity.setStateIcon(1, activity.likeText);
                activity.initiallyLiked = true;
                activity.likedNow = true;
                break;
            }

        // The click handler is attached only after the count is known, so toggles start from
        // loaded values.
        activity.likeLayout.setOnClickListener(new LikeToggleClickListener(activity));
        activity.likeLayout.setClickable(true);
        activity.likeLayout.setEnabled(true);
    }

    /**
     * On error no fields change and no click listener is attached.
     */
    @Override
    public void onError(int i, String s) {
    }
}
