/*
 * Click handler that asks SelectCerCatalogActivity to select catalog 1;
 * CertCatalogTwoClickListener passes 2.
 */
package com.telletor.yunzanxy;

import android.view.View;

class CertCatalogOneClickListener implements View.OnClickListener {
    final SelectCerCatalogActivity activity;

    CertCatalogOneClickListener(SelectCerCatalogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectCatalog(1);
    }
}
