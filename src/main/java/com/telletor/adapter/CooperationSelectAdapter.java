/*
 * Adapter that turns a list of CooperationBean into rows of the cooperation_item2 layout. getView
 * inflates a row only when none is recycled, fills a fresh holder through initViews and stores it
 * as the row's tag. A recycled row gets its holder back from the tag instead. Either way the
 * shared holder field is set first, and then bindCooperation writes the group name and the
 * shortened creation time.
 */
package com.telletor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telletor.R;
import com.telletor.bean.CooperationBean;

import java.util.List;

/**
 * Shows one row per CooperationBean. Row views are cached in a CooperationSelectViewHolder kept as the
 * row's tag.
 */
public class CooperationSelectAdapter extends BaseAdapter{
	
	/**
	 * The list is kept as given, not copied, and is read on every getCount and getItem call.
	 * Changing it and then calling notifyDataSetChanged therefore shows the change.
	 */
	public List<CooperationBean> cooperations;
	Context context;
	
	
	public CooperationSelectAdapter(Context context, List<CooperationBean> cooperations) {
		this.cooperations = cooperations;
		this.context = context;
	}
	
	/**
	 * Holder of the row being bound; getView assigns it before initViews or bindCooperation use
	 * it.
	 */
	CooperationSelectViewHolder holder = null;
	
	
	public void initViews(View convertView){
		this.holder.groupName = (TextView)convertView.findViewById(R.id.cooperation_item_tv_groupname);
		this.holder.info = (TextView)convertView.findViewById(R.id.cooperation_item_tv_info);

		
		
		this.holder.checkBox = (CheckBox)convertView.findViewById(R.id.checkBox1);
		
		
	}
	
	
	public void bindCooperation(CooperationBean cooperation){
		// Needs the publisher and the publisher's user group to be non-null; either being null
		// throws NullPointerException.
		this.holder.groupName.setText(cooperation.getCooperation_publisher().getUser_group().getGroup_name());
		

		// createdAt must have at least 16 characters. The first 16 are kept and the suffix is
		// appended after two spaces.
		this.holder.info.setText(cooperation.getCreatedAt().substring(0, 16) + "  发出合作意向");

	}

	@Override
	public int getCount() {
		return this.cooperations.size();
	}
	@Override
	public Object getItem(int position) {
		return this.cooperations.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The id is just the position, so an id does not stay with its bean when the list changes.
		return position;
	}
	
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if(convertView == null){
			// With a null parent, the layout params of the XML root are not applied to the
			// inflated row.
			convertView = LayoutInflater.from(context).inflate(R.layout.cooperation_item2, null);
			holder = new CooperationSelectViewHolder();
			this.initViews(convertView);
			convertView.setTag(holder);
			
		}else{
			holder = (CooperationSelectViewHolder)convertView.getTag();
		}
		
		this.bindCooperation((CooperationBean)getItem(position));
		return convertView;
	}

}
