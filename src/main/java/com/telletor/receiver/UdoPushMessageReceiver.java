package com.telletor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.bmob.push.PushConstants;

public class UdoPushMessageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only broadcasts whose action equals PushConstants.ACTION_MESSAGE enter this branch.
		if(intent.getAction().equals(PushConstants.ACTION_MESSAGE)){
			
		}
	}

}
