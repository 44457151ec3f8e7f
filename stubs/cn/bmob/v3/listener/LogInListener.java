// Stands in for the Bmob cloud SDK and its service (in-process replacement; see cn.bmob.v3.BmobStore).
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/** done(user, null) on success; done(null, e) on failure. */
public abstract class LogInListener<T> {
    public abstract void done(T user, BmobException e);
}
