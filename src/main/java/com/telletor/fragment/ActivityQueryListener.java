/*
 * Receives the result of an activity query for one of ActivityFragment's three pull-to-refresh
 * lists and writes it into that list's adapter, page counter and refresh state. The fragment
 * creates one instance per request, passing the reset flag and the list type. In onSuccess, the
 * flag decides between replacing and appending, and the type picks the adapter, the counter and
 * the refresh view to finish. Results that are not empty also hide the fragment's loading image,
 * and an empty reload shows it again.
 */
package com.telletor.fragment;

import android.util.Log;
import android.view.View;

import cn.bmob.v3.listener.FindListener;

import com.telletor.bean.ActivityBean;

import java.util.List;

class ActivityQueryListener extends FindListener<ActivityBean> {
    // 0 reloads the list from the first page, otherwise results are appended
    final int reset;
    // 1 = hot list, 2 = publisher list, 3 = group list
    final int type;
    /**
     * Owning fragment; this callback reads and mutates its lists, adapters, page counters and
     * loading image directly.
     */
    final ActivityFragment fragment;

    ActivityQueryListener(ActivityFragment fragment, int reset, int type) {
        this.fragment = fragment;
        this.reset = reset;
        this.type = type;
    }

    @Override
    public void onError(int i, String s) {
        // All three refresh indicators stop regardless of type, and the adapters, page counters
        // and loading image are left as they were.
        fragment.hotPullList.onRefreshComplete();
        fragment.publisherPullList.onRefreshComplete();
        fragment.groupPullList.onRefreshComplete();
        Log.e("keke", (new StringBuilder()).append("").append(s).toString());
    }

    @Override
    public void onSuccess(List<ActivityBean> list) {
        Log.e("keke", (new StringBuilder()).append(list.size()).append("查询到了活动信息").toString());
        if(list.size() > 0) {
            // The loading image hides once at least one result arrives.
            fragment.loadingImage.setVisibility(View.GONE);
            // The reset runs before the adds, so a reload returning 10 rows leaves exactly those
            // 10 rows with the counter at 0, and the switch below then raises it to 1.
            if(reset == 0) {
                switch(type) {
					case 1:
						fragment.hotPage = 0;
		                fragment.hotAdapter.dataList.clear();
						break;
					case 2:
						fragment.publisherPage = 0;
		                fragment.publisherAdapter.dataList.clear();
		                Log.e("keke", (new StringBuilder()).append(fragment.publisherPage).append("pages").toString());
						break;
					case 3:
						fragment.groupPage = 0;
		                fragment.groupAdapter.dataList.clear();
						break;
						default:
							break;	
				}
            }
            for(ActivityBean bean : list) {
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
            // The counter counts non-empty loads since the last reset: a reload sets it to 1, and
            // each later non-empty append adds one, e.g. 1, 2, 3.
            switch(type) {
                case 1:
                    fragment.hotPage++;
                    break;
                case 2:
                    fragment.publisherPage++;
                    break;
                case 3:
                    fragment.groupPage++;
                    break;
                default:
                    break;
            }
        }else{
        	// An empty reload still clears the list and shows the loading image. An empty append
        	// changes nothing.
        	if(reset == 0)
        	{
				switch(type)
	            {
					case 1:
						fragment.hotPage = 0;
			            fragment.hotAdapter.dataList.clear();
			            Log.e("keke", "热门活动没有结果");
						break;
					case 2:
						fragment.publisherPage = 0;
			            fragment.publisherAdapter.dataList.clear();
			            Log.e("keke", "社团活动没有结果");
						break;
					case 3:
						fragment.groupPage = 0;
			            fragment.groupAdapter.dataList.clear();
			            Log.e("keke", "组织活动没有结果");
						break;
				default:
					break;						
				}
	        	fragment.loadingImage.setVisibility(View.VISIBLE);
        	}
        }
        // Runs for every success, empty or not, so the spinner stops and the adapter redraws even
        // when nothing changed; an unknown type touches no list.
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
