// Stand-in for the map SDK's initializer: no map is shown, the call is accepted.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

	public static void initialize(Context context) {
	}
}
