/*
 * On click, starts PersonSettingActivity's save chain and turns a failed avatar file write into a
 * short toast.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.Toast;

import java.io.IOException;

/**
 * Saves the profile, uploading a newly chosen avatar first.
 */
class PersonSaveClickListener implements View.OnClickListener{
    final PersonSettingActivity activity;

    PersonSaveClickListener(PersonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.uploadAvatar();
        } catch (IOException e) {
            // The toast appends the exception message to the failure text.
            e.printStackTrace();
            Toast.makeText(activity, "更新失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
