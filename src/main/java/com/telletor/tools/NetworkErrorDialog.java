/*
 * Shows a non-cancellable alert for a lost connection with an exit button and a settings button.
 * Both handlers end the process, the settings one after launching the system settings screen.
 */
package com.telletor.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

public class NetworkErrorDialog {
	Context context;
	final String networkErrorMessage = "当期网络不可用，请检查网络";
	final String checkSettingsLabel = "请检查网络设置";
	final String exitLabel = "退出应用";
	
	public NetworkErrorDialog(Context context) {
		super();
		this.context = context;
	} 

	public static void openNetworkSettings(Context context){//调用系统设置界面
		Intent intent = new Intent();
		// API 14 and later use the generic settings action; older versions name the wireless
		// settings activity directly.
		if(Build.VERSION.SDK_INT >=14){
			intent = new Intent(Settings.ACTION_SETTINGS);
		}else{
			intent.setClassName("com.android.settings", "com.android.settings.WirelessSettings");
		}
		context.startActivity(intent);
	}
	
	public void showNetworkErrorDialog(){
		new AlertDialog.Builder(context).setTitle("网络错误哦亲")//标题
		  .setIcon(android.R.drawable.ic_dialog_info)//图标
		  .setMessage(networkErrorMessage)//内容
		  .setNegativeButton(exitLabel, new ExitClickListener(this))
		  .setPositiveButton(checkSettingsLabel, new OpenSettingsClickListener(this))
		  .setCancelable(false)//屏蔽返回键来查看
		  .show();
	}
}
