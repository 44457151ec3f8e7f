/*
 * Fills a ListView with FeedbackBean rows, reusing inflated feedback_item views through a
 * FeedbackViewHolder kept as each view's tag. getView sets the shared holder field first; then
 * initViews (new rows only) and bindFeedback write into it. Pictures go to a single ImageLoader
 * created with the adapter.
 */
package com.telletor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telletor.R;
import com.telletor.bean.FeedbackBean;
import com.telletor.util.ImageLoader;

import java.util.List;

public class FeedbackAdapter extends BaseAdapter{

	public List<FeedbackBean> feedbacks;
	Context context;
	ImageLoader imageLoader;
	public FeedbackAdapter(Context context, List<FeedbackBean> feedbacks) {
		this.feedbacks = feedbacks;
		this.context = context;
		// One loader serves every row of this adapter.
		imageLoader = new ImageLoader(this.context,200);
	}
	
	FeedbackViewHolder holder = null;
	
	
	public void initViews(View convertView){
		this.holder.icon = (ImageView)convertView.findViewById(R.id.feedback_iv_icon);
		this.holder.picture = (ImageView)convertView.findViewById(R.id.feedback_iv_picture);
		this.holder.text = (TextView)convertView.findViewById(R.id.feedback_tv_text);
		this.holder.time = (TextView)convertView.findViewById(R.id.feedback_tv_time);
	}
	
	
	public void bindFeedback(FeedbackBean feedback, int position){
		// The last row gets feedback_item_icon and every other row gets feedback_item_icon2; with
		// 3 items, only position 2 satisfies 2 + 1 == 3.
		if(position + 1 == this.getCount()){
			this.holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.feedback_item_icon));
		}else{
			this.holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.feedback_item_icon2));
		}
		this.holder.time.setText(feedback.getCreatedAt());
		this.holder.text.setText(feedback.getFb_text());
		
		// The URL is resolved from the bean's image file with the context, and the loader then
		// fills the picture view.
		imageLoader.displayImage(feedback.getFb_img().getFileUrl(this.context),holder.picture);
	}
	
	@Override
	public int getCount() {
		return this.feedbacks.size();
	}
	@Override
	public Object getItem(int position) {
		return this.feedbacks.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// New row: inflate it and store the holder as its tag; a recycled row returns that tag
		// instead.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.feedback_item, null);
			holder = new FeedbackViewHolder();
			this.initViews(convertView);
			convertView.setTag(holder);
			
		}else{
			holder = (FeedbackViewHolder)convertView.getTag();
		}
		
		this.bindFeedback((FeedbackBean)getItem(position),position);
		return convertView;
	}

}
