/*
 * Broadcast receiver that refreshes the main activity's activity fragment on every broadcast;
 * while that fragment is still null the broadcast is ignored.
 */
package com.telletor.yunzanxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainRefreshReceiver extends BroadcastReceiver {
    final MainActivity activity;

    MainRefreshReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.activityFragment != null) {
            activity.activityFragment.refresh();
        }
    }
}
