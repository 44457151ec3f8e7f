/*
 * Switches DiscoveryFragment to its publisher list (type 2), starting a load from the first page
 * only on the first click.
 */
package com.telletor.fragment;

import android.view.View;

class DiscoveryCommunityTabListener implements android.view.View.OnClickListener
{

	final DiscoveryFragment fragment;

	DiscoveryCommunityTabListener(DiscoveryFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		if (!fragment.publisherLoaded)
		{
			fragment.loadQuery(0, fragment.publisherQuery, fragment.publisherAdapter, fragment.publisherPullList, 2);
			// The flag is set right after the load starts, so later clicks only show the list and
			// leave refreshing to pull gestures.
			fragment.publisherLoaded=true;
		}
		fragment.publisherPullList.setVisibility(View.VISIBLE);
		fragment.hotPullList.setVisibility(View.GONE);
		fragment.groupPullList.setVisibility(View.GONE);
		fragment.selectTab(2);
	}
}
