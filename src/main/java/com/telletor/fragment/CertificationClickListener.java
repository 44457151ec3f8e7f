/*
 * Handles the action button of the snackbar that GroupClickListener shows, opening
 * SelectCerCatalogActivity through that listener's PersonFragment.
 */
package com.telletor.fragment;

import android.content.Intent;
import android.view.View;

import com.telletor.yunzanxy.SelectCerCatalogActivity;

class CertificationClickListener
	implements android.view.View.OnClickListener
{
    final GroupClickListener parent;

    CertificationClickListener(GroupClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent();
        // The fragment is reached through the parent listener, so it must still be attached when
        // the snackbar action is pressed.
        intent.setClass(parent.fragment.getActivity().getBaseContext(), SelectCerCatalogActivity.class);
        parent.fragment.startActivity(intent);
    }
    
}
