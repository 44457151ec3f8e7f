/*
 * A TitleBar subclass for SelectCerCatalogActivity that stores the activity it was built with and
 * adds no side-button behaviour.
 */
package com.telletor.yunzanxy;

import android.view.View;

/**
 * Title bar for the certificate catalog screen. Both side-button listener getters return null.
 */
class CertCatalogTitleBar extends com.telletor.titlebar.TitleBar {


    /**
     * Set once by the constructor; neither getter reads it.
     */
    final SelectCerCatalogActivity activity;

    CertCatalogTitleBar(SelectCerCatalogActivity selectCerCatalogActivity) {
        this.activity  =    selectCerCatalogActivity;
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
