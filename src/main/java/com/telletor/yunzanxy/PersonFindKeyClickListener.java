/*
 * Click handler on the person settings screen that opens FindKyeActivity with a plain intent and
 * does not wait for a result.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class PersonFindKeyClickListener implements View.OnClickListener{
    final PersonSettingActivity activity;

    PersonFindKeyClickListener(PersonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity,FindKyeActivity.class);
        activity.startActivity(intent);
    }
}
