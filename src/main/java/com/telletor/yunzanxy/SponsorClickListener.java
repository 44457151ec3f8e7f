/*
 * Click handler for the sponsor button when sponsoring is not possible. Mode 0 reports that the
 * activity has started or ended, mode 1 reports that this kind of group cannot be sponsored, and
 * any other mode does nothing.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.Toast;

/**
 * 进行赞助的点击监听事件处理<br/>
 * 若活动已经开始/结束或者不可赞助此类组织时无法赞助
 */
class SponsorClickListener implements View.OnClickListener{
	int mode;
	final Activity_inDetail_Activity activity;
	
	public SponsorClickListener(Activity_inDetail_Activity a,int mode){
		activity = a;
		this.mode = mode;
	}

	@Override
	public void onClick(View v) {
		switch (mode) {
		case 0:
			Toast.makeText(activity, "活动已开始或结束,无法发送意向", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			Toast.makeText(activity, "不可赞助此类组织", Toast.LENGTH_SHORT).show();
			break;

		default:
			break;
		}
	}
	
}
