package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

import com.telletor.image.ImagePickerUtil;

/**
 * 选择图片
 */
class ImagePickClickListener implements View.OnClickListener {

    final FeedbackSubmitActivity activity;

    ImagePickClickListener(FeedbackSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The picker is reset before each pick; 127 is the request code that comes back with the
        // result.
        activity.imagePicker.reset();
        Intent intent = ImagePickerUtil.getPickIntent(activity.imagePicker);
        activity.startActivityForResult(intent, 127);
    }
}
