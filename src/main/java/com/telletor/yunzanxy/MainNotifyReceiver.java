/*
 * Broadcast receiver that refreshes the main activity's person fragment on every broadcast and
 * does nothing while that fragment is still null.
 */
package com.telletor.yunzanxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainNotifyReceiver extends BroadcastReceiver{
    final MainActivity activity;

    MainNotifyReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.personFragment != null) {
            activity.personFragment.refresh();
        }
    }
}
