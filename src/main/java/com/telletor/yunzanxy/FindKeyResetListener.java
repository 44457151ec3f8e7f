/*
 * Reports the SMS password reset. A null exception means success, shown with a toast before the
 * screen closes; otherwise the error message is shown and the screen stays open for another try.
 */
package com.telletor.yunzanxy;

import android.widget.Toast;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.ResetPasswordByCodeListener;

class FindKeyResetListener extends ResetPasswordByCodeListener {
    final FindKeyResetClickListener parent;
    FindKeyResetListener(FindKeyResetClickListener parent){
        this.parent=parent;
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            Toast.makeText(parent.activity, "密码重置成功,下次登录生效", Toast.LENGTH_SHORT).show();
            parent.activity.finish();
        } else {
            Toast.makeText(parent.activity, "密码重置失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
