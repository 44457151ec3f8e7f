/*
 * Shows statistics for a finished activity. onCreate binds four stat views and an action button.
 * When the intent carries activity_data_id, it fetches that object asynchronously and hands the
 * result to ActivityFinishedQueryListener with this screen. getStatusText maps a feedback count
 * onto one of five string resources.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.titlebar.TitleBar;

public class ActivityFinishedData extends Activity {
	TitleBar titleBar;
	TextView firstStat;
	TextView secondStat;
	TextView thirdStat;
	TextView fourthStat;
	Button actionButton;

	final String getStatusText(int feedbackCount) {
		// Zero is tested first, then the thresholds from highest to lowest, so each count lands in
		// the top tier it reaches. For example, 7 fails >=30 and >=10 and gets the "five" string,
		// and 30 gets "thirty". A negative count matches nothing and returns "".
		String status = "";
		// 从高到低匹配数量档位
		if (feedbackCount == 0)
			status = getResources().getString(R.string.status_finished_zero);
		else if (feedbackCount >= 30)
			status = getResources().getString(R.string.status_finished_thirty);
		else if (feedbackCount >= 10)
			status = getResources().getString(R.string.status_finished_ten);
		else if (feedbackCount >= 5)
			status = getResources().getString(R.string.status_finished_five);
		else if (feedbackCount >= 1)
			status = getResources().getString(R.string.status_finished_one);
		return status;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new ActivityFinishedTitleBar(this);
		titleBar.init(this, "活动数据", R.layout.activity_finished_head, 3);
		firstStat = (TextView) findViewById(R.id.activity_finished_collection_first);
		secondStat = (TextView) findViewById(R.id.activity_finished_collection_second);
		thirdStat = (TextView) findViewById(R.id.activity_finished_collection_third);
		fourthStat = (TextView) findViewById(R.id.activity_finished_collection_fourth);
		actionButton = (Button) findViewById(R.id.activity_finished_action_button);
		Intent intent = getIntent();
		// Without this extra no query runs, and the stat views keep their layout content.
		if (intent.getStringExtra("activity_data_id") != null) {
			BmobQuery query = new BmobQuery();
			query.getObject(this, getIntent().getStringExtra("activity_data_id"),
					new ActivityFinishedQueryListener(this));
		}

		actionButton.setOnClickListener(new ActivityFinishedClickListener(this));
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
