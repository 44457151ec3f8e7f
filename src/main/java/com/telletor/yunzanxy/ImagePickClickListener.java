package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

import com.telletor.photo.ImagePickerUtil;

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
        // The picker is reset before each pick; the request code comes back with the result.
        activity.imagePicker.refresh();
        Intent intent = ImagePickerUtil.buildPickIntent(activity.imagePicker);
        activity.startActivityForResult(intent, ImagePickerUtil.REQUEST_PICK_CROP);
    }
}
