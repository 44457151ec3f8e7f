/*
 * Receives the result of an article search and shows it in SearchActivity's result list. onSuccess
 * builds a MultiTypeAdapter, installs it on resultList and reports the count; errors are only
 * logged.
 */
package com.telletor.yunzanxy;

import android.util.Log;

import cn.bmob.v3.listener.FindListener;

import com.telletor.adapter.MultiTypeAdapter;
import com.telletor.bean.ArticalBean;

import java.util.List;

class ArticalQueryListener extends FindListener<ArticalBean> {
    final SearchActivity activity;

    ArticalQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ArticalBean> object) {
        Log.e("keke", object.size() + "");
        // The list goes in the second of three data slots, paired with type 2, and the other two
        // slots stay null.
        this.activity.resultAdapter = new MultiTypeAdapter(this.activity, null, object, null, 2);
        this.activity.resultList.setAdapter(this.activity.resultAdapter);
        this.activity.showResultCount(object.size());
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("keke", msg);
    }
}
