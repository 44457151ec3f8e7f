/*
 * Logs the current user out from PersonFragment, shows a long toast, launches LoginActivity
 * through ActivityLauncher with the value 1, and records the sign-off with the analytics agent.
 */
package com.telletor.fragment;

import android.view.View;
import android.widget.Toast;

import com.telletor.bean.YZUserBean;
import com.telletor.tools.ActivityLauncher;
import com.telletor.yunzanxy.LoginActivity;

class LogoutClickListener implements android.view.View.OnClickListener
{

	 final PersonFragment fragment;

	 LogoutClickListener(PersonFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		// The logout call runs before the toast and before the login screen is launched.
		YZUserBean.logOut(fragment.getActivity().getBaseContext());
		Toast.makeText(fragment.getActivity().getBaseContext(), "\u8BF7\u91CD\u65B0\u8FDB\u5165\u4E91\u8D5E\u5E76\u767B\u5F55", Toast.LENGTH_LONG).show();
		(new ActivityLauncher(fragment.getActivity().getBaseContext(), LoginActivity.class, fragment.getActivity(), 1)).launch();
		com.analytics.agent.AnalyticsAgent.onProfileSignOff();
	}
}
