// Stand-in for an analytics agent (obfuscated name): a(Context) pause, b(Context) resume, a(String) sign-in, a() sign-out; calls are accepted.
package com.e.a;

import android.content.Context;

public class b_2 {

	public static void a(Context context) {
	}

	public static void b(Context context) {
	}

	public static void a(String userId) {
	}

	public static void a() {
	}
}
