/*
 * Binds CooperationBean items to rows of R.layout.frg_co_list_item, filling title, subtitle, time
 * and the target's phone. mode then chooses between a state display and an action icon. The
 * pending icon dials the phone text shown in its row, and the action icon passes the row position
 * to the fragment's deleteItem. getView sets the shared holder field before bindCooperation writes
 * through it.
 */
package com.telletor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telletor.bean.CooperationBean;
import com.telletor.fragment.AbstractCoFragment;
import com.telletor.yunzanxy.R;

import java.util.ArrayList;
import java.util.List;

public class CooperationListAdapter extends CooperationBaseAdapter{
	Context context;
	// 0 shows the cooperation state, any other value shows the action icon
	public int mode;
	// 1001 or 2002, selects how subtitle and time are filled
	public int listType;
	/**
	 * Holder of the row being bound. DialTargetClickListener reads its phoneText when created, so
	 * that listener must be built while this field points at the current row.
	 */
	CooperationItemHolder holder=null;
	public AbstractCoFragment fragment;
	
	public CooperationListAdapter(Context context,int mode,AbstractCoFragment fragment,int listType){
		Log.e("tavi", "新建ADAPTER");
		this.context = context;
		this.mode = mode;
		this.cooperations = new ArrayList<CooperationBean>();
		this.fragment = fragment;
		this.listType = listType;
	}
	
	public CooperationListAdapter(Context context,int mode,AbstractCoFragment fragment,List<CooperationBean> cooperations,int listType){
		Log.e("tavi","新建ADAPTER");
		this.context = context;
		this.mode = mode;
		this.cooperations = new ArrayList<CooperationBean>();
		this.fragment = fragment;
		this.listType = listType;
		// The caller's list object itself becomes the data, replacing the empty list made above,
		// so later changes to it show after notifyDataSetChanged.
		this.cooperations = cooperations;
	}
	
	public void initHolder(View layout){
		holder.title = (TextView)layout.findViewById(R.id.frg_cooperation_item_title);
		holder.subtitle = (TextView)layout.findViewById(R.id.frg_cooperation_item_subtitle);
		holder.timeText = (TextView)layout.findViewById(R.id.frg_cooperation_item_prompt);
		
		holder.phoneText = (TextView)layout.findViewById(R.id.frg_cooperation_item_phone);
		holder.pendingIcon = (ImageView)layout.findViewById(R.id.frg_cooperation_pending_icon);
		holder.actionIcon = (ImageView)layout.findViewById(R.id.frg_cooperation_item_action);
		holder.stateText = (TextView)layout.findViewById(R.id.frg_cooperation_item_state);
		

	}
	
	public void bindCooperation(CooperationBean cooperation,final int position){
		Log.e("tavi", "开始刷新");
		holder.title.setText(cooperation.getObjectId());
		
		
		// A listType other than 1001 or 2002 writes neither subtitle nor time, so the recycled
		// row's text stays.
		switch(listType){
		case 1001:
			holder.subtitle.setText(cooperation.getCooperation_content().getActivity_name());
			// Characters 2 to 15 of the creation time, fourteen in all; a createdAt shorter than
			// 16 characters throws.
			holder.timeText.setText("发送于: "+cooperation.getCreatedAt().substring(2, 16));	
			break;
		case 2002:
			holder.subtitle.setText("来自: "+cooperation.getCooperation_publisher().getUser_group().getGroup_name());
			holder.timeText.setText("接收于: "+cooperation.getCreatedAt().substring(2, 16)+"  "+cooperation.getCooperation_content().getActivity_name());	
			break;
		}
		// Always the target's number, whatever the listType; the pending icon's listener dials
		// whatever this view shows at click time.
		holder.phoneText.setText(cooperation.getCooperation_target().getMobilePhoneNumber());
		
		
		// Runs in every mode, and the mode checks below override it. In mode 0, states other than 1
		// and 2 show neither the pending icon nor the state text.
		switch(cooperation.getCooperation_state()){
		case 1:
			holder.stateText.setVisibility(View.GONE);
			holder.pendingIcon.setVisibility(View.VISIBLE);
			
			break;
		case 2:
			holder.stateText.setVisibility(View.VISIBLE);
			holder.pendingIcon.setVisibility(View.GONE);
			break;
	}
		
		
		// Mode 0 hides the action icon and shows the pending icon for state 1, the state text for
		// state 2 and neither otherwise. Any other mode hides both and shows only the action icon.
		if(mode == 0){
			switch(cooperation.getCooperation_state()){
				case 1:
					holder.stateText.setVisibility(View.GONE);
					holder.pendingIcon.setVisibility(View.VISIBLE);
					
					break;
				case 2:
					holder.stateText.setVisibility(View.VISIBLE);
					holder.pendingIcon.setVisibility(View.GONE);
					break;
				default:
					holder.stateText.setVisibility(View.GONE);
					holder.pendingIcon.setVisibility(View.GONE);
					break;
			}
			holder.actionIcon.setVisibility(View.GONE);
		}else{
			holder.pendingIcon.setVisibility(View.GONE);
			holder.stateText.setVisibility(View.GONE);
			holder.actionIcon.setVisibility(View.VISIBLE);
		}
		
		// Both listeners are replaced on every bind, so a recycled row dials its new phone text
		// and deletes by its new position.
		holder.pendingIcon.setOnClickListener(new DialTargetClickListener(this));
		holder.actionIcon.setOnClickListener(new ItemActionClickListener(this,position));
	}
	@Override
	public int getCount() {
		return cooperations.size();
	}

	@Override
	public Object getItem(int position) {
		return cooperations.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.e("tavi", "绑定意愿界面");
		if (convertView == null) {		
			convertView = LayoutInflater.from(context).inflate(R.layout.frg_co_list_item,null);
			holder = new CooperationItemHolder();
			initHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder  = (CooperationItemHolder) convertView.getTag();
		}
		bindCooperation((CooperationBean)getItem(position),position);
		return convertView;
	}
}
