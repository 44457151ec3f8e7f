package com.telletor.yunzanxy;

import android.view.View;
import android.widget.Toast;

import java.io.IOException;

/**
 * Despite the name, this click uploads the avatar.
 */
class PersonCacheClickListener implements View.OnClickListener{
    final PersonSettingActivity activity;

    PersonCacheClickListener(PersonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.uploadAvatar();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "更新失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
