/*
 * Builds a form for rating a cooperation on an activity, but only when the launching intent
 * carries an activity id; otherwise onCreate leaves every field null. An EvaluateBean is prefilled
 * with the activity as target and the current user as publisher. Three server requests are then
 * started: the activity with its publisher and group, the number of cooperations on that activity,
 * and the cooperation with both parties and their groups. Each result goes to a listener object
 * that is given this activity. Five star images share one click listener and one ordered list, and
 * the submit button starts disabled.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.CooperationBean;
import com.telletor.bean.EvaluateBean;
import com.telletor.bean.GroupBean;
import com.telletor.bean.YZUserBean;
import com.telletor.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class EvaluatePublishActivity extends Activity {
	// 标题栏
	TitleBar titleBar;
	// 活动实例
	ActivityBean activityBean;
	EvaluateBean evaluateBean;
	CooperationBean cooperationBean;
	GroupBean groupBean;
	YZUserBean currentUser;

	// 控件
	TextView cooperationTitle;
	ImageView starButton1, starButton2, starButton3, starButton4, starButton5;
	TextView scoreView, ratingTextView;
	EditText commentInput;
	Button submitButton;

	// 列表
	List<ImageView> starButtons;

	// 点击监听
	StarRatingClickListener starClickListener;

	int cooperationCount;

	int starScore = 0;

	// 查询活动及其发布者信息
	private void loadActivity(String activityId) {
		BmobQuery<ActivityBean> query = new BmobQuery<ActivityBean>();
		// include makes the response carry the publisher, plus the group's name and objectId,
		// instead of bare pointers.
		query.include("activity_publisher,activity_publisher_group.group_name,activity_publisher_group.objectId");
		query.getObject(this, activityId, new ActivityLoadListener(this));
	}

	// 查询关于该活动的合作数量
	private void countCooperations(String activityId) {
		// 查询成员合作数量
		ActivityBean targetAct = new ActivityBean();
		// A bean holding only an objectId is enough to build the pointer used in the where clause.
		targetAct.setObjectId(activityId);

		BmobQuery<CooperationBean> cooperationQuery = new BmobQuery<CooperationBean>();
		cooperationQuery.addWhereEqualTo("cooperation_content",
				new BmobPointer(targetAct));
		// count delivers only the number of cooperations whose cooperation_content points to this
		// activity, not the rows.
		cooperationQuery.count(this, CooperationBean.class,
				new CooperationCountListener(this));
	}

	// 工作方法

	// 加载评价
	public void loadEvaluations(CooperationBean cooperation) {

		BmobQuery<EvaluateBean> query = new BmobQuery<EvaluateBean>();
		query.include("evaluate_publisher");
		// Not called within this class. Unlike countCooperations, it matches on the bean itself
		// rather than on a BmobPointer; the results go to the listener together with the
		// cooperation.
		query.addWhereEqualTo("evaluate_cooperation", cooperation);
		query.findObjects(this, new EvaluatePublishQueryListener(this,
				cooperation));
	}

	// 加载合作
	public void loadCooperation(String cooperationId) {

		BmobQuery<CooperationBean> query = new BmobQuery<CooperationBean>();
		// Expands both users and each user's group, so one request returns the cooperation with
		// all of them.
		query.include("cooperation_publisher,cooperation_target,cooperation_publisher.user_group,cooperation_target.user_group");
		query.getObject(this, cooperationId,
				new EvaluateTitleListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// titlebar配置
		titleBar = new EvaluatePublishTitleBar(this);
		titleBar.init(this, "合作评价", R.layout.evaluate_titlebar, 3);

		// BmobUser.getCurrentUser returns null when no user is logged in, and that null is then
		// stored as the publisher below.
		currentUser = BmobUser.getCurrentUser(this, YZUserBean.class);

		if (getIntent().getStringExtra("evaluate_activity_id") != null) {
			String activityId = getIntent().getStringExtra(
					"evaluate_activity_id");
			// Read without a null check; if it is missing, cooperationBean has no objectId and
			// loadCooperation queries with null.
			String cooperationId = getIntent().getStringExtra(
					"evaluate_cooperation_id");

			// 设置评论所指的活动
			activityBean = new ActivityBean();
			activityBean.setObjectId(activityId);

			evaluateBean = new EvaluateBean();
			evaluateBean.setComment_activity_target(activityBean);

			// 设置发表人
			evaluateBean.setEvaluate_publisher(currentUser);

			cooperationBean = new CooperationBean();
			cooperationBean.setObjectId(cooperationId);
			// 初始化控件
			cooperationTitle = (TextView) this
					.findViewById(R.id.evaluate_title);
			starButton1 = (ImageView) this
					.findViewById(R.id.star_choice_button1);
			starButton2 = (ImageView) this
					.findViewById(R.id.star_choice_button2);
			starButton3 = (ImageView) this
					.findViewById(R.id.star_choice_button3);
			starButton4 = (ImageView) this
					.findViewById(R.id.star_choice_button4);
			starButton5 = (ImageView) this
					.findViewById(R.id.star_choice_button5);

			scoreView = (TextView) this
					.findViewById(R.id.evaluate_publisher_name);
			ratingTextView = (TextView) this
					.findViewById(R.id.evaluate_target_name);

			commentInput = (EditText) this
					.findViewById(R.id.evaluate_publish_input);
			submitButton = (Button) this.findViewById(R.id.star_submit_btn);

			// The three requests do not depend on one another and are all started before the star
			// controls are wired up.
			loadActivity(activityId);
			countCooperations(activityId);

			loadCooperation(cooperationId);

			// List order is star 1 to star 5, and the click listener gets this same list.
			starButtons = new ArrayList<ImageView>();
			starButtons.add(starButton1);
			starButtons.add(starButton2);
			starButtons.add(starButton3);
			starButtons.add(starButton4);
			starButtons.add(starButton5);

			// 初始化点击填充器
			starClickListener = new StarRatingClickListener(
					EvaluatePublishActivity.this, starButtons);

			// One listener instance serves all five stars.
			starButton1.setOnClickListener(starClickListener);
			starButton2.setOnClickListener(starClickListener);
			starButton3.setOnClickListener(starClickListener);
			starButton4.setOnClickListener(starClickListener);
			starButton5.setOnClickListener(starClickListener);

			// Nothing in this class enables the button again.
			submitButton.setEnabled(false);

			// 提交按钮点击
			submitButton.setOnClickListener(new PublishEvaluateClickListener(
					this));

		}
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
