// Stands in for the Bmob cloud SDK and its service (in-process replacement; see cn.bmob.v3.BmobStore).
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/** e == null means the password was reset. */
public abstract class ResetPasswordByCodeListener {
    public abstract void done(BmobException e);
}
