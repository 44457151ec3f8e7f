/*
 * Starts picking and cropping a new group avatar after clearing the cached image of any earlier
 * picker.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

import com.telletor.photo.ImagePickerUtil;

class GroupEditImageClickListener implements View.OnClickListener {
    final GroupEditActivity activity;
    GroupEditImageClickListener(GroupEditActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.getImagePicker()!=null) ImagePickerUtil.clearCache(activity.getImagePicker().uri);
        Intent intent = ImagePickerUtil.buildPickIntent(activity.imagePicker);
        // The result comes back to the activity under this request code, which identifies it as
        // this pick-and-crop request.
        activity.startActivityForResult(intent, ImagePickerUtil.REQUEST_PICK_CROP);
    }
}
