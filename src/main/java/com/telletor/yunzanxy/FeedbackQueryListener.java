/*
 * Shows the feedback records found for the detail screen. A non-empty result puts a new
 * FeedbackAdapter on the list, while an empty result or an error shows the empty view and hides
 * the overlay.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.Toast;

import cn.bmob.v3.listener.FindListener;

import com.telletor.adapter.FeedbackAdapter;
import com.telletor.bean.FeedbackBean;

import java.util.List;

class FeedbackQueryListener extends FindListener<FeedbackBean> {
    final FeedbackDetailActivity activity;

    FeedbackQueryListener(FeedbackDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<FeedbackBean> feedbackBeans) {
        // Each non-empty load installs a new adapter instead of updating the existing one.
        if (feedbackBeans.size() > 0) {
            activity.feedbackAdapter = new FeedbackAdapter(activity, feedbackBeans);
            activity.feedbackList.setAdapter(activity.feedbackAdapter);
            activity.feedbackAdapter.notifyDataSetChanged();

        }
        // The overlay is hidden only on the empty and error paths; a non-empty result leaves it as
        // it was.
        if (feedbackBeans.size() == 0) {
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.overlay.setVisibility(View.GONE);
        }

    }

    @Override
    public void onError(int i, String s) {
        // As for an empty result, with the error told.
        activity.emptyView.setVisibility(View.VISIBLE);
        activity.overlay.setVisibility(View.GONE);
        Toast.makeText(activity, "反馈加载失败 " + s, Toast.LENGTH_SHORT).show();
    }
}
