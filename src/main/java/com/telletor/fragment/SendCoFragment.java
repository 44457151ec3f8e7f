/*
 * Lists cooperations whose cooperation_publisher is the logged-in user and whose cooperation_state
 * is below 3, newest first, in pages of pageSize. onCreateView reads the user, configures the
 * query and creates the adapter with code 1001. It then hands paging to the inherited
 * setupListView and loadPage. createAdapter(), getPullListView() and baseQuery() expose this
 * fragment's adapter, list and query to that code. rebuildAdapter swaps in an adapter with another
 * mode over the same rows.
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
import com.telletor.adapter.CooperationListAdapter;
import com.telletor.bean.CooperationBean;
import com.telletor.bean.YZUserBean;

import java.util.List;

/**
 * 我发出的意向的F页面
 */
public class SendCoFragment extends AbstractCoFragment {

	PullToRefreshListView pullListView;
	public View rootView;
	YZUserBean currentUser;
	SharedPreferences preferences;
	/**
	 * One query object lasts for the fragment's lifetime; configureQuery adds its constraints to
	 * it, and baseQuery() returns this same instance.
	 */
	BmobQuery<CooperationBean> query = new BmobQuery<CooperationBean>();
	CooperationListAdapter adapter;

	public CooperationListAdapter getListAdapter() {
		return adapter;
	}

	public void configureQuery(BmobQuery<CooperationBean> query) {
		query.setLimit(pageSize);
		query.include("cooperation_content.activity_name,"
				+ "cooperation_target.mobilePhoneNumber,"
				+ "cooperation_content.objectId,"
				+ "cooperation_publisher.user_group");
		// currentUser must already hold the user here, which is why onCreateView reads the user
		// before calling configureQuery.
		query.addWhereEqualTo("cooperation_publisher", new BmobPointer(
				currentUser));
		query.addWhereLessThan("cooperation_state", 3);
		query.order("-createdAt");
	}

	@SuppressWarnings("unchecked")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		preferences = getActivity().getBaseContext().getSharedPreferences(
				"donimo_sp_file", Context.MODE_PRIVATE);
		rootView = inflater.inflate(R.layout.send_co_fragment_layout, null);
		currentUser = BmobUser.getCurrentUser(getActivity().getBaseContext(),
				YZUserBean.class);
		// 参数设置
		configureQuery(query);
		// 找到ListView
		pullListView = (PullToRefreshListView) rootView
				.findViewById(R.id.send_co_listview);
		// createAdapter() returns this field, so it is null until this line runs; the line runs
		// before loadPage(0).
		adapter = new CooperationListAdapter(getActivity().getBaseContext(),
				0, this, 1001);
		// 准备接收Pull刷新的监听
		setupListView(pullListView);
		// 载入并显示第一页
		loadPage(0);
		pullListView.setOnItemClickListener(new SendItemClickListener(this));
		return rootView;
	}

	@Override
	public void refreshPage(int mode, int pageIndex) {

	}

	@Override
	public com.telletor.adapter.CooperationBaseAdapter createAdapter() {
		return getListAdapter();
	}

	@Override
	public PullToRefreshListView getPullListView() {
		return pullListView;
	}

	@Override
	public BmobQuery<CooperationBean> baseQuery() {
		return query;
	}

	@Override
	public void rebuildAdapter(int mode) {
		// The current adapter's cooperations list is handed to the new adapter, so the loaded rows
		// carry over into the new mode.
		List<CooperationBean> items = adapter.cooperations;
		adapter = new CooperationListAdapter(getActivity().getBaseContext(),
				mode, this, items, 1001);
	}

}
