/*
 * Exit button of NetworkErrorDialog: dismisses the dialog, then ends the whole process with status
 * 0.
 */
package com.telletor.tools;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener
{

    ExitClickListener(NetworkErrorDialog networkerrordialog)
    {
        super();
        owner = networkerrordialog;
    }

	final NetworkErrorDialog owner;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();//关闭框框
		System.exit(0);//退出
	}
}
