// Stands in for the Bmob cloud SDK and its service (in-process replacement; see cn.bmob.v3.BmobStore).
package cn.bmob.v3;

import android.content.Context;
import cn.bmob.v3.listener.RequestSMSCodeListener;

/** The SMS gateway is not rebuilt: codes go to an inbox per phone kept by the store (and are logged). */
public class BmobSMS {
    public static void requestSMSCode(Context context, String phone, String template, final RequestSMSCodeListener listener) {
        final BmobStore.Result r = BmobStore.call(() -> BmobStore.sendSms(phone, template));
        // No SMS is sent; done receives a local counter.
        if (listener != null) BmobStore.post(() -> listener.done((Integer) r.value, r.error));
    }
}
