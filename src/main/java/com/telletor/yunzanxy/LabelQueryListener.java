/*
 * Fills SearchActivity's label container with clickable tags from a label query. The old tags are
 * cleared first, so repeated queries don't stack. Each tag gets a LabelTagClickListener that
 * reruns the search with the tag's text. Errors are ignored.
 */
package com.telletor.yunzanxy;

import android.view.View;

import cn.bmob.v3.listener.FindListener;

import com.telletor.bean.LabelBean;
import com.telletor.tools.TagViews;

import java.util.List;

class LabelQueryListener extends FindListener<LabelBean> {
    final SearchActivity activity;

    LabelQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<LabelBean> object) {
        // The views are cleared even when the result is empty.
        this.activity.labelContainer.removeAllViews();
        // Only the first result's labels are shown. Without a result the header stays hidden.
        if (object.size() == 0) return;
        TagViews.addTagsWithListener(object.get(0).getLabel_group_content(), this.activity.labelContainer, this.activity, new LabelTagClickListener(this.activity));
        this.activity.labelContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int code, String msg) {
    }
}
