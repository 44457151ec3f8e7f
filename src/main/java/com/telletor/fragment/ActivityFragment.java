/*
 * Shows ActivityBean records from Bmob in three tabbed pull-to-refresh lists, typed 1, 2 and 3.
 * Type 1 is a hot list of activities that have hot info. Types 2 and 3 are limited to the user's
 * stored city and to publisher groups whose group_state is 2 or 1 respectively. Each type keeps
 * its own query, adapter, page counter and first-load flag. configureQuery sets the fixed
 * conditions, and loadQuery applies paging and cache policy for each request before an
 * ActivityQueryListener receives the results.
 */
package com.telletor.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobQuery.CachePolicy;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telletor.R;
import com.telletor.adapter.ActivityAdapter;
import com.telletor.adapter.HotActivityAdapter;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.GroupBean;
import com.telletor.com.baidu.LocationService;
import com.telletor.listener.FragmentListener;
import com.telletor.refresh.PullLabelUpdater;
import com.telletor.refresh.PullScrollListener;

public class ActivityFragment extends AbstractFragment implements FragmentListener{
	ImageView loadingImage;
	private ILoadingLayout hotLoadingProxy;
	private ILoadingLayout publisherLoadingProxy;
    private ILoadingLayout groupLoadingProxy;
	View rootView;
    PullToRefreshListView groupPullList;
    ListView groupList;
    PullToRefreshListView publisherPullList;
    ListView publisherList;
    PullToRefreshListView hotPullList;
    ListView hotList;
    HotActivityAdapter hotAdapter;
    ActivityAdapter groupAdapter,publisherAdapter;
    LinearLayout tabBar;
    TextView hotTab,publisherTab,groupTab;
   SharedPreferences prefs;
    /**
     * Rows per request; also the multiplier that turns a page counter into a skip offset.
     */
    private int pageSize = 10;
	/**
	 * Page counters, one per list, that loadQuery reads to compute the skip; a flag-0 load resets
	 * the matching counter to 0.
	 */
	public int groupPage=0,publisherPage=0,hotPage=0;

    BmobQuery<ActivityBean> groupQuery = new BmobQuery<ActivityBean>();
    BmobQuery<ActivityBean> publisherQuery = new BmobQuery<ActivityBean>();
    BmobQuery<ActivityBean> hotQuery = new BmobQuery<ActivityBean>();
    
    /**
     * Inner GroupBean queries matched against activity_publisher_group. onCreateView replaces them
     * with instances filtered on group_state before configureQuery links them in.
     */
    BmobQuery<GroupBean> groupFilterQuery = new BmobQuery<GroupBean>();
    BmobQuery<GroupBean> publisherFilterQuery = new BmobQuery<GroupBean>();
    
    
    boolean hotListLoaded = false;
    boolean publisherListLoaded = true;
    boolean groupListLoaded = false;
    /**
     * While a first-load flag is true, applyCachePolicy lets that list's next query read the cache
     * first. It then clears the flag, so every later query for that list ignores the cache.
     */
    boolean hotFirstLoad = true;
    
    boolean publisherFirstLoad = true;
    boolean groupFirstLoad = true;
    
    
    /**
     * Sets labels, the scroll listener, the refresh listener and the adapter on one pull list; the
     * loading proxy it uses is taken from pullList itself.
     */
    private void bindListView(PullToRefreshListView pullList,BaseAdapter adapter,ILoadingLayout proxy,ListView list,int type){
    	ILoadingLayout loadingProxy = pullList.getLoadingLayoutProxy();
    	PullLabelUpdater labelUpdater = new PullLabelUpdater(loadingProxy,getActivity().getBaseContext());
    	labelUpdater.setLabels();
    	pullList.setOnScrollListener(new PullScrollListener(loadingProxy,getActivity().getBaseContext(),this));
        pullList.setOnRefreshListener(new ActivityRefreshListener(this,pullList));
        pullList.getRefreshableView().setAdapter(adapter);
    }
    

	/**
	 * Clears all three first-load flags so none of the reloads reads the cache. It then runs
	 * configureQuery again on the existing query objects and reloads every list from its first
	 * page.
	 */
	@Override
	public void refresh(){
		loadingImage.setVisibility(View.GONE);
		hotFirstLoad = false;
		publisherFirstLoad = false;
		groupFirstLoad = false;
		configureQuery(hotQuery,1);
		configureQuery(groupQuery,3);
		configureQuery(publisherQuery,2);
		
		loadQuery(0,hotQuery,hotAdapter,hotPullList,1);
		loadQuery(0,publisherQuery,publisherAdapter,publisherPullList,2);
		loadQuery(0,groupQuery,groupAdapter,groupPullList,3);
	}   
	/**
	 * whichTab 1, 2 or 3 highlights the hot, publisher or group tab and picks the left, middle or
	 * right background. Any other value leaves all tabs in the reset color.
	 */
	public void selectTab(int whichTab){
	    resetTabColors();
		switch(whichTab){
	    case 1:
	        hotTab.setTextColor(Color.WHITE);
	        tabBar.setBackgroundResource(R.drawable.li_left);
	        break;
	    case 2:
	        publisherTab.setTextColor(Color.WHITE);
	        tabBar.setBackgroundResource(R.drawable.li_middle);
	        break;
	    case 3:
	        groupTab.setTextColor(Color.WHITE);
	        tabBar.setBackgroundResource(R.drawable.li_right);
	 
	        break;
	    }
	}
	/**
	 * Reloads only the lists not set to GONE. clean is passed as loadQuery's flag, so 0 restarts
	 * from page one and any other value keeps the current page.
	 */
	@Override
	public void refreshPage(int flag,int clean){
		groupPullList.getVisibility();
		publisherPullList.getVisibility();
		hotPullList.getVisibility();
		if(hotPullList.getVisibility()!=View.GONE){
			loadQuery(clean,hotQuery,hotAdapter,hotPullList,1);
		}
		if(publisherPullList.getVisibility()!=View.GONE){
			loadQuery(clean,publisherQuery,publisherAdapter,publisherPullList,2);
		}
		if(groupPullList.getVisibility()!=View.GONE){
			loadQuery(clean,groupQuery,groupAdapter,groupPullList,3);
		}
	}
	
	/**
	 * For type 2, the first call sets CACHE_ELSE_NETWORK and clears publisherFirstLoad, so each
	 * later call sets IGNORE_CACHE. A type outside 1 to 3 leaves the policy unchanged.
	 */
	public void applyCachePolicy(int type,BmobQuery query){
		switch(type){
		case 1:if(hotFirstLoad==true){
			query.setCachePolicy(CachePolicy.CACHE_ELSE_NETWORK);
			hotFirstLoad = false;
			}else{query.setCachePolicy(CachePolicy.IGNORE_CACHE);}break;
		case 2:if(publisherFirstLoad==true){
			query.setCachePolicy(CachePolicy.CACHE_ELSE_NETWORK);
			publisherFirstLoad = false;
			
			}else{query.setCachePolicy(CachePolicy.IGNORE_CACHE);}break;

		case 3:if(groupFirstLoad==true){
			query.setCachePolicy(CachePolicy.CACHE_ELSE_NETWORK);
			groupFirstLoad = false;
			}else{query.setCachePolicy(CachePolicy.IGNORE_CACHE);}break;
		}	
	}
    
	/**
	 * The skip comes from the list's page counter; for example, publisherPage 3 with pageSize 10
	 * skips 30 rows. A flag of 0 overrides this with skip 0 and resets the counter. The listener
	 * receives flag and type so it knows which list to fill and whether to start over.
	 */
	public void loadQuery(int flag,BmobQuery<ActivityBean> query,BaseAdapter adapter,PullToRefreshListView pullList,int type){
		
		loadingImage.setVisibility(View.GONE);
    	
		switch(type){
		case 1:query.setSkip(hotPage*pageSize);break;
		case 2:query.setSkip(publisherPage*pageSize);break;
		case 3:query.setSkip(groupPage*pageSize);break;
		}
    	if(flag==0){
    		switch(type){
    		case 1:query.setSkip(0);hotPage = 0;break;
    		case 2:query.setSkip(0);publisherPage = 0;break;
    		case 3:query.setSkip(0);groupPage = 0;break;
    		}
        }
    	
    	// Newest createdAt first, so page 0 holds the latest activities.
    	query.order("-createdAt");
    	
    	applyCachePolicy(type,query);
    	Log.e("keke","first_query"+publisherFirstLoad);
    	query.findObjects(getActivity().getBaseContext(), new ActivityQueryListener(this,flag,type));
        
		
	}
	
	/**
	 * Sets the page size, the filters for each type and the keys returned. Types 2 and 3 include
	 * the publisher group's name and state. They also keep only activities whose activity_area
	 * equals the city string stored under user_sp_city_info, read at the moment this runs.
	 */
	public void configureQuery(BmobQuery<ActivityBean> query,int type){

		query.setLimit(pageSize);
		Log.e("keke","查询条件是" + prefs.getString("user_sp_city_info",null));
		switch(type){
		case 1:
			// Hot list: only activities that have activity_hot_info, fetching just the fields its
			// rows use.
			query.addWhereExists("activity_hot_info");
	        query.addQueryKeys("objectId,activity_name,activity_time,activity_hot_cover,activity_hot_info");
			break;
		case 2:
			query.include("activity_publisher_group.group_name,activity_publisher_group.group_state,activity_publisher");
			// Keeps only activities whose publisher group matches publisherFilterQuery, so that
			// filter must already hold its group_state condition.
			query.addWhereMatchesQuery("activity_publisher_group", "GroupBean", publisherFilterQuery);
	        query.addQueryKeys("objectId,activity_name,activity_publisher_group,activity_time,acticity_co_number,activity_publisher_group,activity_state,activity_cover");
            query.addWhereEqualTo("activity_area", prefs.getString("user_sp_city_info",null));
			break;
		case 3:
			query.include("activity_publisher_group.group_name,activity_publisher_group.group_state,activity_publisher");
			query.addWhereMatchesQuery("activity_publisher_group", "GroupBean", groupFilterQuery);
	        query.addQueryKeys("objectId,activity_name,activity_publisher_group,activity_time,acticity_co_number,activity_publisher_group,activity_state,activity_cover");
    	    query.addWhereEqualTo("activity_area", prefs.getString("user_sp_city_info",null));
			break;
		}
		
	}
	public void resetTabColors(){
	    hotTab.setTextColor(getResources().getColor(R.color.telletor_bg_blue));
	    publisherTab.setTextColor(getResources().getColor(R.color.telletor_bg_blue));
	    groupTab.setTextColor(getResources().getColor(R.color.telletor_bg_blue));
	}
	/**
	 * Finds the tabs and lists and sets the group-state filters before configureQuery reads them.
	 * It then creates one adapter per list and binds each list. Only the publisher list is loaded,
	 * while the hot and group lists are hidden. Finally, it starts LocationService with a
	 * location_request extra.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.frg_activity_telletor,null);
		prefs = getActivity().getBaseContext().getSharedPreferences("donimo_sp_file",Context.MODE_PRIVATE);
        //findbyid
        tabBar = (LinearLayout) rootView.findViewById(R.id.telletor_activity_tabs);
        hotTab = (TextView) rootView.findViewById(R.id.telletor_activity_tab_hot);
        publisherTab = (TextView) rootView.findViewById(R.id.telletor_activity_tab_publisher);
        groupTab = (TextView) rootView.findViewById(R.id.telletor_activity_tab_group);
        hotPullList = (PullToRefreshListView) rootView.findViewById(R.id.acrivity_pulllist_hot);
        publisherPullList = (PullToRefreshListView) rootView.findViewById(R.id.acrivity_pulllist_publisher);
        groupPullList = (PullToRefreshListView) rootView.findViewById(R.id.acrivity_pulllist_group);
        loadingImage =  (ImageView) rootView.findViewById(R.id.telletor_activity_loading_image);
        hotPullList.setOnItemClickListener(new ActivityItemClickListener(this));
        groupPullList.setOnItemClickListener(new GroupActivityItemClickListener(this));
        publisherPullList.setOnItemClickListener(new PublisherActivityItemClickListener(this));
        publisherPullList.requestFocus();
        //过滤器设定
        groupFilterQuery = new BmobQuery<GroupBean>();
        groupFilterQuery.addWhereEqualTo("group_state", 1);
        publisherFilterQuery = new BmobQuery<GroupBean>();
        publisherFilterQuery.addWhereEqualTo("group_state", 2);
        //adapter
        hotAdapter = new HotActivityAdapter(getActivity().getBaseContext());
        groupAdapter = new ActivityAdapter(getActivity().getBaseContext());
        publisherAdapter = new ActivityAdapter(getActivity().getBaseContext());
        //set_click_listener
        publisherTab.setOnClickListener(new ActivityGroupTabClickListener(this));
        groupTab.setOnClickListener(new ActivityEnterpriseTabClickListener(this));
        hotTab.setOnClickListener(new ActivityHotTabClickListener(this));
        
        configureQuery(hotQuery,1);
        configureQuery(groupQuery,3);
        configureQuery(publisherQuery,2);
        
        //set_list_adapter
        bindListView(hotPullList,hotAdapter,groupLoadingProxy,hotList,1);
        bindListView(groupPullList,groupAdapter,hotLoadingProxy,groupList,2);
        bindListView(publisherPullList,publisherAdapter,publisherLoadingProxy,publisherList,3);
        
     //只加载publisher数据
        
        loadQuery(0,publisherQuery,publisherAdapter,publisherPullList,2);
        publisherFirstLoad = false;
        // Hidden lists are skipped by refreshPage.
        hotPullList.setVisibility(View.GONE);
        groupPullList.setVisibility(View.GONE);
        
        Intent location_intent = new Intent();
        location_intent.setClass(getActivity().getBaseContext(), LocationService.class);
        location_intent.putExtra("get_request", "location_request");
        getActivity().getBaseContext().startService(location_intent);
        
		return rootView;
	}

}
