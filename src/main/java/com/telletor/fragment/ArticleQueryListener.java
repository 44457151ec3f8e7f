/*
 * Callback for DiscoveryFragment's article queries. On success it fills the hot, publisher or
 * group adapter chosen by type, replacing or appending according to reset, then advances that
 * list's page counter and ends its refresh. It follows the same steps as ActivityQueryListener,
 * except that it never touches a loading image and an empty result changes no data.
 */
package com.telletor.fragment;

import android.util.Log;

import cn.bmob.v3.listener.FindListener;

import com.telletor.bean.ArticalBean;

import java.util.List;

class ArticleQueryListener extends FindListener<ArticalBean> {
    // 0 reloads the list from the first page, otherwise results are appended
    final int reset;
    // 1 = hot list, 2 = publisher list, 3 = group list
    final int type;
    final DiscoveryFragment fragment;

    ArticleQueryListener(DiscoveryFragment fragment, int reset, int type) {
        this.fragment = fragment;
        this.reset = reset;
        this.type = type;
    }

    @Override
    public void onError(int i, String s) {
        // Errors stop all three refresh indicators; list data and page counters are kept.
        fragment.hotPullList.onRefreshComplete();
        fragment.publisherPullList.onRefreshComplete();
        fragment.groupPullList.onRefreshComplete();
    }

    @Override
    public void onSuccess(List<ArticalBean> list) {
        if(list.size() > 0) {
            // Clearing happens only inside the non-empty branch, so a reload that returns nothing
            // keeps the previous rows and page count.
            if(reset == 0) {
                switch(type){
					case 1:
						Log.e("keke", (new StringBuilder()).append("市场推广查询到").append(list.size()).toString());
	                    fragment.hotPage = 0;
	                    fragment.hotAdapter.dataList.clear();
					break;
					case 2:
						Log.e("keke", (new StringBuilder()).append("活动策划查询到").append(list.size()).toString());
			            fragment.publisherPage = 0;
			            fragment.publisherAdapter.dataList.clear();
					break;
					case 3:
						Log.e("keke", (new StringBuilder()).append("经验心得查询到").append(list.size()).toString());
			            fragment.groupPage = 0;
			            fragment.groupAdapter.dataList.clear();
					break;
					default:
						break;
				}
            }
            for(ArticalBean bean : list) {
                switch(type) {
                case 1:
                    fragment.hotAdapter.dataList.add(bean);
                    break;

                case 2:
                    fragment.publisherAdapter.dataList.add(bean);
                    break;

                case 3:
                    fragment.groupAdapter.dataList.add(bean);
                    break;

                default:
                    break;
                }
            }

            // After a reset the counter ends at 1, and each further non-empty append adds one.
            switch(type) {
				case 1:
	                fragment.hotPage++;
					break;
				case 2:
	                fragment.publisherPage++;
	                Log.e("keke", (new StringBuilder()).append(fragment.publisherPage).append("pages").toString());
					break;
				case 3:
	                fragment.groupPage++;
					break;
				default:
					break;
			}
        }
        // Also runs for empty results, so a pull with no new rows still finishes its animation and
        // redraws.
        switch(type){
        case 1:
            fragment.hotPullList.onRefreshComplete();
            fragment.hotAdapter.notifyDataSetChanged();
            break;
        case 2:
            fragment.publisherPullList.onRefreshComplete();
            fragment.publisherAdapter.notifyDataSetChanged();
            break;
        case 3:
            fragment.groupPullList.onRefreshComplete();
            fragment.groupAdapter.notifyDataSetChanged();
            break;
        default:
        	break;
        }
        
    }
}
