/*
 * Shows a tapped feedback's image in the preview overlay. The image is loaded into the preview
 * view at 640 by 360, and the preview, backdrop and progress bar are made visible until
 * FeedbackDetailHideListener hides them.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.AdapterView;

import com.telletor.bean.FeedbackBean;

class FeedbackItemClickListener implements AdapterView.OnItemClickListener {
    final FeedbackDetailActivity activity;

    FeedbackItemClickListener(FeedbackDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is looked up in the adapter by the tapped position, so it matches the row that
        // was pressed.
        FeedbackBean bean = (FeedbackBean) parent.getAdapter().getItem(position);
        bean.getFb_img().loadImage(activity, activity.previewView, 640, 360);
        activity.previewView.setVisibility(View.VISIBLE);
        activity.backdropView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
