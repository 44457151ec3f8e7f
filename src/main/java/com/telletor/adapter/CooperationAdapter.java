/*
 * Binds CooperationBean items to rows of R.layout.frg_co_initiative_item. Each row shows the other
 * party's group, a short date-and-activity summary, a dial button and at most one of three action
 * buttons. getRole compares the publisher with the current user's id to decide whether the other
 * party is the target or the publisher. Each bind builds fresh click listeners that carry the ids
 * they need, plus this adapter for its context.
 */
package com.telletor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bmob.v3.BmobUser;

import com.telletor.bean.CooperationBean;
import com.telletor.bean.YZUserBean;
import com.telletor.fragment.AbstractCoFragment;
import com.telletor.yunzanxy.R;

import java.util.ArrayList;

public class CooperationAdapter extends CooperationBaseAdapter{
	Context context;
	CooperationViewHolder holder=null;
	/**
	 * Read once in the constructor and dereferenced by bindCooperation, so a user must be logged
	 * in when the adapter is built; a later change of user is not seen.
	 */
	private YZUserBean currentUser;
	public AbstractCoFragment fragment;
	
	public CooperationAdapter(Context context,AbstractCoFragment fragment){
		this.context = context;
		this.cooperations = new ArrayList<CooperationBean>();
		this.fragment = fragment;
		currentUser = BmobUser.getCurrentUser(context, YZUserBean.class);
		
	}
	
	// 8008 when the given user published the cooperation, 7007 otherwise
	public int getRole(CooperationBean cooperation,String selfId){
		// Throws NullPointerException if the cooperation has no publisher; the check compares
		// objectIds, not object identity.
		if(cooperation.getCooperation_publisher().getObjectId().equals(selfId)){
			
			return 8008;
			
		}else{
			return 7007;
		}
		
	}
	
	public void initHolder(View layout){
		holder.groupName = (TextView)layout.findViewById(R.id.frg_cooperation_item_group_name);
		holder.summary = (TextView)layout.findViewById(R.id.frg_cooperation_item_summary);
		holder.feedbackButton = (TextView)layout.findViewById(R.id.frg_cooperation_view_details);
		holder.evaluateButton = (TextView)layout.findViewById(R.id.frg_cooperation_evaluate_btn);
		holder.reviewButton = (TextView)layout.findViewById(R.id.frg_cooperation_reviewed_btn);
		holder.phoneButton = (ImageView)layout.findViewById(R.id.frg_cooperation_phone_button);

	}
	
	public void bindCooperation(CooperationBean cooperation,final int position){
		
		// getRole returns only 8008 or 7007, so one of the two cases below always runs and
		// replaces the initial empty phone.
		int role = getRole(cooperation,currentUser.getObjectId());
		
		String phone="";
		switch(role){
		// When someone else published the cooperation, the publisher is the other party, so their
		// phone is dialled and their group shown; in case 8008 the target takes that place.
		case 7007:
			phone =  cooperation.getCooperation_publisher().getMobilePhoneNumber();
			holder.groupName.setText(cooperation.getCooperation_publisher().getUser_group().getGroup_name());
			break;
		case 8008:
			phone =  cooperation.getCooperation_target().getMobilePhoneNumber();
			holder.groupName.setText(cooperation.getCooperation_target().getUser_group().getGroup_name());
			break;
		}
		

		// Characters 2 to 9 of the creation time, eight in all, then the activity name; createdAt
		// must have at least 10 characters.
		String summary = cooperation.getCreatedAt().substring(2, 10)+"  "+cooperation.getCooperation_content().getActivity_name();
		holder.summary.setText(summary);

		holder.phoneButton.setOnClickListener(new DialPhoneClickListener(this,phone));
		// Each handled state shows exactly one of the three buttons and gives it a new listener.
		// In states 101 and 202 one side sees review and the other sees evaluate: 101 gives review
		// to the target, 202 to the publisher. States other than 3, 4, 5, 101 and 202 leave
		// visibility and listeners as the row's previous binding left them.
		switch(cooperation.getCooperation_state()){
				case 4:
					holder.reviewButton.setVisibility(View.GONE);
					holder.feedbackButton.setVisibility(View.GONE);
					holder.evaluateButton.setVisibility(View.VISIBLE);
					holder.evaluateButton.setOnClickListener(new StartEvaluateClickListener(this,cooperation.getObjectId(),cooperation.getCooperation_content().getObjectId()));
					break;
				case 5:
					Log.e("eva", "运行了结束评价");
					holder.feedbackButton.setVisibility(View.GONE);
					holder.evaluateButton.setVisibility(View.GONE);
					holder.reviewButton.setVisibility(View.VISIBLE);
					holder.reviewButton.setOnClickListener(new FinishEvaluateClickListener(this,cooperation.getCooperation_content().getObjectId()));
					break;
				case 101:
					if(cooperation.getCooperation_target().getObjectId().equals(currentUser.getObjectId())){
						holder.feedbackButton.setVisibility(View.GONE);
						holder.evaluateButton.setVisibility(View.GONE);
						holder.reviewButton.setVisibility(View.VISIBLE);
						holder.reviewButton.setOnClickListener(new FinishEvaluateClickListener(this,cooperation.getCooperation_content().getObjectId()));
					}else{
						holder.evaluateButton.setVisibility(View.VISIBLE);
						holder.reviewButton.setVisibility(View.GONE);
						holder.feedbackButton.setVisibility(View.GONE);
						holder.evaluateButton.setOnClickListener(new StartEvaluateClickListener(this,cooperation.getObjectId(),cooperation.getCooperation_content().getObjectId()));
					}
					
					break;
			case 202:
					if(cooperation.getCooperation_publisher().getObjectId().equals(currentUser.getObjectId())){
						holder.feedbackButton.setVisibility(View.GONE);
						holder.evaluateButton.setVisibility(View.GONE);
						holder.reviewButton.setVisibility(View.VISIBLE);
						holder.reviewButton.setOnClickListener(new FinishEvaluateClickListener(this,cooperation.getCooperation_content().getObjectId()));
					}else{
						holder.evaluateButton.setVisibility(View.VISIBLE);
						holder.reviewButton.setVisibility(View.GONE);
						holder.feedbackButton.setVisibility(View.GONE);
						holder.evaluateButton.setOnClickListener(new StartEvaluateClickListener(this,cooperation.getObjectId(),cooperation.getCooperation_content().getObjectId()));
					}
					break;
			case 3:
					Log.e("eva", "运行了查看反馈");
					holder.feedbackButton.setVisibility(View.VISIBLE);
					holder.evaluateButton.setVisibility(View.GONE);
					holder.reviewButton.setVisibility(View.GONE);
					// Passes the activity's id, its publisher's id and its state, all read from
					// the cooperation's content at bind time.
					holder.feedbackButton.setOnClickListener(new ViewFeedbackClickListener(this,cooperation.getCooperation_content().getObjectId(),
							cooperation.getCooperation_content().getActivity_publisher().getObjectId(),cooperation.getCooperation_content().getActivity_state()));
					break;
		}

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
			convertView = LayoutInflater.from(context).inflate(R.layout.frg_co_initiative_item,null);
			holder = new CooperationViewHolder();
			initHolder(convertView);
			convertView.setTag(holder);
		} else {
			// Recycled rows are not reset first; every bind rewrites the group name, the summary
			// and the dial listener.
			holder  = (CooperationViewHolder) convertView.getTag();
		}
		bindCooperation((CooperationBean)getItem(position),position);
		return convertView;
	}
}
