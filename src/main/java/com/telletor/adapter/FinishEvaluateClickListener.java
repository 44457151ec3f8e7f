package com.telletor.adapter;

import android.view.View;

/**
 * Click handler for the reviewed button that holds its adapter.
 */
class FinishEvaluateClickListener implements View.OnClickListener{
	final CooperationAdapter adapter;
	FinishEvaluateClickListener(CooperationAdapter adapter){
		this.adapter=adapter;
	}
	@Override
	public void onClick(View view) {
	}
}
