/*
 * Binds a list of ActivityBean items to rows of R.layout.frg_my_group_item for an AdapterView.
 * getView inflates a row only when none is recycled. For a new row it finds the views once into an
 * ActivityViewHolder kept as the row's tag; for a recycled row it clears that holder's fields.
 * Both paths then call bindActivity. initHolder and bindActivity write through the shared holder
 * field, which getView sets first, so they only reach the row being built.
 */
package com.telletor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.f.shadow.ShadowAttacher;
import com.f.shadow.ShadowConfig;
import com.telletor.bean.ActivityBean;
import com.telletor.util.ImageLoader;
import com.telletor.yunzanxy.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends BaseAdapter{
	/**
	 * Callers fill this list, and getCount and getItem read it directly, so the AdapterView sees a
	 * change only after notifyDataSetChanged.
	 */
	public List<ActivityBean> dataList = new ArrayList<ActivityBean>();
	Context context;
	/**
	 * Points at the holder of the row being bound; getView reassigns it on every call.
	 */
	ActivityViewHolder holder=null;
	ImageLoader imageLoader;
	public ActivityAdapter(Context context){
		this.context = context;
		imageLoader = new ImageLoader(context,260);
	}
	
	public void initHolder(View layout){
		holder.cover = (ImageView)layout.findViewById(R.id.frg_my_group_item_cover_image);
		holder.actionButton = (Button)layout.findViewById(R.id.ac_set_group_item_action_btn);
		holder.coNumber = (TextView) layout.findViewById(R.id.ac_item_group_number);
		holder.name = (TextView)layout.findViewById(R.id.frg_my_group_item_name);
		holder.group = (TextView)layout.findViewById(R.id.frg_my_group_item_group);
		holder.time = (TextView)layout.findViewById(R.id.frg_my_group_item_time);
		holder.activityId = (TextView)layout.findViewById(R.id.frg_activity_item_id);
		holder.container  = (LinearLayout)layout.findViewById(R.id.frg_activity_item_container);
	}
	
	/**
	 * Clears the text and image so a recycled row shows nothing of its previous item; the button
	 * background and the container's shadow stay as they were.
	 */
	protected void resetHolder(ActivityViewHolder holder){
		holder.cover.setImageDrawable(null);
		holder.actionButton.setText(null);
		holder.coNumber.setText(null);
		holder.name.setText(null);
		holder.group.setText(null);
		holder.time.setText(null);
		holder.activityId.setText(null);
	
	}
	
	public void bindActivity(ActivityBean activity){
		holder.name.setText(activity.getActivity_name());
		holder.group.setText(activity.getActivity_publisher_group().getGroup_name());
		holder.time.setText(activity.getActivity_time());
		holder.activityId.setText(activity.getObjectId());
		// Concatenating with an empty string turns the number into text, since an int passed to
		// setText would be read as a string resource id.
		holder.coNumber.setText(""+activity.getActicity_co_number());
		
		// States 1 and 2 both get the orange button, and its label depends on whether the
		// publisher group's state is 2; states 3 and 4 get fixed labels and backgrounds. Any other
		// state sets nothing, so the button keeps the background from the row's last item and the
		// empty text resetHolder left.
		switch(activity.getActivity_state()){
		case 1:
			holder.actionButton.setBackgroundResource(R.drawable.orange_board_button_bg);
			if(activity.getActivity_publisher_group().getGroup_state()==2){
				holder.actionButton.setText("意向赞助");
			}else{
				holder.actionButton.setText("意向合作");
			}
			
			break;
		case 2:
			holder.actionButton.setBackgroundResource(R.drawable.orange_board_button_bg);
			if(activity.getActivity_publisher_group().getGroup_state()==2){
				holder.actionButton.setText("意向赞助");
			}else{
				holder.actionButton.setText("意向合作");
			}
			break;
		case 3:
			holder.actionButton.setBackgroundResource(R.drawable.blue_board_button_bg);
			holder.actionButton.setText("正在合作");
			break;
		case 4:
			holder.actionButton.setBackgroundResource(R.drawable.gray_button_bg);
			holder.actionButton.setText("活动结束");
			break;
		     
		}
		// A null cover falls back to the bundled default image, and a cover still loading for a
		// recycled row no longer shows.
		if(activity.getActivity_cover()!=null){
			imageLoader.displayImage(activity.getActivity_cover().getFileUrl(context),holder.cover);
		}else{
			holder.cover.setTag(null);
			holder.cover.setImageDrawable(context.getResources().getDrawable(R.drawable.default_activity_cover));
		}
	}
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {		
			convertView = LayoutInflater.from(context).inflate(R.layout.frg_my_group_item,null);
			holder = new ActivityViewHolder();
			initHolder(convertView);
			// The shadow is attached once per inflated row, semi-transparent black (alpha 0x77)
			// with radius 2, and recycled rows keep it.
			ShadowAttacher.attach(new ShadowConfig().setColor(0x77000000).setRadius(2), holder.container);
			convertView.setTag(holder);
		} else {
			holder  = (ActivityViewHolder) convertView.getTag();
			resetHolder(holder);
		}
		bindActivity((ActivityBean)getItem(position));
		return convertView;
	}
}
