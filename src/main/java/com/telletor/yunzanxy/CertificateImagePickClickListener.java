/*
 * Opens the image picker from the certificate submission screen. It builds the pick intent from
 * that screen's imagePicker field and starts it on that activity, so the result returns there.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.photo.ImagePickerUtil;

class CertificateImagePickClickListener implements View.OnClickListener {
    final SubmitCertificateActivity activity;

    CertificateImagePickClickListener(SubmitCertificateActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is ignored.
     */
    @Override
    public void onClick(View v) {
        // The request code must match the code checked in onActivityResult for the picked image to
        // be handled.
        this.activity.startActivityForResult(ImagePickerUtil.buildPickIntent(this.activity.imagePicker), ImagePickerUtil.REQUEST_PICK_CROP);
    }
}
