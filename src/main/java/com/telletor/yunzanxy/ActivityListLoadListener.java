/*
 * Callback for the activity list query. On success it wraps the returned list in a new
 * MultiTypeAdapter, stores that adapter in the activity's activityAdapter field so other code can
 * reach it, and sets it on the list view. On error it only shows a toast with the server message.
 */
package com.telletor.yunzanxy;

import android.widget.ListView;
import android.widget.Toast;

import cn.bmob.v3.listener.FindListener;

import com.telletor.adapter.MultiTypeAdapter;
import com.telletor.bean.ActivityBean;

import java.util.List;

/**
 * 活动列表的加载处理
 */
class ActivityListLoadListener extends FindListener<ActivityBean>{
	final AllActivityActivity activity;
	final ListView listView;

	ActivityListLoadListener(AllActivityActivity a,ListView l) {
		activity = a;
		listView = l;
	}

	@Override
	public void onError(int arg0, String arg1) {
		Toast.makeText(activity, "查询失败"+arg1, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(List<ActivityBean> activityList) {
		activity.activityAdapter = new MultiTypeAdapter(activity, activityList, null, null, 1);
		listView.setAdapter(activity.activityAdapter);
	}
}
