/*
 * Lists activities filtered by the all_activity extra. 1001 queries those published by the current
 * user and enables long-click. 1002 queries those of the group named by the group_id extra. Any
 * other value runs no query. Results go to ActivityListLoadListener with the list view, and item
 * clicks are always handled.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.adapter.MultiTypeAdapter;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.GroupBean;
import com.telletor.bean.YZUserBean;
import com.telletor.titlebar.TitleBar;

public class AllActivityActivity extends Activity {
	ListView activityList;
	MultiTypeAdapter activityAdapter;
	YZUserBean currentUser;
	TitleBar titleBar;
	private int filterType;
	/**
	 * This single query object gains conditions on each queryActivities call. It is only called
	 * once, from onCreate.
	 */
	BmobQuery<ActivityBean> activityQuery = new BmobQuery<ActivityBean>();

	final void queryActivities(int loadType, ListView listView) {
		// The group name is included for every filter type, and 1001 adds the same include again.
		activityQuery.include("activity_publisher_group.group_name");
		switch (loadType) {
		case 1001:
			activityQuery.addWhereEqualTo("activity_publisher",
					new BmobPointer(currentUser));
			activityQuery.include("activity_publisher_group.group_name");
			break;
		case 1002:
			GroupBean group = new GroupBean();
			group.setObjectId(getIntent().getStringExtra(
					"group_id"));
			activityQuery.addWhereEqualTo("activity_publisher_group",
					new BmobPointer(group));
			break;
		}
		activityQuery.findObjects(this, new ActivityListLoadListener(this,
				listView));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new AllActivityTitleBar(this);
		titleBar.init(this, "全部活动", R.layout.head_all_activity, 3);
		activityList = (ListView) findViewById(R.id.all_activity_list);
		filterType = getIntent().getIntExtra("all_activity", 0);
		currentUser = BmobUser.getCurrentUser(this, YZUserBean.class);
		// For 0, the value used when the extra is missing, the list stays empty but still gets the
		// click listener.
		if (filterType == 1001
				|| filterType == 1002) {
			queryActivities(filterType, activityList);
			if (filterType == 1001) {
				activityList
						.setOnItemLongClickListener(new ActivityLongClickListener(
								this));
			}
		}
		activityList.setOnItemClickListener(new ActivityItemClickListener(this));
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPause(this);

	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.onResume(this);
	}
}
