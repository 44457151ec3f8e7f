/*
 * Opens the detail page of a tapped activity. The item is read from the list's adapter at the
 * tapped index, and its object id is passed as the "activity_id" extra to
 * Activity_inDetail_Activity, which the hosting AllActivityActivity starts.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telletor.bean.ActivityBean;

/**
 * 处理活动项点击事件，跳转到详细活动
 */
class ActivityItemClickListener implements AdapterView.OnItemClickListener{
	final AllActivityActivity activity;

	ActivityItemClickListener(AllActivityActivity a) {
		activity = a;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int index, long i) {
		ActivityBean bean = (ActivityBean)parent.getAdapter().getItem(index);
		Intent jump2DetailActivity = new Intent();
		jump2DetailActivity.putExtra("activity_id", bean.getObjectId());
		jump2DetailActivity.setClass(activity,Activity_inDetail_Activity.class);
		activity.startActivity(jump2DetailActivity);
	}
	
}
