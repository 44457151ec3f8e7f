/*
 * Starts a call through a CooperationAdapter's context, to the number fixed when that adapter
 * bound the row.
 */
package com.telletor.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DialPhoneClickListener implements View.OnClickListener{
	
	String phone;
	final CooperationAdapter adapter;
	public DialPhoneClickListener(CooperationAdapter adapter,String phone){
		this.adapter = adapter;
		this.phone = phone;
	}
	@Override
	public void onClick(View view) {
		Uri uri = Uri.parse("tel:" + phone);
		Intent it = new Intent();
		it.setAction("android.intent.action.CALL");
		it.setData(uri);
		// NEW_TASK lets startActivity run from a context that is not an Activity; placing the call
		// also needs the CALL_PHONE permission.
		it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		adapter.context.startActivity(it);

	}

}
