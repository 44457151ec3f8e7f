// Stands in for the Bmob cloud SDK and its service (in-process replacement; see cn.bmob.v3.BmobStore).
package cn.bmob.v3;

import android.content.Context;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.ResetPasswordByCodeListener;
import cn.bmob.v3.listener.SaveListener;

/** A row of the "_User" table. The password is written but never read back into a bean. */
public class BmobUser extends BmobObject {
    private String username;
    private String password;
    private String mobilePhoneNumber;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    /** A fresh bean of the logged-in user's row, or null when nobody is logged in. */
    public static <T> T getCurrentUser(Context context, Class<T> type) {
        return BmobStore.currentUser(type);
    }

    public static void logOut(Context context) {
        BmobStore.setCurrentUser(null);
    }

    /**
     * Logs in the user whose username or mobilePhoneNumber is account, with that password. The
     * bean class comes from the listener's type argument.
     */
    @SuppressWarnings("unchecked")
    public static <T> void loginByAccount(Context context, String account, String password, final LogInListener<T> listener) {
        final Class<?> type = BmobStore.typeArg(listener, LogInListener.class);
        // The login completes before this method returns, and only the listener call is deferred
        // through BmobStore.post, whereas the Bmob SDK sends the request to its cloud service and
        // returns at once.
        final BmobStore.Result r = BmobStore.call(() -> BmobStore.login(account, password, type));
        if (listener != null) BmobStore.post(() -> listener.done((T) r.value, r.error));
    }

    /**
     * Checks smsCode against the code last sent to this bean's mobilePhoneNumber, then signs this
     * user up (or logs in the existing user with that phone) and makes it the current user.
     */
    public void signOrLogin(Context context, String smsCode, final SaveListener listener) {
        final BmobStore.Result r = BmobStore.call(() -> BmobStore.signOrLogin(this, smsCode));
        if (listener != null) BmobStore.post(() -> {
            if (r.error == null) listener.onSuccess();
            else listener.onFailure(r.error.getErrorCode(), r.error.getMessage());
        });
    }

    /** Sets the password of the user whose phone the code was sent to. */
    public static void resetPasswordBySMSCode(Context context, String smsCode, String newPassword, final ResetPasswordByCodeListener listener) {
        final BmobStore.Result r = BmobStore.call(() -> BmobStore.resetPassword(smsCode, newPassword));
        if (listener != null) BmobStore.post(() -> listener.done(r.error));
    }
}
