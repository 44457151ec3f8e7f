/*
 * Reports the result of an update only through the log. Success writes one info line, and failure
 * writes a line with the error code and message joined by a hyphen.
 */
package com.telletor.yunzanxy;

import android.util.Log;

import cn.bmob.v3.listener.UpdateListener;

class RelationDeleteListener extends UpdateListener {
    final Activity_inDetail_Activity activity;

    RelationDeleteListener(Activity_inDetail_Activity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onSuccess() {
        Log.i("appdebug", "\u5173\u8054\u5173\u7CFB\u5220\u9664\u6210\u529F");
    }

    @Override
    public void onFailure(int i, String s) {
        Log.i("appdebug", (new StringBuilder()).append("\u5173\u8054\u5173\u7CFB\u5220\u9664\u5931\u8D25\uFF1A").append(i).append("-").append(s).toString());
    }
}
