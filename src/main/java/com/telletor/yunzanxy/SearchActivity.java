/*
 * Search screen with four tabs: 1 activities, 2 articles, 3 groups with group_state 2, and 4
 * groups with group_state 1. currentTab is the shared state: switchSearchType sets it, clears the
 * list and reloads that tab's recommended labels. search builds the query for currentTab from the
 * keyword, and queryResults runs it with a listener matching that tab. showResultCount switches
 * between the empty image and the list for a given result count.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.adapter.MultiTypeAdapter;
import com.telletor.banner.WordWrapView;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.ArticalBean;
import com.telletor.bean.GroupBean;

public class SearchActivity extends Activity {
	
	ImageView activityTabIcon,articleTabIcon,groupTabIcon,companyTabIcon,emptyView;
	TextView titleText;
	EditText searchInput;
	WordWrapView labelContainer;
	ListView resultList;
	RelativeLayout contentLayout;
	Button searchButton;
	MultiTypeAdapter resultAdapter;
	/**
	 * Ranges over 1 to 4 and picks both the query that search builds and the one queryResults
	 * runs.
	 */
	int currentTab = 1;
	
	/**
	 * Replaced with a new query on every search, so constraints never pile up from earlier
	 * keywords.
	 */
	BmobQuery<ArticalBean> articleQuery = new BmobQuery<ArticalBean>();
	BmobQuery<GroupBean> groupQuery = new BmobQuery<GroupBean>();
	BmobQuery<ActivityBean> activityQuery = new BmobQuery<ActivityBean>();
	
	//重置按钮图标
	public void resetTabIcons(){
		activityTabIcon.setImageDrawable(SearchActivity.this.getResources().getDrawable(R.drawable.active_notfound));
		articleTabIcon.setImageDrawable(SearchActivity.this.getResources().getDrawable(R.drawable.article_notfound));
		groupTabIcon.setImageDrawable(SearchActivity.this.getResources().getDrawable(R.drawable.group_notfound));
		companyTabIcon.setImageDrawable(SearchActivity.this.getResources().getDrawable(R.drawable.company_notfind));
	}
	
	//选中TAB项
	public void switchSearchType(int index){
		// All four icons are set to their unselected image first, so only the chosen tab is shown
		// as selected.
		resetTabIcons();
		switch (index) {
		case 1:
			activityTabIcon.setImageDrawable(SearchActivity.this.getResources().getDrawable(R.drawable.active_found));
			titleText.setText("热门活动");
			break;
		case 2:
			articleTabIcon.setImageDrawable(SearchActivity.this.getResources().getDrawable(R.drawable.article_found));
			titleText.setText("热门资讯");
			break;
		case 3:
			groupTabIcon.setImageDrawable(SearchActivity.this.getResources().getDrawable(R.drawable.group_found));
			titleText.setText("热门社团");
			break;
		case 4:
			companyTabIcon.setImageDrawable(SearchActivity.this.getResources().getDrawable(R.drawable.company_found));
			titleText.setText("热门企业");
			break;
		}
		// Clears the old tab's results before the new tab shows anything.
		resultList.setAdapter(null);
		currentTab = index;
		// An index outside 1 to 4 highlights no icon and keeps the title, but still becomes
		// currentTab.
		loadTabHeader(index);
	}
	
	//查询按钮点击搜索
	public void search(String keyword){
		// An empty keyword only shows a toast; no query is built or run.
		if (keyword.length() > 0) {
			switch (currentTab) {
			case 1:
				activityQuery = new BmobQuery<ActivityBean>();
				// Also loads the publisher group's name along with each activity.
				activityQuery.include("activity_publisher_group.group_name");
				activityQuery.addWhereContains("activity_name", keyword);
				break;
			case 2:
				articleQuery = new BmobQuery<ArticalBean>();
				articleQuery.addWhereContains("artical_title", keyword);
				break;
			case 3:
				groupQuery = new BmobQuery<GroupBean>();
				// Tabs 3 and 4 share groupQuery and differ only in the group_state value, 2 or 1.
				groupQuery.addWhereEqualTo("group_state",2);
				groupQuery.addWhereContains("group_name", keyword);
				break;
			case 4:
				groupQuery = new BmobQuery<GroupBean>();
				groupQuery.addWhereEqualTo("group_state",1);
				groupQuery.addWhereContains("group_name", keyword);
				break;
			}
			
			queryResults();
		}else {
			Toast.makeText(SearchActivity.this, "请输入查询关键字", Toast.LENGTH_SHORT).show();
		}
	}
	
	//查询结果进行显示
	@SuppressWarnings("unchecked")
	public void queryResults(){
		switch (currentTab) {
		case 1:
			activityQuery.findObjects(SearchActivity.this, new ActivityQueryListener(SearchActivity.this));
			break;
		case 2:
			articleQuery.findObjects(SearchActivity.this, new ArticalQueryListener(SearchActivity.this));
			break;
		case 3:
		case 4:
			// Tab 3 falls through to tab 4, so both run groupQuery with the same listener.
			groupQuery.findObjects(SearchActivity.this, new GroupQueryListener(SearchActivity.this));
			break;
		}
	}
	
	//加载各个Tab推荐Tag
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void loadTabHeader(int index){
		// The label container stays hidden while the new tab's labels are loaded.
		labelContainer.setVisibility(View.GONE);
		// A raw query with no class given; each tab's case sets the one objectId it fetches.
		BmobQuery tagQuery = new BmobQuery();
		switch (index) {
		case 1:
			tagQuery.addWhereEqualTo("objectId","4KvO2223");
			break;
		case 2:
			tagQuery.addWhereEqualTo("objectId","mMHRKKK7");
			break;
		case 3:
			tagQuery.addWhereEqualTo("objectId","iD76222S");
			break;
		case 4:
			tagQuery.addWhereEqualTo("objectId","q7AG6668");
			break;
		}
		// Any index outside 1 to 4 adds no condition, so the query runs unfiltered.
		tagQuery.findObjects(SearchActivity.this, new LabelQueryListener(SearchActivity.this));
	}
	
	//显示查询结果条目数
	public void showResultCount(int size){
		// Zero shows the empty image and hides the list; for example, 5 shows the list and a toast
		// with the count 5.
		if (size == 0) {
			emptyView.setVisibility(View.VISIBLE);
			resultList.setVisibility(View.INVISIBLE);
			Toast.makeText(SearchActivity.this, "没有查询结果哦 亲", Toast.LENGTH_SHORT).show();
		}else {
			emptyView.setVisibility(View.INVISIBLE);
			resultList.setVisibility(View.VISIBLE);
			Toast.makeText(SearchActivity.this, "为你找到 "+size+" 条结果", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		searchInput = (EditText) findViewById(R.id.keyword_input);
		searchButton = (Button) findViewById(R.id.search_btn);
		activityTabIcon = (ImageView) findViewById(R.id.action_icon);
		articleTabIcon = (ImageView) findViewById(R.id.article_icon);
		groupTabIcon = (ImageView) findViewById(R.id.group_icon);
		companyTabIcon = (ImageView) findViewById(R.id.company_icon);
		contentLayout = (RelativeLayout) findViewById(R.id.header_wrapper);
		labelContainer = (WordWrapView) findViewById(R.id.wordpad);
		resultList = (ListView) findViewById(R.id.result_list);
		emptyView = (ImageView) findViewById(R.id.empty_view);
		titleText = (TextView) findViewById(R.id.header_title);
		
		activityTabIcon.setOnClickListener(new SearchTabOneClickListener(this));
		articleTabIcon.setOnClickListener(new SearchTabTwoClickListener(this));
		groupTabIcon.setOnClickListener(new SearchTabThreeClickListener(this));
		companyTabIcon.setOnClickListener(new SearchTabFourClickListener(this));
		contentLayout.setVisibility(View.VISIBLE);
		// switchSearchType(1) also calls loadTabHeader(1), so two label queries for tab 1 start
		// here.
		loadTabHeader(1);
		switchSearchType(1);
		resultList.setOnItemClickListener(new SearchResultItemClickListener(this));
		
		searchButton.setOnClickListener(new SearchSubmitClickListener(this));
	}
	
	@Override
	public void onPause(){
		super.onPause();
		AnalyticsAgent.onPause(this);
	}
	@Override
	public void onResume(){
		super.onResume();
		AnalyticsAgent.onResume(this);
	}
}
