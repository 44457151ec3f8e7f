// Stand-in for the analytics SDK's page tracker: the service is not rebuilt, calls are accepted.
package com.analytics.agent;

import android.content.Context;

public class PageTracker {

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
