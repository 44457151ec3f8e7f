/*
 * Fills a ListView from one of three lists chosen by the type field: 1 for activities, 2 for
 * articles, 3 for groups. getCount, getItem and getView each switch on type, so any other value
 * yields no rows and a null item. Every row uses multi_layout_item with three text views, cached
 * in a MultiTypeViewHolder. getView assigns that holder to the shared holder field before calling
 * the matching bind method.
 */
package com.telletor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telletor.R;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.ArticalBean;
import com.telletor.bean.GroupBean;

import java.util.List;

public class MultiTypeAdapter extends BaseAdapter{

	Context context;
	public List<ActivityBean> activities;
	public List<ArticalBean> articles;
	public List<GroupBean> groups;
	/**
	 * Read on every getCount, getItem and getView call, so changing it switches the source list
	 * for later calls.
	 */
	public int type;
	
	
	public MultiTypeAdapter(Context context, List<ActivityBean> activities,List<ArticalBean> articles,List<GroupBean> groups,int type) {
		this.context = context;
		this.activities = activities;
		this.articles = articles;
		this.groups = groups;
		this.type = type;
	}
	
	/**
	 * Holder of the row being bound, set by getView before any bind method uses it.
	 */
	MultiTypeViewHolder holder=null;
	public void initViews(View convertView){
		this.holder.title = (TextView)convertView.findViewById(R.id.item_tv_title);
		this.holder.subtitle = (TextView)convertView.findViewById(R.id.item_tv_subtitle);
		this.holder.detail = (TextView)convertView.findViewById(R.id.item_tv_detail);
	}
	
	
	public void bindActivity(ActivityBean activity){
		this.holder.title.setText(activity.getActivity_name());
		this.holder.subtitle.setText(activity.getActivity_publisher_group().getGroup_name());
		this.holder.detail.setText(activity.getActivity_time());
	}
	
	public void bindArticle(ArticalBean article){
		this.holder.title.setText(article.getArtical_title());
		this.holder.subtitle.setText(article.getArtical_author());
		// Keeps the first 16 characters of the creation timestamp; a shorter string throws
		// StringIndexOutOfBoundsException.
		this.holder.detail.setText(article.getCreatedAt().substring(0, 16));
		Drawable drawable= context.getResources().getDrawable(R.drawable.author_item_img);
		// setCompoundDrawables draws at the drawable's own bounds, so they are set first, here to
		// its minimum size.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());		
		this.holder.subtitle.setCompoundDrawables(drawable, null, null, null);
	}
	
	public void bindGroup(GroupBean group){
		this.holder.title.setText(group.getGroup_name());
		this.holder.detail.setText("平均评分: " + group.getGroup_goal() + " 分");
		Drawable drawable= context.getResources().getDrawable(R.drawable.score_item_img);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());		
		this.holder.detail.setCompoundDrawables(drawable, null, null, null);
		// Groups have no subtitle, so it is hidden while still taking up space (INVISIBLE, not
		// GONE).
		this.holder.subtitle.setVisibility(View.INVISIBLE);
	}
	
	
	
	
	
	
	@Override
	public int getCount() {
		// An unknown type gives zero rows, so the list asks for no items or views.
		int result  = 0;
		switch(type){
			case 1:
				result = this.activities.size();
				break;
			case 2:
				result = this.articles.size();
				break;
			case 3:
				result = this.groups.size();
				break;
			default:
				result = 0;
				break;
		}
		
		return result;
	}
	@Override
	public Object getItem(int position) {
		Object result = null;
		switch(type){
		case 1:
			result =  this.activities.get(position);
			break;
		case 2:
			result =  this.articles.get(position);
			break;
		case 3:
			result =  this.groups.get(position);
			break;
		default:
			result = null;
			break;
		}
		
		return result;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// New row: inflate it and keep its holder as the tag; otherwise reuse the tag's holder.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.multi_layout_item, null);
			holder = new MultiTypeViewHolder();
			this.initViews(convertView);
			convertView.setTag(holder);
		}else{
			holder = (MultiTypeViewHolder)convertView.getTag();
		}
		
		switch(type){
		case 1:
			this.bindActivity((ActivityBean)getItem(position));
			break;
		case 2:
			this.bindArticle((ArticalBean)getItem(position));
			break;
		case 3:
			this.bindGroup((GroupBean)getItem(position));
			break;
		
		}
		
		return convertView;
	}

}
