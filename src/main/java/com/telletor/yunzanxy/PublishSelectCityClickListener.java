/*
 * Click handler on the publish screen that opens SelectCityActivity with
 * request_to_select_province set to ok, without asking for a result.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class PublishSelectCityClickListener implements View.OnClickListener{
    final PublishRequireActivity activity;

    PublishSelectCityClickListener(PublishRequireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("request_to_select_province", "ok");
        intent.setClass(activity, SelectCityActivity.class);
        activity.startActivity(intent);
    }
}
