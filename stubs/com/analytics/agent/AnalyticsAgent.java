// Stand-in for the analytics SDK's agent: the service is not rebuilt, calls are accepted.
package com.analytics.agent;

import android.content.Context;

public class AnalyticsAgent {

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onProfileSignIn(String userId) {
	}

	public static void onProfileSignOff() {
	}
}
