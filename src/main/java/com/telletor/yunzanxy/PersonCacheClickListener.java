package com.telletor.yunzanxy;

import android.view.View;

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
            // An IOException is only printed; the user gets no feedback.
            activity.uploadAvatar();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
