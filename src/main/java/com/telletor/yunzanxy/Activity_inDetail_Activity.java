/*
 * Shows one activity's details and decides what its action button offers. onCreate binds the views
 * from the activity_id extra, then loadActivityData starts two async queries: the activity itself,
 * including publisher and group, and the users linked through its activity_like relation.
 * Listeners built with this screen fill the views and may call updateActionButton, setStateIcon
 * and the other helpers. A broadcast receiver for the refresh action lives from onCreate to
 * onDestroy. onDestroy writes the like change back to the server only when the like state has
 * changed.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.datatype.BmobRelation;

import com.analytics.agent.AnalyticsAgent;
import com.gc.materialdesign.widgets.SnackBar;
import com.telletor.banner.WordWrapView;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.CooperationBean;
import com.telletor.bean.FeedbackBean;
import com.telletor.bean.YZUserBean;

public class Activity_inDetail_Activity extends Activity {

	ImageView coverImage;
	TextView titleView;
	TextView dateView;
	Button actionButton;
	TextView feedbackEntryView;
	TextView noTagsView;
	WordWrapView tagsView;
	ImageView levelImage;
	TextView updatedAtView;
	TextView organizerView;
	TextView activityTimeView;
	TextView locationView;
	TextView scaleView;
	TextView infoView;
	RelativeLayout likeLayout;
	TextView likeText;
	/**
	 * Holds only the objectId. It is used as the pointer in the likers query and as the object
	 * updated in onDestroy.
	 */
	ActivityBean activityBean;  //记录当前活动
	String activityId;
	YZUserBean currentUser;
	CooperationBean cooperationBean;
	int likeState = 0;
	/**
	 * onDestroy compares initiallyLiked with likedNow. Only a difference sends an update, so
	 * liking and then unliking sends nothing.
	 */
	boolean initiallyLiked;
	boolean likedNow;
	BroadcastReceiver refreshReceiver;

	public void setLevelImage(int activityState, ImageView levelImage) {
		// Only states 2, 3 and 4 have an image. Any other value leaves the current image
		// unchanged.
		switch (activityState) {
		case 2:
			levelImage.setImageResource(R.drawable.level_two);
			break;
		case 3:
			levelImage.setImageResource(R.drawable.level_three);
			break;
		case 4:
			levelImage.setImageResource(R.drawable.level_four);
			break;
		}

	}

	public void setStateIcon(int likedState, TextView stateView) {
		Drawable drawable = null;
		// State 0 gets the grey dot and any other value gets the green one.
		if (likedState == 0)
			drawable = getResources().getDrawable(R.drawable.activity_detail_dot_grey);
		else
			drawable = getResources().getDrawable(R.drawable.activity_detail_dot_green);
		// setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set
		// first or the icon would have zero size.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		stateView.setCompoundDrawables(drawable, null, null, null);
	}

	public void loadFeedbackCount(TextView feedbackText, String activityId) {
		// The stub bean with only an objectId is enough to build the pointer. The count of
		// FeedbackBean rows whose target_activity points to it goes to ViewHideCountListener along
		// with the text view.
		ActivityBean activity = new ActivityBean();
		activity.setObjectId(activityId);
		BmobQuery<FeedbackBean> query = new BmobQuery<FeedbackBean>();
		query.addWhereEqualTo("target_activity", new BmobPointer(activity));
		query.count(this, FeedbackBean.class, new ViewHideCountListener(this,
				feedbackText));
	}


	public void showSnackBar(final String snackBarString) {
		SnackBar mSnackBar = new SnackBar(Activity_inDetail_Activity.this, snackBarString,
				"查看", new CooperationClickListener(
						Activity_inDetail_Activity.this));
		mSnackBar.show();
	}


	/**
	 * 设置活动界面的actionbutton根据 用户组和当前活动的权限进行可显示操作
	 */
	public void updateActionButton(String userId,String publisherId, int currentState,
			int userState, int publisherState) {
		// userId must not be null, because equals is called on it below.
		Log.e("keke", userId+"用户ID");
		Log.e("keke", publisherId+"活动发布者ID");

		// userState 1 prompts for certification, and 2 and 3 share a branch. Any other value
		// leaves the button's visibility, text and listener as they were. A setOnClickListener
		// call also makes the button clickable again after onCreate disabled it.
		switch (userState) {
		case 1:    //未认证用户
			actionButton.setOnClickListener(new UncertifiedClickListener(
					Activity_inDetail_Activity.this));
			actionButton.setVisibility(View.VISIBLE);
			actionButton.setText("你还未提交认证");
			break;
		case 2:
		case 3:
			actionButton.setVisibility(View.VISIBLE);//根据活动发布者身份,状态 改变显示内容 
			// On the viewer's own activity, states 1 and 2 offer the start update, 3 offers the
			// end dialog and 4 offers the data view. Any other state keeps the earlier text and
			// listener.
			if (userId.equals(publisherId)) {
				switch (currentState) {
				case 1:
				case 2:
					actionButton.setText("更新进程 : 活动开始");
					actionButton.setOnClickListener(new ActivityUpdateClickListener(
							this));
					break;
				case 3:
					actionButton.setText("更新进程 : 活动结束");
					actionButton
					.setOnClickListener(new ActivityEndDialogClickListener(
							Activity_inDetail_Activity.this));
					break;
				case 4:
					actionButton.setText("活动结束 : 查看数据");
					actionButton.setOnClickListener(new ActivityDataClickListener(
							Activity_inDetail_Activity.this));
					break;

				}
			} else {//如果活动是别人发布的
				// On someone else's activity, an action is offered only when the publisher's state
				// differs from the viewer's. For example, a viewer in state 2 looking at a
				// publisher in state 3 with activity state 1 gets the cooperation request for
				// publisherId. Equal states hide the button.
				if (publisherState != userState) {
					switch (currentState) {
					case 1:
					case 2:
						actionButton.setText("发送合作意向");
						actionButton.setOnClickListener(new CooperationRequestClickListener(
								Activity_inDetail_Activity.this, publisherId));
						break;
					case 3:
						actionButton.setText("活动已开始");
						actionButton.setOnClickListener(new SponsorClickListener(
								Activity_inDetail_Activity.this, 0));
						break;
					case 4:
						actionButton.setText("活动已结束");
						actionButton.setOnClickListener(new SponsorClickListener(
								Activity_inDetail_Activity.this, 0));
						break;
					default:
						break;
					}
				} else {
					actionButton.setVisibility(View.GONE);
				}
			}
			break;
		}

	}

	/**
	 * 通过活动id获取 活动信息
	 * @param isResumeRefresh
	 */
	public void loadActivityData(boolean isResumeRefresh) {
		BmobQuery<ActivityBean> query1 = new BmobQuery<ActivityBean>();
		// One include names both pointer fields, so publisher and group arrive with the activity
		// in a single response.
		query1.include("activity_publisher_group,activity_publisher");
		query1.addWhereEqualTo("objectId", activityId);  //通过活动Id查询活动
		query1.findObjects(this, new ActivityDetailLoadListener(
				Activity_inDetail_Activity.this, isResumeRefresh)
		);

		BmobQuery<YZUserBean> query = new BmobQuery<YZUserBean>();  //查询点赞该活动的用户
		// The pointer relies on activityBean already holding the activityId. onCreate sets it
		// before the first call.
		query.addWhereRelatedTo("activity_like", new BmobPointer(
				activityBean));
		query.findObjects(this, new ActivityLikersListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);

		Bundle extras = getIntent().getExtras();
		// When activityId is null, only the toast runs. No views are bound and no receiver is
		// registered, and onResume and onDestroy check for exactly those cases.
		activityId = extras.getString("activity_id");
		Log.e("keke", "活动详情  活动查询ID"  + getIntent().getExtras()
				.getString("activity_id"));
		currentUser = BmobUser.getCurrentUser(
				Activity_inDetail_Activity.this, YZUserBean.class);

		
		//如果活动ID为空
		if (activityId == null) {
			Toast.makeText(Activity_inDetail_Activity.this,
					"抱歉,该活动可能已经被删除", Toast.LENGTH_SHORT).show();
		}else{
		/**
		 * 初始化控件  
		 * 	
		 */
		coverImage = (ImageView) findViewById(R.id.detail_cover_image);
		titleView = (TextView) findViewById(R.id.activity_detail_title);
		dateView = (TextView) findViewById(R.id.activty_detail_date);
		actionButton = (Button) findViewById(R.id.detail_operation_button);
		// Both views start unclickable. updateActionButton's setOnClickListener makes the button
		// clickable again.
		actionButton.setClickable(false);
		feedbackEntryView = (TextView) findViewById(R.id.activity_detail_place);
		noTagsView = (TextView) findViewById(R.id.activity_detail_description);
		tagsView = (WordWrapView) findViewById(R.id.activity_detail_tags);
		levelImage = (ImageView) findViewById(R.id.activity_detail_publisher_avatar);
		updatedAtView = (TextView) findViewById(R.id.detail_activity_publisher);
		organizerView = (TextView) findViewById(R.id.detail_count_like);
		activityTimeView = (TextView) findViewById(R.id.detail_count_view);
		locationView = (TextView) findViewById(R.id.activity_detail_status);
		scaleView = (TextView) findViewById(R.id.activity_detail_time);
		infoView = (TextView) findViewById(R.id.activity_detail_contact_info);
		likeLayout = (RelativeLayout) findViewById(R.id.activty_detail_like_layout);
		likeText = (TextView) findViewById(R.id.activty_detail_like_text);
		likeLayout.setClickable(false);
		activityBean = new ActivityBean();
		activityBean.setObjectId(activityId);
		// onResume runs right after onCreate, so a fresh launch loads twice: first with false
		// here, then with true.
		loadActivityData(false);   //加载活动数据

		IntentFilter intentFilter = new IntentFilter(
				"com.yzxiaoyuan.acrefresh"
				);
		// The receiver fires on the "com.yzxiaoyuan.acrefresh" action. It is unregistered in
		// onDestroy.
		refreshReceiver = new RefreshReceiver(this);  //更新activity的广播接收器
		registerReceiver(refreshReceiver, intentFilter);
	}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (likedNow != initiallyLiked) {     //点赞状态变化时更新用户与活动的点赞关系
			// The BmobRelation carries only the current user, added or removed, and is saved on
			// the stub bean. The update is asynchronous and gets this screen as its context.
			if (!likedNow) {
				Log.e("keke", "删除点赞关联");
				BmobRelation deleteLikedRelation = new BmobRelation();
				deleteLikedRelation.remove(currentUser);
				activityBean
				.setActivity_like(deleteLikedRelation);
				activityBean.update(Activity_inDetail_Activity.this,
						new RelationDeleteListener(
								Activity_inDetail_Activity.this));
			} else {
				Log.e("keke", "加入点赞关联");
				BmobRelation likedRelation = new BmobRelation(); 
				likedRelation.add(currentUser);
				activityBean.setActivity_like(likedRelation);
				activityBean.update(Activity_inDetail_Activity.this,
						new ManyToManyAddListener(
								Activity_inDetail_Activity.this));
			}
		}
		if (refreshReceiver != null) unregisterReceiver(refreshReceiver);
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (activityId != null) {
			// The tag views are cleared first, so the reloaded tags start from an empty container.
			tagsView.removeAllViews();   //清理标签内容
			loadActivityData(true);     //重新加载活动详情
		}
		AnalyticsAgent.onResume(this);
	}

}
