/*
 * Confirm action of the city-change snack bar: stores the broadcast city in the main activity's
 * preferences, shows it as the title and refreshes the activity fragment if it exists.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class CityChangeConfirmListener implements View.OnClickListener{
    final CityChangeReceiver parent;
    final Intent intent;

    CityChangeConfirmListener(CityChangeReceiver parent, Intent intent) {
        this.parent = parent;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = parent.activity.prefs.edit();
        editor.putString("user_sp_city_info", intent.getExtras().getString("user_bc_city_extra"));
        // commit writes synchronously before returning, so the city is saved before the title and
        // fragment are updated.
        editor.commit();
        parent.activity.titleBar.setTitle(intent.getExtras().getString("user_bc_city_extra"));
        if (parent.activity.activityFragment != null) {
            parent.activity.activityFragment.refresh();
        }
    }
}
