/*
 * Takes the evaluations found for one cooperation and picks a new cooperation state from how many
 * there are and who wrote them. It then saves the cooperation, and CooperationStateUpdateListener
 * closes the screen on success.
 */
package com.telletor.yunzanxy;

import android.util.Log;
import android.widget.Toast;

import cn.bmob.v3.listener.FindListener;

import com.telletor.bean.CooperationBean;
import com.telletor.bean.EvaluateBean;

import java.util.List;

/**
 * Bmob评价处理回调
 * 评估后更新合作的状态为 5 或 202 或 101
 * status 5 - 双方进行了评价需求已经完成
 * status 202 - 意向发布者提交评估需求完成
 * status 101 - 意向收件者提交评估需求完成
 */
class EvaluatePublishQueryListener extends FindListener<EvaluateBean> {

    final EvaluatePublishActivity activity;
    final CooperationBean cooperation;

    EvaluatePublishQueryListener(EvaluatePublishActivity activity, CooperationBean cooperation) {
        this.activity = activity;
        this.cooperation = cooperation;
    }

    @Override
    public void onSuccess(List<EvaluateBean> evaluateBeans) {
        Log.e("evap", "有" + evaluateBeans.size() + "评论");
        // Two evaluations mean both sides have rated, which gives state 5.
        if (evaluateBeans.size() == 2) {
            cooperation.setCooperation_state(5);
        }
        // With one evaluation, its author's object id is matched against the publisher's and then
        // the target's, giving 202 or 101.
        if (evaluateBeans.size() == 1) {
            Log.e("evap", "有一条评论");
            if (evaluateBeans.get(0).getEvaluate_publisher().getObjectId().equals(cooperation.getCooperation_publisher().getObjectId())) {
                Log.e("evap", "意向发布者发布了");
                cooperation.setCooperation_state(202);
            }
            if (evaluateBeans.get(0).getEvaluate_publisher().getObjectId().equals(cooperation.getCooperation_target().getObjectId())) {
                Log.e("evap", "意向接收者发布了");
                cooperation.setCooperation_state(101);
            }
        }
        // The update runs for every result count, so with zero or more than two evaluations, or an
        // unmatched author, the cooperation is saved with the state it already held.
        cooperation.update(activity, new CooperationStateUpdateListener(this));
    }

    @Override
    public void onError(int i, String s) {
        Toast.makeText(activity, "评价状态更新失败 " + s, Toast.LENGTH_SHORT).show();
    }
}
