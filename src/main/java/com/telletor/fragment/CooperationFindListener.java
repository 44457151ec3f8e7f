/*
 * Receives one page of CooperationBean results and merges it into the fragment's adapter list.
 * Mode 0 replaces the list and restarts pageIndex, while mode 1 appends to it. On both success and
 * error the pull-to-refresh indicator is closed.
 */
package com.telletor.fragment;

import android.util.Log;

import cn.bmob.v3.listener.FindListener;

import com.telletor.bean.CooperationBean;

import java.util.List;

class CooperationFindListener extends FindListener<CooperationBean> {
	final AbstractCoFragment fragment;
	final int loadMode;/*
						 * 0:开辟新的页面/刷新页面；1：在前一个页面后继续加载页面
						 */

	CooperationFindListener(AbstractCoFragment handler, int mode) {
		fragment = handler;
		loadMode = mode;
	}

	@Override
	public void onError(int code, String msg) {
		// On error only the indicator is closed; the list contents and pageIndex stay as they
		// were.
		fragment.getPullListView().onRefreshComplete();
	}

	@Override
	public void onSuccess(List<CooperationBean> list) {
		Log.e("keke", list.size() + "查询到了活动信息");

		// An empty result changes neither the list nor pageIndex, whatever the mode.
		if (list.size() > 0) {

			// Example: mode 0 returning 10 rows sets pageIndex to 0, clears the list, adds 10 rows
			// and ends with pageIndex 1; a following mode-1 page of 10 ends at 2.
			if (loadMode == 0) {
				fragment.pageIndex = 0;
				fragment.createAdapter().cooperations.clear();
			}
			for (CooperationBean cooperation : list) {
				fragment.createAdapter().cooperations.add(cooperation);
			}
			fragment.pageIndex++;
		} else if (loadMode == 1) {

		} else if (loadMode == 0) {

		}
		fragment.getPullListView().onRefreshComplete();
		fragment.createAdapter().notifyDataSetChanged();
		Log.e("keke", "刷新列表成功");
	}
}
