/*
 * Takes every cooperation found for the ended activity, sets each to state 4 and saves it. It then
 * shows a snack bar whose action opens the review page.
 */
package com.telletor.yunzanxy;

import android.util.Log;

import cn.bmob.v3.listener.FindListener;

import com.gc.materialdesign.widgets.SnackBar;
import com.telletor.bean.CooperationBean;

import java.util.List;

class CooperationEndListener extends FindListener<CooperationBean> {
    final ActivityEndUpdateListener updateListener;

    CooperationEndListener(ActivityEndUpdateListener pUpdateListener) {
        updateListener = pUpdateListener;
    }

    @Override
    public void onSuccess(List<CooperationBean> list) {
        for (CooperationBean cooperationbean : list) {
            cooperationbean.setCooperation_state(4);
            // No callback is passed, so the snack bar below is shown without waiting for these
            // saves.
            cooperationbean.update(updateListener.confirmListener.detailActivity);
        }

        (new SnackBar(updateListener.confirmListener.detailActivity, "\u6D3B\u52A8\u5DF2\u7ECF\u7ED3\u675F,\u53BB\u8BC4\u4EF7\u4E00\u4E0B\u5408\u4F5C\u4F19\u4F34\u5427", "\u8BC4\u4EF7", new CooperationReviewClickListener(this))).show();
        Log.e("appdebug", "\u53D1\u9001SNACK");
    }

    @Override
    public void onError(int i, String s) {
    }
}
