/*
 * Receives the result of an activity search and shows it in SearchActivity's result list.
 * onSuccess builds a MultiTypeAdapter, installs it on resultList and reports the count; errors are
 * only logged.
 */
package com.telletor.yunzanxy;

import android.util.Log;

import cn.bmob.v3.listener.FindListener;

import com.telletor.adapter.MultiTypeAdapter;
import com.telletor.bean.ActivityBean;

import java.util.List;

class ActivityQueryListener extends FindListener<ActivityBean> {
    final SearchActivity activity;

    ActivityQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ActivityBean> object) {
        Log.e("keke", object.size() + "");
        // The list goes in the first of three data slots, paired with type 1, and the other two
        // slots stay null.
        this.activity.resultAdapter = new MultiTypeAdapter(this.activity, object, null, null, 1);
        this.activity.resultList.setAdapter(this.activity.resultAdapter);
        this.activity.showResultCount(object.size());
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("keke", msg);
    }
}
