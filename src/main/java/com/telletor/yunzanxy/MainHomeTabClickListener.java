/*
 * Click handler that switches the main screen to tab 0 by showing it and then marking it selected.
 */
package com.telletor.yunzanxy;

import android.view.View;

class MainHomeTabClickListener implements View.OnClickListener{
    final MainActivity activity;

    MainHomeTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTab(0);
        activity.selectTab(0);
    }
}
