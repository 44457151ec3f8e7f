/*
 * Handles the reply to an SMS code request. On success it confirms the send and starts the
 * activity's countdown timer, which locks the send button; on failure it shows the server error.
 */
package com.telletor.yunzanxy;

import android.widget.Toast;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.RequestSMSCodeListener;

class FindKeySmsCodeListener extends RequestSMSCodeListener {

    final FindKeySmsClickListener parent;

    FindKeySmsCodeListener(FindKeySmsClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void done(Integer integer, BmobException e) {
        if (e == null) {
            Toast.makeText(parent.activity, "已发送短信,请注意查收", Toast.LENGTH_SHORT).show();
            // The countdown starts only after the request succeeds, so a failed request leaves the
            // button usable.
            parent.activity.codeTimer.start();
        } else {
            Toast.makeText(parent.activity, "服务端发送验证码失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
