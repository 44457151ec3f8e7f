/*
 * Fills the detail screen from the query result for one activity. It stores the first bean on the
 * screen and starts a fetch of the current user, whose callback sets the action button. It then
 * writes each labelled text view, shows the feedback entry for states 3 and above, and adds tag
 * chips if asked. Last, it requests the feedback count and loads the cover image.
 */
package com.telletor.yunzanxy;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.FindListener;

import com.telletor.bean.ActivityBean;
import com.telletor.tools.TagViews;

import java.util.List;

class ActivityDetailLoadListener extends FindListener<ActivityBean> {
    final Activity_inDetail_Activity activity;
    /**
     * When false, the tag area is left as it is even if the activity has labels.
     */
    final boolean showLabels;

    ActivityDetailLoadListener(Activity_inDetail_Activity pActivity, boolean pShowLabels) {
        activity = pActivity;
        showLabels = pShowLabels;
    }

    @Override
    public void onSuccess(List<ActivityBean> list) {
        // Only the first result is used. An activity that no longer exists leaves the screen empty.
        if (list.size() == 0) {
            Toast.makeText(activity, "活动不存在或已被删除", Toast.LENGTH_SHORT).show();
            return;
        }
        ActivityBean activitybean = list.get(0);
        // The bean is stored before the user fetch starts, because ActivityUserCheckListener and
        // the click listeners read activity.activityBean.
        activity.activityBean = list.get(0);
        // Fetches the current user by object id from the server. ActivityUserCheckListener then
        // sets the action button from the user's state as returned by the server, not from the
        // cached user.
        new BmobQuery().getObject(activity, activity.currentUser.getObjectId(), new ActivityUserCheckListener(this));
        activity.organizerView.setText((new StringBuilder()).append("\u6D3B\u52A8\u4E3B\u529E : ").append(activitybean.getActivity_publisher_group().getGroup_name()).toString());
        activity.activityTimeView.setText((new StringBuilder()).append("\u6D3B\u52A8\u65F6\u95F4 : ").append(activitybean.getActivity_time()).toString());
        activity.locationView.setText((new StringBuilder()).append("\u6D3B\u52A8\u5730\u70B9 : ").append(activitybean.getLocation()).toString());
        activity.scaleView.setText((new StringBuilder()).append("\u6D3B\u52A8\u89C4\u6A21 : ").append(activitybean.getActivity_scale()).toString());
        Log.e("appdebug1", (new StringBuilder()).append(activitybean.getActivity_info().length()).append("\u6D3B\u52A8\u8BE6\u60C5").toString());
        activity.infoView.setText((new StringBuilder()).append("\u6D3B\u52A8\u8BE6\u60C5 : ").append(activitybean.getActivity_info()).toString());
        // When the info string is empty, the line just set is overwritten with a fixed placeholder
        // message.
        if (activitybean.getActivity_info().length() == 0)
            activity.infoView.setText("\u6D3B\u52A8\u8BE6\u60C5 : \u6D3B\u52A8\u53D1\u5E03\u8005\u672A\u4E0A\u4F20\u6D3B\u52A8\u8BE6\u60C5");
        // The feedback entry is made visible and clickable only at state 3 or higher. Below that
        // it keeps the visibility it already had.
        if (activitybean.getActivity_state().intValue() >= 3) {
            activity.feedbackEntryView.setVisibility(View.VISIBLE);
            activity.feedbackEntryView.setOnClickListener(new FeedbackClickListener(this));
        }
        activity.titleView.setText(activitybean.getActivity_name());
        // substring(2, 16) keeps the 14 characters at indexes 2 to 15 of the creation time, so
        // that string must be at least 16 characters long. The cooperation count follows on the
        // same line.
        activity.dateView.setText((new StringBuilder()).append("\u53D1\u5E03\u65F6\u95F4 : ").append(activitybean.getCreatedAt().substring(2, 16)).append("      ").append("\u6536\u5230\u610F\u5411 : ").append(activitybean.getActicity_co_number()).toString());
        // The same state value that gates the feedback entry also picks the level image.
        activity.setLevelImage(activitybean.getActivity_state().intValue(), activity.levelImage);
        activity.updatedAtView.setText((new StringBuilder()).append("\u4E0A\u6B21\u66F4\u65B0\u72B6\u6001 : ").append(activitybean.getUpdatedAt().substring(2, 16)).toString());
        // Tags are added only when showLabels is true and the label list is non-empty. Otherwise
        // the tag and no-tags views keep their visibility.
        if (showLabels && activitybean.getActivity_label().size() > 0) {
            activity.tagsView.setVisibility(View.VISIBLE);
            activity.noTagsView.setVisibility(View.GONE);
            TagViews.addTags(activitybean.getActivity_label(), activity.tagsView, activity);
        }
        // The count is keyed on the screen's activityId, not on the bean's object id.
        activity.loadFeedbackCount(activity.feedbackEntryView, activity.activityId);
        // Loads the cover into coverImage with the sizes 380 and 172.
        activitybean.getActivity_cover().loadImage(activity, activity.coverImage, 380, 172);
    }

    @Override
    public void onError(int i, String s) {
    }
}
