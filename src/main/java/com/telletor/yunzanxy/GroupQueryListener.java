/*
 * Receives the result of a group search and shows it in SearchActivity's result list. onSuccess
 * builds a MultiTypeAdapter, installs it on resultList and reports the count; errors are only
 * logged.
 */
package com.telletor.yunzanxy;

import android.util.Log;

import cn.bmob.v3.listener.FindListener;

import com.telletor.adapter.MultiTypeAdapter;
import com.telletor.bean.GroupBean;

import java.util.List;

class GroupQueryListener extends FindListener<GroupBean> {
    final SearchActivity activity;

    GroupQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<GroupBean> object) {
        Log.e("keke", object.size() + "");
        // The list goes in the third of three data slots, paired with type 3, and the other two
        // slots stay null.
        this.activity.resultAdapter = new MultiTypeAdapter(this.activity, null, null, object, 3);
        this.activity.resultList.setAdapter(this.activity.resultAdapter);
        this.activity.showResultCount(object.size());
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("keke", msg);
    }
}
