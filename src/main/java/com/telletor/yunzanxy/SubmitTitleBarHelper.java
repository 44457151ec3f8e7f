/*
 * Title bar for the certificate submission screen. It returns null for both its left and right
 * click listeners.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.titlebar.TitleBar;

class SubmitTitleBarHelper extends TitleBar {
    final SubmitCertificateActivity activity;

    SubmitTitleBarHelper(SubmitCertificateActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public View.OnClickListener getLeftListener() {
        return null;
    }

    @Override
    public View.OnClickListener getRightListener() {
        return null;
    }
}
