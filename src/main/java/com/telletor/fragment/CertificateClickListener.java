/*
 * Routes a click in PersonFragment to one of two certificate screens, depending on the current
 * user's state.
 */
package com.telletor.fragment;

import android.content.Intent;
import android.view.View;

import com.telletor.yunzanxy.MyCertificateActivity;
import com.telletor.yunzanxy.SelectCerCatalogActivity;

class CertificateClickListener implements android.view.View.OnClickListener
{

	final PersonFragment fragment;

	CertificateClickListener(PersonFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent();
		// A state of exactly 1 opens the catalog selection screen, and any other value opens the
		// user's own certificates; getUser_state() must not return null, because it is unboxed
		// here.
		if (fragment.currentUser.getUser_state().intValue() == 1)
			intent.setClass(fragment.getActivity().getBaseContext(), SelectCerCatalogActivity.class);
		else
			intent.setClass(fragment.getActivity().getBaseContext(), MyCertificateActivity.class);
		fragment.startActivity(intent);
	}
}
