// Stands in for the Bmob app-update service: accepts the calls and does nothing.
package cn.bmob.v3.update;

import android.content.Context;

public class BmobUpdateAgent {
    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void update(Context context) {
    }
}
