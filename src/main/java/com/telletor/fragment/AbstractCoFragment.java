/*
 * Shared base for fragments that page CooperationBean records from Bmob into a pull-to-refresh
 * list. Subclasses supply the query, the adapter and the list view through baseQuery,
 * createAdapter and getPullListView. loadPage runs the query and passes the results to a
 * CooperationFindListener. setupListView wires scroll and refresh listeners that point back to
 * this fragment.
 */
package com.telletor.fragment;

import android.widget.ListView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobQuery.CachePolicy;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telletor.adapter.CooperationBaseAdapter;
import com.telletor.bean.CooperationBean;
import com.telletor.refresh.PullLabelUpdater;
import com.telletor.refresh.PullScrollListener;

public abstract class AbstractCoFragment extends AbstractFragment{
	
    /**
     * Rows per page, and the multiplier for the skip offset: with pageIndex 2 and 30 rows,
     * loadPage skips 60 rows.
     */
    protected int pageSize =30;
    public int pageIndex = 0;
	ListView listView;
	ILoadingLayout loadingProxy;
    
    /**
     * A flag of 0 restarts from the first page: skip is set back to 0 and pageIndex is cleared,
     * overriding the skip set just before. Any other flag keeps the current offset. NETWORK_ONLY
     * makes every call fetch from the server instead of the cache.
     */
    public void loadPage(int flag){
    	baseQuery().setSkip(pageIndex*pageSize);
    	if(flag==0){
        	baseQuery().setSkip(0);
        	pageIndex = 0;
        }
    	baseQuery().setCachePolicy(CachePolicy.NETWORK_ONLY);
    	baseQuery().findObjects(getActivity().getBaseContext(), new CooperationFindListener(this,flag));
    }
    public void setupListView(PullToRefreshListView pullList){
    	loadingProxy = pullList.getLoadingLayoutProxy();
    	PullLabelUpdater labelUpdater = new PullLabelUpdater(loadingProxy,getActivity().getBaseContext());
    	labelUpdater.setLabels();
    	pullList.setOnScrollListener(new PullScrollListener(loadingProxy,getActivity().getBaseContext(),this));
        pullList.setOnRefreshListener(new CoRefreshListener(this));
        listView  = pullList.getRefreshableView();
        listView.setAdapter(createAdapter());
    }
    
    public abstract PullToRefreshListView getPullListView();
    public abstract CooperationBaseAdapter createAdapter();
    public abstract BmobQuery<CooperationBean> baseQuery();
	
	public abstract void rebuildAdapter(int flag);
	/**
	 * rebuildAdapter must run first so that createAdapter returns the rebuilt adapter, which is
	 * then attached to the list and told to redraw.
	 */
	public void refreshList(int flag){
		rebuildAdapter(flag);
		getPullListView().getRefreshableView().setAdapter(createAdapter());
		createAdapter().notifyDataSetChanged();
	}

	public void reload(){
		loadPage(0);
	}
	/**
	 * The delete request carries a bean holding only the object id. The row is removed from the
	 * adapter straight away, without waiting for the delete's result.
	 */
	public void deleteItem(int index){
		CooperationBean co = new CooperationBean();
		co.setObjectId(createAdapter().cooperations.get(index).getObjectId());
		co.delete(getActivity().getBaseContext(),new DeleteToastListener(this));
		createAdapter().cooperations.remove(index);
		createAdapter().notifyDataSetChanged();
	}
}
