/*
 * Starts a call to the number shown in one CooperationListAdapter row, read from its phone view
 * only when clicked.
 */
package com.telletor.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

class DialTargetClickListener implements View.OnClickListener{
	final CooperationListAdapter adapter;
	// phone field of the row this listener is attached to
	final TextView phoneText;
	DialTargetClickListener(CooperationListAdapter adapter){
		this.adapter = adapter;
		// Captures the phone view of whatever row the adapter's holder points at now, so this
		// listener must be built during that row's bind.
		this.phoneText = adapter.holder.phoneText;
	}
	@Override
	public void onClick(View view) {
		Uri uri = Uri.parse("tel:" + phoneText.getText().toString());
		Intent it = new Intent();
		it.setAction("android.intent.action.CALL");
		it.setData(uri);
		it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		adapter.context.startActivity(it);
	}
}
