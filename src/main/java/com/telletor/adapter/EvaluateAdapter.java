/*
 * Fills a ListView with EvaluateBean rows. getView inflates evaluate_item only when no recycled
 * row is passed in, and keeps that row's three child views in an EvaluateViewHolder stored as the
 * row's tag. The holder field is shared state: getView must assign it before initViews or
 * bindEvaluate runs, because both write through this.holder instead of taking it as a parameter.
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
import com.telletor.bean.EvaluateBean;

import java.util.List;

public class EvaluateAdapter extends BaseAdapter{
	Context context;
	public List<EvaluateBean> evaluates;
	
	
	public EvaluateAdapter(Context context, List<EvaluateBean> evaluates) {
		this.evaluates = evaluates;
		this.context = context;
	}
	
	/**
	 * Holder of the row being bound right now; it is only meaningful between getView assigning it
	 * and bindEvaluate returning.
	 */
	EvaluateViewHolder holder = null;
	
	
	public void initViews(View convertView){
		this.holder.content = (TextView)convertView.findViewById(R.id.evaluate_tv_content);
		this.holder.publisher = (TextView)convertView.findViewById(R.id.evaluate_tv_publisher);
		this.holder.star = (ImageView)convertView.findViewById(R.id.evaluate_iv_star);

	}
	

	
	/**
	 * Maps a score of 1 to 5 onto the matching star drawable; any other score leaves the image
	 * unchanged.
	 */
	public void setStarImage(ImageView starImg, int score){
		switch(score){
		case 1:
			starImg.setImageDrawable(context.getResources().getDrawable(R.drawable.star1));
			break;
		case 2:
			starImg.setImageDrawable(context.getResources().getDrawable(R.drawable.star2));
			break;
		case 3:
			starImg.setImageDrawable(context.getResources().getDrawable(R.drawable.star3));
			break;
		case 4:
			starImg.setImageDrawable(context.getResources().getDrawable(R.drawable.star4));
			break;
		case 5:
			starImg.setImageDrawable(context.getResources().getDrawable(R.drawable.star5));
			break;
		}
	}
	
	public void bindEvaluate(EvaluateBean evaluate){
		this.holder.content.setText(evaluate.getEvaluate_content());
		// The row shows the publisher's nickname, so each bean is expected to carry a publisher.
		this.holder.publisher.setText(evaluate.getEvaluate_publisher().getUser_nickname());
		setStarImage(this.holder.star, evaluate.getEvaluate_star());
	}

	@Override
	public int getCount() {
		return this.evaluates.size();
	}
	@Override
	public Object getItem(int position) {
		return this.evaluates.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order and are not tied to the bean.
		return position;
	}
	
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A null convertView means no recycled row is available: inflate one and attach its holder
		// as the tag, so that reuse later skips the findViewById lookups.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.evaluate_item, null);
			holder = new EvaluateViewHolder();
			this.initViews(convertView);
			convertView.setTag(holder);
			
		}else{
			// Recycled row: reuse the holder stored at inflation so that bindEvaluate writes into
			// this row's own views.
			holder = (EvaluateViewHolder)convertView.getTag();
		}
		
		this.bindEvaluate((EvaluateBean)getItem(position));
		return convertView;
	}

}
