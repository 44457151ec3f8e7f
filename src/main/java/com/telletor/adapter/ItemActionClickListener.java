/*
 * When the action icon is clicked, hands the row position captured at bind time to the fragment's
 * deleteItem.
 */
package com.telletor.adapter;

import android.view.View;

class ItemActionClickListener implements View.OnClickListener{
	final CooperationListAdapter adapter;
	final int position;
	ItemActionClickListener(CooperationListAdapter adapter,int position){
		this.adapter = adapter;
		this.position =position;
	}
	@Override
	public void onClick(View view) {
		adapter.fragment.deleteItem(position);
	}
}
