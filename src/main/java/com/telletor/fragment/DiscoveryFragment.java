/*
 * Shows ArticalBean articles from Bmob in three tabbed pull-to-refresh lists, one for each
 * artical_catalog value, with types 1, 2 and 3 mapping to the hot, publisher and group lists. Each
 * type has its own query, ArticleAdapter, page counter and cache-pending flag. configureQuery
 * fixes the catalog filter and fields, and loadQuery sets paging and cache policy before an
 * ArticleQueryListener receives the results. onCreateView loads and shows only the hot list, and
 * refreshPage reloads any list that is not hidden.
 */
package com.telletor.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobQuery.CachePolicy;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telletor.R;
import com.telletor.adapter.ArticleAdapter;
import com.telletor.bean.ArticalBean;
import com.telletor.refresh.PullLabelUpdater;
import com.telletor.refresh.PullScrollListener;

public class DiscoveryFragment extends AbstractFragment{
	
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
    ArticleAdapter hotAdapter,publisherAdapter,groupAdapter;
    LinearLayout tabBar;
    TextView hotTab,publisherTab,groupTab;
    /**
     * Rows per request; a page counter times this gives the skip offset.
     */
    private int pageSize = 10;
	public int groupPage=0,publisherPage=0,hotPage=0;

    BmobQuery<ArticalBean> groupQuery = new BmobQuery<ArticalBean>();
    BmobQuery<ArticalBean> publisherQuery = new BmobQuery<ArticalBean>();
    BmobQuery<ArticalBean> hotQuery = new BmobQuery<ArticalBean>();
    
    boolean hotLoaded = true;
    
    boolean publisherLoaded = false;
    boolean groupLoaded = false;
    /**
     * While a flag is true, its list's next query may be answered from the cache; applyCachePolicy
     * clears the flag on first use.
     */
    boolean hotCachePending = true;
    boolean publisherCachePending = true;
    boolean groupCachePending = true;
	
    
    /**
     * Attaches labels, the scroll, refresh and item-click listeners, and the adapter to one pull
     * list; the loading proxy comes from pullList, not from the proxy argument.
     */
    private void bindListView(PullToRefreshListView pullList,BaseAdapter adapter,ILoadingLayout proxy,AdapterView.OnItemClickListener clickListener,ListView list){
    	ILoadingLayout loadingProxy = pullList.getLoadingLayoutProxy();
    	PullLabelUpdater labelUpdater = new PullLabelUpdater(loadingProxy,getActivity().getBaseContext());
    	labelUpdater.setLabels();
    	pullList.setOnScrollListener(new PullScrollListener(loadingProxy,getActivity().getBaseContext(),this));
        pullList.setOnRefreshListener(new DiscoveryRefreshListener(this,pullList));
        pullList.setOnItemClickListener(clickListener);
        pullList.getRefreshableView().setAdapter(adapter);
    }

	public void resetTabColors(){
	    hotTab.setTextColor(getResources().getColor(R.color.telletor_bg_blue));
	    publisherTab.setTextColor(getResources().getColor(R.color.telletor_bg_blue));
	    groupTab.setTextColor(getResources().getColor(R.color.telletor_bg_blue));
	}
	
	/**
	 * Tabs 1 to 3 highlight the matching tab and background after all three are reset; any other
	 * value only resets them.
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
	 * Reloads each list that is not GONE, using clean as loadQuery's flag, where 0 starts over at
	 * page one.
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
	 * For example, hotPage 2 with pageSize 10 skips 20 rows, while flag 0 forces skip 0 and resets
	 * hotPage. applyCachePolicy sets the policy on the field query that matches type, not on the
	 * query argument.
	 */
	public void loadQuery(int flag,BmobQuery<ArticalBean> query,BaseAdapter adapter,PullToRefreshListView pullList,int type){
		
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
    	query.order("-createdAt");
    	
    	applyCachePolicy(type);
    	query.findObjects(getActivity().getBaseContext(), new ArticleQueryListener(this,flag,type));
        
		
	}
	
	/**
	 * Each type filters on a different artical_catalog value, so no article appears in two lists;
	 * all three request the same five keys.
	 */
	public void configureQuery(BmobQuery<ArticalBean> query,int type){

		query.setLimit(pageSize);
		switch(type){
		case 1:
	        query.addWhereEqualTo("artical_catalog", "市场推广");
			break;
		case 2:
	        query.addWhereEqualTo("artical_catalog", "营销策划");
			break;
		case 3:
	        query.addWhereEqualTo("artical_catalog", "经验心得");
			break;
		}
		query.addQueryKeys("objectId,artical_name,artical_title,artical_author,artical_cover");
	
		
	}
	
	/**
	 * The first call for each type sets CACHE_ELSE_NETWORK and clears the pending flag. Every
	 * later call sets IGNORE_CACHE, which forces a network fetch.
	 */
	public void applyCachePolicy(int type){
		switch(type){
		case 1:if(hotCachePending==true){
			hotQuery.setCachePolicy(CachePolicy.CACHE_ELSE_NETWORK);
			hotCachePending = false;
			}else{hotQuery.setCachePolicy(CachePolicy.IGNORE_CACHE);}break;
		case 2:if(publisherCachePending==true){
			publisherQuery.setCachePolicy(CachePolicy.CACHE_ELSE_NETWORK);
			publisherCachePending = false;
			
			}else{publisherQuery.setCachePolicy(CachePolicy.IGNORE_CACHE);}break;

		case 3:if(groupCachePending==true){
			groupQuery.setCachePolicy(CachePolicy.CACHE_ELSE_NETWORK);
			groupCachePending = false;
			}else{groupQuery.setCachePolicy(CachePolicy.IGNORE_CACHE);}break;
		}	
	}
	
	/**
	 * Finds the views, creates one adapter per list, configures the three queries and binds every
	 * list to one shared item-click listener. It then loads only the hot list and shows it while
	 * hiding the other two.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.frg_discovery_telletor,null);
        //findbyid
        tabBar = (LinearLayout) rootView.findViewById(R.id.telletor_discovery_tabs);
        hotTab = (TextView) rootView.findViewById(R.id.telletor_discovery_tab_hot);
        publisherTab = (TextView) rootView.findViewById(R.id.telletor_discovery_tab_publisher);
        groupTab = (TextView) rootView.findViewById(R.id.telletor_discovery_tab_group);
        hotPullList = (PullToRefreshListView) rootView.findViewById(R.id.discovery_pulllist_hot);
        publisherPullList = (PullToRefreshListView) rootView.findViewById(R.id.discovery_pulllist_publisher);
        groupPullList = (PullToRefreshListView) rootView.findViewById(R.id.discovery_pulllist_group);
        //adapter
        hotAdapter = new ArticleAdapter(getActivity().getBaseContext());
        publisherAdapter = new ArticleAdapter(getActivity().getBaseContext());
        groupAdapter = new ArticleAdapter(getActivity().getBaseContext());
        //set_click_listener
        publisherTab.setOnClickListener(new DiscoveryCommunityTabListener(this));
        groupTab.setOnClickListener(new DiscoveryEnterpriseTabListener(this));
        hotTab.setOnClickListener(new DiscoveryHotTabListener(this));
        configureQuery(hotQuery,1);
        configureQuery(groupQuery,3);
        configureQuery(publisherQuery,2);
        ArticleItemClickListener listener = new ArticleItemClickListener(this);
        //set_list_adapter
        bindListView(hotPullList,hotAdapter,groupLoadingProxy,listener,hotList);
        bindListView(groupPullList,groupAdapter,hotLoadingProxy,listener,groupList);
        bindListView(publisherPullList,publisherAdapter,publisherLoadingProxy,listener,publisherList);
        
        loadQuery(0,hotQuery,hotAdapter,hotPullList,1);
        // applyCachePolicy already cleared this during the load above; this sets the same value
        // again.
        hotCachePending = false;
        //只加载hot数据
        selectTab(1);
        hotPullList.setVisibility(View.VISIBLE);
        groupPullList.setVisibility(View.GONE);
        publisherPullList.setVisibility(View.GONE);
        
		return rootView;
	}

}
