/*
 * Click handler that asks SelectCerCatalogActivity to select catalog 2;
 * CertCatalogOneClickListener passes 1.
 */
package com.telletor.yunzanxy;

import android.view.View;

class CertCatalogTwoClickListener implements View.OnClickListener {
    final SelectCerCatalogActivity activity;

    CertCatalogTwoClickListener(SelectCerCatalogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectCatalog(2);
    }
}
