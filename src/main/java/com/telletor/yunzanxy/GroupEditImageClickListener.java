package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

import com.telletor.image.ImagePickerUtil;

class GroupEditImageClickListener implements View.OnClickListener {
    final GroupEditActivity activity;
    GroupEditImageClickListener(GroupEditActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // The previous pick's data is released before picking again; with no earlier pick nothing
        // is released.
        if (activity.getPickedImage()!=null) ImagePickerUtil.release(activity.getPickedImage().data);
        Intent intent = ImagePickerUtil.getPickIntent(activity.imagePicker);
        activity.startActivityForResult(intent, 127);
    }
}
