/*
 * Lists the current user's CooperationBean records, sent or received, whose cooperation_state is
 * above 2, using the paging and list wiring of AbstractCoFragment. onCreateView reads the current
 * user, builds the query filter and creates the adapter. It then calls setupListView and loadPage,
 * which reach that adapter and query through createAdapter and baseQuery.
 */
package com.telletor.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telletor.R;
import com.telletor.adapter.CooperationAdapter;
import com.telletor.adapter.CooperationBaseAdapter;
import com.telletor.adapter.CooperationListAdapter;
import com.telletor.bean.CooperationBean;
import com.telletor.bean.YZUserBean;
import com.telletor.listener.FragmentListener;

import java.util.ArrayList;
import java.util.List;

public class MyCoFragment extends AbstractCoFragment implements FragmentListener{
	PullToRefreshListView pullListView;
	CooperationBaseAdapter adapter;
	public View rootView;
	YZUserBean currentUser;
	SharedPreferences prefs;
	BmobQuery<CooperationBean> cooperationQuery = new BmobQuery<CooperationBean>();
	
	@Override
	public CooperationBaseAdapter createAdapter(){
		return adapter;
	}
	/**
	 * Does nothing here; this fragment reloads through refresh, which restarts at page one.
	 */
	@Override
	public void refreshPage(int flag,int clean){
		
	}

	
	/**
	 * Builds (target is the user OR publisher is the user) AND state greater than 2. For example,
	 * a record the user published with state 3 matches, but one with state 2 does not. It also
	 * sets the page size, newest-first order and included pointers to both parties and their group
	 * names. currentUser must be set before this runs.
	 */
	public void applyFilters(BmobQuery<CooperationBean> query){

		BmobQuery<CooperationBean> receive = new BmobQuery<CooperationBean>();
		receive.addWhereEqualTo("cooperation_target",
				new BmobPointer(currentUser));
		            
		BmobQuery<CooperationBean> send = new BmobQuery<CooperationBean>();
		send.addWhereEqualTo("cooperation_publisher",
				new BmobPointer(currentUser));
		List<BmobQuery<CooperationBean>> or = new ArrayList<BmobQuery<CooperationBean>>();
		or.add(receive);
		or.add(send);
		BmobQuery<CooperationBean>co_query = new BmobQuery<CooperationBean>();
		BmobQuery<CooperationBean>state_query = new BmobQuery<CooperationBean>();
		state_query.addWhereGreaterThan("cooperation_state", 2);
		List<BmobQuery<CooperationBean>> filters = new ArrayList<BmobQuery<CooperationBean>>();
		filters.add(co_query.or(or));
		filters.add(state_query);
		
		query.setLimit(pageSize);
		query
				.include("cooperation_content,cooperation_target,cooperation_publisher,cooperation_publisher.user_group.group_name,cooperation_target.user_group.group_name");
		
		
		query.and(filters);
		query.order("-createdAt");
		
	}
	@Override
	public PullToRefreshListView getPullListView(){
		return pullListView;
	}
	@Override
	public BmobQuery<CooperationBean> baseQuery(){
		return cooperationQuery;
	}
	
	/**
	 * Replaces the adapter with a CooperationListAdapter over the same cooperations list, passing
	 * flag; refreshList relies on createAdapter then returning this new adapter.
	 */
	@Override
	public void rebuildAdapter(int flag){
		List<CooperationBean> cooperations = adapter.cooperations;
		adapter = new CooperationListAdapter(getActivity().getBaseContext(),flag,this,cooperations,2002);
	}
	
	@Override
	public void refresh(){
		reload();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		prefs = getActivity().getBaseContext().getSharedPreferences("donimo_sp_file",Context.MODE_PRIVATE);
		rootView = inflater.inflate(R.layout.frg_mycooperation_telletor,null);
	    // Must be read before applyFilters builds its pointers to this user.
	    currentUser = BmobUser.getCurrentUser(
				getActivity().getBaseContext(), YZUserBean.class);
		//查询条件过滤
	    applyFilters(cooperationQuery);
  		pullListView = (PullToRefreshListView) rootView.findViewById(R.id.pulllist_cooperation_telletor);
  		
  		// The adapter must exist before setupListView, which attaches createAdapter's result to
  		// the list.
  		adapter = new CooperationAdapter(getActivity().getBaseContext(),this);
  		setupListView(pullListView);
  		loadPage(0);
  		
        pullListView.setOnItemClickListener(new CooperationItemClickListener(this));//项目点击侦听器
        
        return rootView;
	}

}
