/*
 * Click handler that launches the main activity's selectCityIntent, whichever view was clicked.
 */
package com.telletor.yunzanxy;

import android.view.View;

class MainActionClickListener implements View.OnClickListener{
    final MainActivity activity;

    MainActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectCityIntent.launch();
    }
}
