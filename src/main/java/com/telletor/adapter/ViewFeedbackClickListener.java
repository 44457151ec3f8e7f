package com.telletor.adapter;

import android.view.View;

/**
 * Click handler for the feedback button that holds its adapter.
 */
class ViewFeedbackClickListener implements View.OnClickListener{
	final CooperationAdapter adapter;
	ViewFeedbackClickListener(CooperationAdapter adapter){
		this.adapter=adapter;
	}
	@Override
	public void onClick(View view) {
	}
}
