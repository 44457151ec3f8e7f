/*
 * Opens SelectCityActivity in province mode from SubmitCertificateActivity.
 * CitySelectConfirmClickListener only checks that the request_to_select_province extra is
 * non-null, so the value "yes" itself is never read.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;

class ProvinceSelectClickListener implements View.OnClickListener {
    final SubmitCertificateActivity activity;

    ProvinceSelectClickListener(SubmitCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("request_to_select_province", "yes");
        intent.setClass(this.activity, SelectCityActivity.class);
        this.activity.startActivity(intent);
    }
}
