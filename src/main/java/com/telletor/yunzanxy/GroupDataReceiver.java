/*
 * Broadcast receiver that reloads the group detail screen by calling loadGroup on every broadcast
 * it gets, whatever the intent carries.
 */
package com.telletor.yunzanxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class GroupDataReceiver extends BroadcastReceiver{
    final Group_Indetail_Activity activity;

    GroupDataReceiver(Group_Indetail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.loadGroup();
    }
}
