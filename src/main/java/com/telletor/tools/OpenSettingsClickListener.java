/*
 * Settings button of NetworkErrorDialog: opens system settings with the owner's context, then ends
 * the process with status 0.
 */
package com.telletor.tools;

import android.content.DialogInterface;

class OpenSettingsClickListener implements DialogInterface.OnClickListener
{

    OpenSettingsClickListener(NetworkErrorDialog networkerrordialog)
    {
        super();
        owner = networkerrordialog;
    }

    final NetworkErrorDialog owner;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		NetworkErrorDialog.openNetworkSettings(owner.context);
		System.exit(0);//退出
	}
		
}
