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
		// The group list is queried only on its first selection. After that, the tab just swaps
		// the visible list.
		if (!fragment.groupFirstLoad)
		{
			fragment.loadQuery(0, fragment.groupQuery, fragment.groupAdapter, fragment.groupPullList, 3);
			fragment.groupFirstLoad = true;
		}
		// 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the three lists shows.
		fragment.publisherPullList.setVisibility(8);
		fragment.hotPullList.setVisibility(8);
		fragment.groupPullList.setVisibility(0);
		fragment.selectTab(3);
	}
}
