/*
 * Click handler that places a phone call to the service number held by the certificate screen,
 * started in a new task that is kept out of recents.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CertificateCallClickListener implements View.OnClickListener{
    final MyCertificateActivity activity;

    CertificateCallClickListener(MyCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no service number loaded the click does nothing; otherwise the number is prefixed
        // with tel: and sent with the CALL action.
        if (activity.serviceTel != null) {
            Uri uri = Uri.parse("tel:" + activity.serviceTel);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.CALL");
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            activity.startActivity(intent);
        }
    }
}
