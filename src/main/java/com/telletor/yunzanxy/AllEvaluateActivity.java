/*
 * Shows evaluations for either an activity or a group. It builds one query filtered by whichever
 * id extra is present, caps it at 50 rows, and hands the results to EvaluateListLoadListener. The
 * two count views are looked up inside their own layouts.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobPointer;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.GroupBean;
import com.telletor.titlebar.TitleBar;

public class AllEvaluateActivity extends Activity {

	TitleBar titleBar;
	ListView evaluateList;
	LinearLayout leftLayout;
	LinearLayout rightLayout;
	TextView averageView;
	TextView goodRateView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new AllEvaluateTitleBar(this);
		titleBar.init(this, "评价详情", R.layout.head_all_evaluate, 3);
		titleBar.setBarBackground(R.drawable.actionbar_background);
		BmobQuery query = new BmobQuery();
		evaluateList = (ListView) findViewById(R.id.all_evaluate_list);
		leftLayout = (LinearLayout) findViewById(R.id.all_evaluate_good_layout);
		rightLayout = (LinearLayout) findViewById(R.id.all_evaluate_bad_layout);
		// averageView is the good-count view inside the left layout, and goodRateView is the
		// bad-count view inside the right layout.
		averageView = (TextView) leftLayout
				.findViewById(R.id.all_evaluate_item_good_count);
		goodRateView = (TextView) rightLayout
				.findViewById(R.id.all_evaluate_item_bad_count);
		Intent intent = getIntent();
		// The activity id wins when both extras are set. When neither is set, no condition is
		// added and only the 50-row limit applies.
		if (intent.getStringExtra("all_evaluate_activity_id") != null) {
			ActivityBean activity = new ActivityBean();
			activity.setObjectId(getIntent().getStringExtra(
					"all_evaluate_activity_id"));
			query.addWhereEqualTo("comment_activity_target",
					new BmobPointer(activity));
		} else if (intent.getStringExtra("all_evaluate_group_id") != null) {
			GroupBean group = new GroupBean();
			group.setObjectId(getIntent().getStringExtra(
					"all_evaluate_group_id"));
			query.addWhereEqualTo("evaluate_group_target",
					new BmobPointer(group));
		}

		query.setLimit(50);
		query.findObjects(this, new EvaluateListLoadListener(this));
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
