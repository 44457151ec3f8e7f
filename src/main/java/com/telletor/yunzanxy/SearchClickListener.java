/*
 * Click handler on the main screen that opens SearchActivity with a plain intent, passing no
 * extras and expecting no result.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener{
    final MainActivity activity;

    SearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, SearchActivity.class);
        activity.startActivity(intent);
    }
}
