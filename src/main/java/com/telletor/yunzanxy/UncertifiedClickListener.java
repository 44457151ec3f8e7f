/*
 * Shows a fixed short toast when tapped and does nothing else. The screen and its stored activity
 * are left untouched.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.Toast;

class UncertifiedClickListener implements android.view.View.OnClickListener {
    final Activity_inDetail_Activity activity;

    UncertifiedClickListener(Activity_inDetail_Activity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "\u5C1A\u672A\u901A\u8FC7\u8BA4\u8BC1,\u8BF7\u63D0\u4EA4\u8BA4\u8BC1\u4FE1\u606F", Toast.LENGTH_SHORT).show();
    }
}
