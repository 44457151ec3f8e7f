/*
 * Avatar click handler for person settings: it clears the cache at the current picker's URI if a
 * picker exists, then starts the pick-and-crop flow.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

import com.telletor.photo.ImagePickerUtil;

class PersonIconClickListener implements View.OnClickListener{
    final PersonSettingActivity activity;

    PersonIconClickListener(PersonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getImagePicker() != null) {
            // Runs before the pick intent is built, so files left by an earlier pick are cleared
            // before a new one starts.
            ImagePickerUtil.clearCache(activity.getImagePicker().uri);
        }
        Intent intent = ImagePickerUtil.buildPickIntent(activity.imagePicker);
        // The request code identifies the pick result.
        activity.startActivityForResult(intent, ImagePickerUtil.REQUEST_PICK_CROP);
    }

}
