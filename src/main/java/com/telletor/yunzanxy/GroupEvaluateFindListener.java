/*
 * Fills the reviews section of the group detail screen from a query result: it toggles the empty
 * view and the more button by count, then binds the results and resizes the list.
 */
package com.telletor.yunzanxy;

import android.util.Log;
import android.view.View;

import cn.bmob.v3.listener.FindListener;

import com.telletor.adapter.EvaluateAdapter;
import com.telletor.bean.EvaluateBean;

import java.util.List;

class GroupEvaluateFindListener extends FindListener<EvaluateBean> {
    final Group_Indetail_Activity activity;

    GroupEvaluateFindListener(Group_Indetail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<EvaluateBean> evaluateBeans) {
        Log.e("keke", "查询到" + evaluateBeans.size() + "评价");
        // An empty result reveals the "no reviews" view.
        if (evaluateBeans.size() == 0) {
            activity.noEvaluateView.setVisibility(View.VISIBLE);
        }
        // The more-reviews button is hidden whenever there are fewer than three reviews, including zero.
        if (evaluateBeans.size() < 3) {
            activity.moreEvaluateButton.setVisibility(View.GONE);
        }
        // Every result is bound here, unlike the activities list, which is cut to two; for
        // example, five reviews list all five and keep the more button visible.
        activity.evaluateAdapter = new EvaluateAdapter(activity, evaluateBeans);
        activity.evaluateList.setAdapter(activity.evaluateAdapter);
        activity.evaluateAdapter.notifyDataSetChanged();
        activity.setListViewHeight(activity.evaluateAdapter, activity.evaluateList, 20);
    }

    @Override
    public void onError(int i, String s) {
        // Errors are only logged, and the reviews section stays as it was.
        Log.e("keke",s);
    }
}
