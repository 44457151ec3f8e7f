/*
 * Shows one group, identified by the group_id extra, by starting three independent server reads in
 * loadGroup: the group record, the activities it published and the evaluations aimed at it. Each
 * read reports to its own listener, so the parts can arrive in any order. setListViewHeight sizes
 * a list to its whole content. The refresh receiver registered in onCreate is released in
 * onDestroy.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobPointer;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.adapter.EvaluateAdapter;
import com.telletor.adapter.MultiTypeAdapter;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.EvaluateBean;
import com.telletor.bean.GroupBean;

/**
 * 组织主页: 名称、宗旨、简介、图标与评分, 两条活动预览与活动总数, 评价列表.
 * 自己的组织 (target_group_is_my) 显示编辑按钮; 收到 com.group.refresh 时重新加载.
 */
public class Group_Indetail_Activity extends Activity {

	//当前组织
	String groupId;
	//组织名称
	TextView groupNameView;
	//组织宗旨
	TextView groupAimView;
	//组织简介
	TextView groupInfoView;
	//组织图标
	ImageView groupAvatar;
	//活动一栏 (含活动总数 group_child_activity), 点击查看全部活动
	View activitiesRow;
	//评价一栏 (含评分 group_child_goal), 点击查看全部评价
	View evaluatesRow;
	//暂无活动 / 暂无评价
	View noActivityView;
	View noEvaluateView;
	//查看更多评价
	View moreEvaluateButton;
	//编辑资料
	View editButton;
	ListView activityList;
	MultiTypeAdapter activityAdapter;
	ListView evaluateList;
	EvaluateAdapter evaluateAdapter;
	BroadcastReceiver groupReceiver;

	//加载组织信息、活动与评价
	public void loadGroup() {
		BmobQuery<GroupBean> groupQuery = new BmobQuery<GroupBean>();
		groupQuery.getObject(this, groupId, new GroupInfoGetListener(this));

		// A bean that holds only the object id is enough to build the pointers used as filters
		// below.
		GroupBean group = new GroupBean();
		group.setObjectId(groupId);
		BmobQuery<ActivityBean> activityQuery = new BmobQuery<ActivityBean>();
		// include asks the server to expand the publisher group pointer in each returned activity.
		activityQuery.include("activity_publisher_group.group_name");
		activityQuery.addWhereEqualTo("activity_publisher_group", new BmobPointer(group));
		activityQuery.findObjects(this, new GroupActivityFindListener(this));

		BmobQuery<EvaluateBean> evaluateQuery = new BmobQuery<EvaluateBean>();
		// Each evaluation arrives with its publisher expanded.
		evaluateQuery.include("evaluate_publisher");
		evaluateQuery.addWhereEqualTo("evaluate_group_target", new BmobPointer(group));
		evaluateQuery.findObjects(this, new GroupEvaluateFindListener(this));
	}

	//ScrollView 中的 ListView 按条目总高度 (加分割线与 extra 像素) 设置高度
	public void setListViewHeight(BaseAdapter adapter, ListView listView, int extra) {
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			// Rows are inflated without a recycled view. measure(0, 0) passes UNSPECIFIED for both
			// dimensions, so each row reports its natural height.
			item.measure(0, 0);
			totalHeight += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers sit only between rows. Three 80px rows with a 2px divider and an extra of 10
		// give 240 + 4 + 10 = 254; an empty adapter gives just extra.
		params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0) + extra;
		listView.setLayoutParams(params);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_indetail_layout);
		// Null when the extra is missing; all three queries in loadGroup use this id.
		groupId = getIntent().getStringExtra("group_id");
		groupNameView = (TextView) findViewById(R.id.group_indetail_name);
		groupAimView = (TextView) findViewById(R.id.group_indetail_aim);
		groupInfoView = (TextView) findViewById(R.id.group_indetail_intro);
		groupAvatar = (ImageView) findViewById(R.id.group_indetail_icon);
		activitiesRow = findViewById(R.id.group_indetail_activity);
		evaluatesRow = findViewById(R.id.group_indetail_goal);
		noActivityView = findViewById(R.id.group_indetail_activity_listview_init);
		noEvaluateView = findViewById(R.id.group_indetail_evaluate_listview_init);
		moreEvaluateButton = findViewById(R.id.group_indetail_more_eva);
		editButton = findViewById(R.id.group_indetail_title_edit);
		activityList = (ListView) findViewById(R.id.group_indetail_activity_listview);
		evaluateList = (ListView) findViewById(R.id.group_indetail_evaluate_listview);

		//只有自己的组织可以编辑
		if (getIntent().getBooleanExtra("target_group_is_my", false)) {
			editButton.setVisibility(View.VISIBLE);
			editButton.setOnClickListener(new GroupEditClickListener(this));
		}
		activitiesRow.setOnClickListener(new GroupIndetailAllActivityClickListener(this));
		evaluatesRow.setOnClickListener(new AllEvaluateClickListener(this));
		moreEvaluateButton.setOnClickListener(new GroupEvaluateClickListener(this));

		loadGroup();

		//资料修改后刷新
		groupReceiver = new GroupDataReceiver(this);
		registerReceiver(groupReceiver, new IntentFilter("com.group.refresh"));
	}

	@Override
	protected void onDestroy() {
		// Pairs with registerReceiver in onCreate; a receiver left registered would outlive the
		// activity.
		unregisterReceiver(groupReceiver);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pause and resume are reported to the analytics agent as a pair for each visit.
		AnalyticsAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.onResume(this);
	}
}
