/*
 * Click handler on the main screen that opens PublishRequireActivity with a plain intent, passing
 * no extras and expecting no result.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class PublishRequireClickListener implements View.OnClickListener{
    final MainActivity activity;

    PublishRequireClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, PublishRequireActivity.class);
        activity.startActivity(intent);
    }
}
