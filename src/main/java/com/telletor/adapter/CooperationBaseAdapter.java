/*
 * Lets the cooperation adapters share one public list field, which each subclass creates.
 */
package com.telletor.adapter;

import android.widget.BaseAdapter;

import com.telletor.bean.CooperationBean;

import java.util.List;

public abstract class CooperationBaseAdapter extends BaseAdapter{
	public List<CooperationBean> cooperations;
}
