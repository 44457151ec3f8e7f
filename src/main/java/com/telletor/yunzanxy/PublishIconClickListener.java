package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

import com.telletor.photo.ImagePickerUtil;

/**
 * Starts picking an image for the requirement being published.
 */
class PublishIconClickListener implements View.OnClickListener {
    final PublishRequireActivity activity;

    PublishIconClickListener(PublishRequireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The image picker is refreshed before building the pick intent, which uses it.
        activity.imagePicker.refresh();
        Intent intent = ImagePickerUtil.buildPickIntent(activity.imagePicker);
        // The request code identifies the pick result.
        activity.startActivityForResult(intent, ImagePickerUtil.REQUEST_PICK_CROP);
    }
}
