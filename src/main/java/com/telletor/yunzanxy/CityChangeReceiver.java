/*
 * Reacts to city broadcasts for the main activity by the broadcast_refresh_tag extra: 1001 offers
 * to switch to the broadcast city, and 1002 refreshes the activity fragment and retitles from the
 * stored city.
 */
package com.telletor.yunzanxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gc.materialdesign.widgets.SnackBar;

class CityChangeReceiver extends BroadcastReceiver{
    final MainActivity activity;

    CityChangeReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras().getInt("broadcast_refresh_tag") == 1001) {
            // Nothing is saved here; the city is stored only if the user taps the snack bar action
            // handled by CityChangeConfirmListener.
            new SnackBar(activity, "你的地理位置有变化,是否要更新城市为 "
                    + intent.getExtras().getString("user_bc_city_extra"), "更新", new CityChangeConfirmListener(this, intent)).show();
        }
        if (intent.getExtras().getInt("broadcast_refresh_tag") == 1002) {
            if (activity.activityFragment != null) {
                activity.activityFragment.refresh();
            }
            // The title comes from preferences, not from the intent, so it shows the last stored
            // city, or null if none was stored.
            activity.titleBar.setTitle(activity.prefs.getString("user_sp_city_info", null));
        }
    }
}
