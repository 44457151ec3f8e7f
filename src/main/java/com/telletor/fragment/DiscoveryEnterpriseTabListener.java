/*
 * Switches DiscoveryFragment to its group list (type 3), starting a reset load only the first time
 * this tab is chosen.
 */
package com.telletor.fragment;

import android.view.View;

class DiscoveryEnterpriseTabListener implements android.view.View.OnClickListener
{

	final DiscoveryFragment fragment;

	DiscoveryEnterpriseTabListener(DiscoveryFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		if (!fragment.groupLoaded)
		{
			fragment.loadQuery(0, fragment.groupQuery, fragment.groupAdapter, fragment.groupPullList, 3);
			// The flag is set before the query returns, so a first load that fails is not started
			// again by reopening the tab.
			fragment.groupLoaded = true;
		}
		// Exactly one of the three lists shows.
		fragment.publisherPullList.setVisibility(View.GONE);
		fragment.hotPullList.setVisibility(View.GONE);
		fragment.groupPullList.setVisibility(View.VISIBLE);
		fragment.selectTab(3);
	}
}
