/*
 * Returns true only when there is an active network that reports itself available; no active
 * network gives false.
 */
package com.telletor.tools;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkUtils {
	public static boolean isNetworkAvailable(Context context){//判断当前网络是否可用
		boolean isAvailable = false;
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		isAvailable = connectivity.getActiveNetworkInfo() != null ? connectivity.getActiveNetworkInfo().isAvailable() : false;
		return isAvailable;
	}
}
