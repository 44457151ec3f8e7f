/*
 * Handles the result of saving the user's settings: success shows a toast, returns result code 1
 * and closes the screen, while failure shows the error and keeps the screen open.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.widget.Toast;

import cn.bmob.v3.listener.UpdateListener;

class PersonUpdateListener extends UpdateListener{
    final PersonSettingActivity activity;

    PersonUpdateListener(PersonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(activity, "更新成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        activity.setResult(1, intent);
        activity.finish();
    }

    @Override
    public void onFailure(int i, String s) {
        Toast.makeText(activity, "更新失败" + s, Toast.LENGTH_SHORT).show();
    }
}
