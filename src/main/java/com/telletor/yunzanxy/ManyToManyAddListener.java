/*
 * Reports the result of an update only through the log, with one info line for success and one for
 * failure. The screen is not changed.
 */
package com.telletor.yunzanxy;

import android.util.Log;

import cn.bmob.v3.listener.UpdateListener;

class ManyToManyAddListener extends UpdateListener {
    final Activity_inDetail_Activity activity;

    ManyToManyAddListener(Activity_inDetail_Activity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onSuccess() {
        Log.i("appdebug", "\u591A\u5BF9\u591A\u5173\u8054\u6DFB\u52A0\u6210\u529F");
    }

    @Override
    public void onFailure(int i, String s) {
        Log.i("appdebug", "\u591A\u5BF9\u591A\u5173\u8054\u6DFB\u52A0\u5931\u8D25");
    }
}
