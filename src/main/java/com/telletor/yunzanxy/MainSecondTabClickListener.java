/*
 * Click handler that switches the main screen to tab 1 by showing it and then marking it selected.
 */
package com.telletor.yunzanxy;

import android.view.View;

class MainSecondTabClickListener implements View.OnClickListener{
    final MainActivity activity;

    MainSecondTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTab(1);
        activity.selectTab(1);
    }
}
