/*
 * Each click flips the cooperation page's shared initialized flag. When the flag is false the
 * click runs rebuildAdapter(0) and hides the tabs; when it is true the click runs
 * rebuildAdapter(1) and shows the tabs. Index 0 targets sendFragment and index 1 targets
 * receiveFragment; any other index only flips the flag and the tabs.
 */
package com.telletor.yunzanxy;

import android.view.View;

class ToggleTabClickListener implements View.OnClickListener{
	final CooperationActivity activity;
	final int tabIndex;

	ToggleTabClickListener(CooperationActivity a,int index) {
		activity = a;
		tabIndex = index;
	}

	@Override
	public void onClick(View v) {
		if(!activity.initialized){
			if(tabIndex==0){
				activity.sendFragment.rebuildAdapter(0);
			}else if(tabIndex==1){
				activity.receiveFragment.rebuildAdapter(0);
			}
			activity.initialized=true;
			activity.hideTabs();
		}
		else{
			if(tabIndex==0){
				activity.sendFragment.rebuildAdapter(1);
			}else if(tabIndex==1){
				activity.receiveFragment.rebuildAdapter(1);
			}
			activity.initialized=false;
			activity.showTabs();
		}
	}
}
