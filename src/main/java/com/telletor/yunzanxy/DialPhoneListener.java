/*
 * Click handler that calls the about page's serviceTel with ACTION_CALL, which places the call
 * directly instead of opening the dialer. When serviceTel is null the click does nothing.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 实现一键拨号的点击事件监听
 */
class DialPhoneListener implements View.OnClickListener{
	final AboutActivity aboutActivity;

	DialPhoneListener(AboutActivity activity){
		aboutActivity = activity;
	}

	@Override
	public void onClick(View v) {
		if(aboutActivity.serviceTel!=null){
			Uri uri = Uri.parse("tel:"+aboutActivity.serviceTel);
			Intent i = new Intent();
			i.setAction(Intent.ACTION_CALL);
			i.setData(uri);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			aboutActivity.startActivity(i);
		}
	}

}
