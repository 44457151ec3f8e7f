/*
 * Starts a stored target activity from a stored context. When the flag is 1 it then finishes the
 * given activity; any other value leaves it open.
 */
package com.telletor.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public  class ActivityLauncher {
	Context context;
	Class<?> targetClass;
	Activity activity;
	int finishAfterStart;
	public ActivityLauncher(Context context,Class<?> targetClass,Activity activity,int finishAfterStart) {
		this.context = context;
		this.targetClass = targetClass;
		this.activity = activity;
		this.finishAfterStart = finishAfterStart;
	}
	public void launch(){
		Intent intent = new Intent();
		intent.setClass(context, targetClass);
		// NEW_TASK lets the start succeed from a context that is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		if (finishAfterStart == 1) {
			activity.finish();
		}
	}
}
