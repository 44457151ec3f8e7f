// Stands in for the Bmob cloud SDK and its service (in-process replacement; see cn.bmob.v3.BmobStore).
package cn.bmob.v3;

import android.content.Context;

public class Bmob {
    /** Any application id is accepted; the in-process service needs no connection. */
    public static void initialize(Context context, String appId) {
    }
}
