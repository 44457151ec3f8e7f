/*
 * Switches DiscoveryFragment to its hot list (type 1), with a single reset load guarded by
 * hotLoaded.
 */
package com.telletor.fragment;

import android.view.View;

class DiscoveryHotTabListener implements android.view.View.OnClickListener
{

	final DiscoveryFragment fragment;

	DiscoveryHotTabListener(DiscoveryFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		if (!fragment.hotLoaded)
		{
			fragment.loadQuery(0, fragment.hotQuery, fragment.hotAdapter, fragment.hotPullList, 1);
			fragment.hotLoaded = true;
		}
		fragment.publisherPullList.setVisibility(View.GONE);
		fragment.hotPullList.setVisibility(View.VISIBLE);
		fragment.groupPullList.setVisibility(View.GONE);
		// selectTab receives the same number that is passed to loadQuery as the list type.
		fragment.selectTab(1);
	}
}
