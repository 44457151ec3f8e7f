/*
 * Click handler that switches the main screen to tab 2 by showing it and then marking it selected.
 */
package com.telletor.yunzanxy;

import android.view.View;

class MainThirdTabClickListener implements View.OnClickListener{
    final MainActivity activity;

    MainThirdTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTab(2);
        activity.selectTab(2);
    }
}
