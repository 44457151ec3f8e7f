/*
 * Adapter over a list of ActivityBean shown with the hotactivity_item2 layout. getView inflates a
 * row only when nothing is recycled, caches its views in a HotActivityViewHolder through
 * initViews, attaches a shadow to the row's container once and keeps the holder as the tag.
 * bindActivity then fills the texts and passes the cover URL to an ImageLoader, which loads it off
 * the main thread. Rows without a cover get the launcher icon.
 */
package com.telletor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.f.shadow.ShadowAttacher;
import com.f.shadow.ShadowConfig;
import com.telletor.R;
import com.telletor.bean.ActivityBean;
import com.telletor.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HotActivityAdapter extends BaseAdapter{
	Context context;
	/**
	 * Starts empty and is filled through this public field; getCount reads its size on every call.
	 */
	public List<ActivityBean> dataList = new ArrayList<ActivityBean>();
	ImageLoader imageLoader;
	
	
	public HotActivityAdapter(Context context) {
		this.context = context;
		// One loader per adapter with requiredSize 140. Covers are subsampled only as long as both
		// sides stay at least 140 pixels.
		imageLoader = new ImageLoader(this.context,140);
	}
	
	/**
	 * Holder of the row being bound; getView assigns it before initViews or bindActivity use it.
	 */
	HotActivityViewHolder holder=null;
	public void initViews(View convertView){
		this.holder.cover = (ImageView)convertView.findViewById(R.id.imageView1);
		this.holder.name = (TextView)convertView.findViewById(R.id.custom_activity_tv_name);
		this.holder.hotInfo = (TextView)convertView.findViewById(R.id.custom_activity_tv_hotinfo);
		this.holder.time = (TextView)convertView.findViewById(R.id.custom_activity_tv_time);
		this.holder.recordId = (TextView)convertView.findViewById(R.id.custom_activity_tv_record_id);
		this.holder.container = (LinearLayout)convertView.findViewById(R.id.wigetLayout);
	}
	
	
	public void bindActivity(ActivityBean activity){
		
		this.holder.name.setText(activity.getActivity_name());
		this.holder.hotInfo.setText(activity.getActivity_hot_info());
		this.holder.time.setText(activity.getActivity_time());
		this.holder.recordId.setText(activity.getObjectId());
		// Both branches set the cover, and the default one clears the tag, so a recycled row never
		// keeps or later receives another activity's drawable when there is no cover.
		if(activity.getActivity_hot_cover() != null){
			// displayImage tags the cover with this URL before loading. If the URL is null, it
			// returns without touching the view.
			imageLoader.displayImage(activity.getActivity_hot_cover().getFileUrl(context), holder.cover);
		}else{
			this.holder.cover.setTag(null);
			// default cover image
			this.holder.cover.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_launcher));
		}
	}
	
	@Override
	public int getCount() {
		return this.dataList.size();
	}
	@Override
	public Object getItem(int position) {
		return this.dataList.get(position);
	}
	@Override
	public long getItemId(int position) {
		// Ids are positions, so they do not stay with their items when dataList changes.
		return position;
	}
	
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// convertView is null only when the list has no recycled row to offer, so setup that must
		// run once per row belongs in this branch.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.hotactivity_item2, null);
			holder = new HotActivityViewHolder();
			this.initViews(convertView);
			// initViews must run first, because holder.container is the view the shadow is
			// attached to. Attaching only for newly inflated rows keeps recycled rows from getting
			// it again.
			ShadowConfig shadowConfig = new ShadowConfig().setColor(0x77000000).setRadius(2);//修改阴影颜色和范围
			ShadowAttacher.attach(shadowConfig,holder.container);//添加阴影
			convertView.setTag(holder);
		}else{
			holder = (HotActivityViewHolder)convertView.getTag();
		}
		
		this.bindActivity((ActivityBean)getItem(position));
		return convertView;
	}

}
