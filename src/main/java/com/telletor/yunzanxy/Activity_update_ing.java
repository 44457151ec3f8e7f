/*
 * Lets the publisher start an activity by choosing cooperations. onCreate disables the start
 * button and reads the current user. When activity_id is present, it queries the cooperations
 * linked to that activity and hands them to CooperationQueryListener. Item clicks go to
 * CooperationItemClickListener, and selectedCooperations holds the chosen entries across those
 * listeners.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.adapter.CooperationSelectAdapter;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.CooperationBean;
import com.telletor.bean.YZUserBean;
import com.telletor.titlebar.TitleBar;

import java.util.HashSet;

public class Activity_update_ing extends Activity {
	TitleBar titleBar;
	Button startButton;
	/**
	 * Being a set, it keeps one copy when the same entry is added twice.
	 */
	HashSet<CooperationBean> selectedCooperations;
	YZUserBean currentUser;
	ListView cooperationList;
	CooperationSelectAdapter cooperationAdapter;
	ActivityBean activityBean;

	private void loadCooperations(ActivityBean activity) {

		BmobQuery<CooperationBean> query = new BmobQuery<CooperationBean>();
		// Three conditions must all hold: cooperation_state is 1, cooperation_target equals the
		// current user's objectId string (not a pointer), and cooperation_content points at this
		// activity.
		query.addWhereEqualTo("cooperation_state", 1);
		query.addWhereEqualTo("cooperation_target",
				currentUser.getObjectId());
		query.addWhereEqualTo("cooperation_content", new BmobPointer(activity));
		// The nested include brings the publisher's user group and its name back with each
		// cooperation.
		query.include("cooperation_publisher.user_group.group_name");
		query.findObjects(this, new CooperationQueryListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new UpdateIngTitleBar(this);
		titleBar.init(this, "活动开始", R.layout.activity_start_head, 1);
		cooperationList = (ListView) findViewById(R.id.activity_update_cooperation_list);
		startButton = (Button) findViewById(R.id.activity_start_button);
		startButton.setEnabled(false);
		currentUser = BmobUser.getCurrentUser(
				Activity_update_ing.this, YZUserBean.class);
		selectedCooperations = new HashSet<CooperationBean>();
		// currentUser is assigned above, before loadCooperations reads its objectId.
		if (getIntent().getExtras()
				.getString("activity_id") != null) {
			activityBean = new ActivityBean();
			activityBean.setObjectId((getIntent().getExtras()
					.getString("activity_id")));
			loadCooperations(activityBean);
		}
		cooperationList
		.setOnItemClickListener(new CooperationItemClickListener(
				this));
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
