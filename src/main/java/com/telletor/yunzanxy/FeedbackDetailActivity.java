/*
 * Shows the feedback entries posted for one activity, whose id comes from the launching intent,
 * along with a count of that activity's evaluations. onCreate runs the count, the list query and
 * the owner check only when that id is present. onResume reloads the list on every resume, so
 * opening the screen runs the list query twice. An image preview made of previewView, backdropView
 * and progressBar is closed again by the back key or by a tap on the backdrop.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;

import com.analytics.agent.AnalyticsAgent;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.telletor.adapter.FeedbackAdapter;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.EvaluateBean;
import com.telletor.bean.FeedbackBean;
import com.telletor.bean.YZUserBean;
import com.telletor.titlebar.TitleBar;

public class FeedbackDetailActivity extends Activity {
//控件
	ListView feedbackList;
	Button allEvaluateButton;
	ImageView backdropView,previewView;
	ProgressBarCircularIndeterminate progressBar;
	//标题栏
	TitleBar titleBar;
	//数据适配器
	FeedbackAdapter feedbackAdapter;
	//当前用户
	YZUserBean currentUser;
	
	TextView emptyView;
	
	RelativeLayout overlay;
	ImageView closeButton;
	

	
	/**
	 * Reads the id from the intent on every call, with no null check, and attaches the item click
	 * listener again each time.
	 */
	public void loadFeedbacks(){
		
		ActivityBean targetAct=new ActivityBean();
		targetAct.setObjectId(getIntent().getStringExtra("feedback_activity_id"));
		
		BmobQuery<FeedbackBean> query = new BmobQuery<FeedbackBean>();
		// Matches entries whose fb_activity_content points to the activity.
		query.addWhereEqualTo("fb_activity_content", new BmobPointer(targetAct));
		query.findObjects(this, new FeedbackQueryListener(this));
		feedbackList.setOnItemClickListener(new FeedbackItemClickListener(this));
	}
	
	//查询当前活动的评价数量
	
	public void countEvaluations(String activityId) {
		ActivityBean activityBean=new ActivityBean();
		activityBean.setObjectId(activityId);
		BmobQuery<EvaluateBean> query = new BmobQuery<EvaluateBean>();
		query.addWhereEqualTo("comment_activity_target", new BmobPointer(activityBean));
		// Counts evaluations whose comment_activity_target points to the activity; only the number
		// reaches the listener.
		query.count(this, EvaluateBean.class, new FeedbackCountListener(this));
		
	}
	
    public void showOwnerActions(String currentUserId){
		
		// Both must hold: the publisher extra equals the current user id and the state extra is 3.
		// The state default 8008 never passes, and equals is called on the publisher extra, so a
		// missing one throws NullPointerException.
		if (getIntent().getStringExtra("feedback_activity_poublish").equals(currentUserId)&&getIntent().getIntExtra("feedback_activity_state", 8008)==3) {
			
			emptyView.setVisibility(View.VISIBLE);
			feedbackList.setOnItemLongClickListener(new FeedbackItemLongClickListener(this));
			titleBar.leftButton.setBackgroundResource(R.mipmap.activity_title_icon);
			return;
			
		}
		
		
		
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new FeedbackDetailTitleBar(this);
		titleBar.init(this, "活动反馈", R.layout.feedback_detail_titlebar, 1);

		currentUser = BmobUser.getCurrentUser(this, YZUserBean.class);
			feedbackList=(ListView)this.findViewById(R.id.feedback_list);
			allEvaluateButton=(Button)this.findViewById(R.id.feedback_submit);
			backdropView=(ImageView)this.findViewById(R.id.feedback_img);
			previewView=(ImageView)this.findViewById(R.id.preview_img);
			progressBar=(ProgressBarCircularIndeterminate)this.findViewById(R.id.image_progress);
			emptyView=(TextView)this.findViewById(R.id.feedback_empty);
			
			overlay=(RelativeLayout)this.findViewById(R.id.image_preview_layout);
			closeButton=(ImageView)this.findViewById(R.id.preview_close_btn);
			

			
			// With no activity id nothing is queried here, though onResume still calls
			// loadFeedbacks.
			if(getIntent().getStringExtra("feedback_activity_id")!=null){
				
				//查询活动评论数量
				
				countEvaluations(getIntent().getStringExtra("feedback_activity_id"));
				//查询活动反馈列表
				loadFeedbacks();
				//执行活动所有者动作
				showOwnerActions(currentUser.getObjectId());
			}
			
			backdropView.setOnClickListener(new FeedbackDetailHideListener(this));

		
	}
	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the image preview and is consumed while backdropView is visible. A repeated key
		// event or a hidden preview falls through to the normal back handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && (backdropView.getVisibility()==View.VISIBLE)) {
			//关闭预览图片
			previewView.setVisibility(View.GONE);
			backdropView.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	
	
	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPause(this);

	}
	protected void onResume() {
		super.onResume();
		// 在这里执行查询
				loadFeedbacks();
		AnalyticsAgent.onResume(this);
	}

}
