/*
 * Reloads the detail screen's activity on every broadcast it receives, passing false to
 * loadActivityData. The intent's action and extras are not read.
 */
package com.telletor.yunzanxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshReceiver extends BroadcastReceiver {
    final Activity_inDetail_Activity activity;

    RefreshReceiver(Activity_inDetail_Activity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.loadActivityData(false);
    }
}
