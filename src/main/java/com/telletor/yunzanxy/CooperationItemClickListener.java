/*
 * Tapping a row toggles that cooperation in the activity's selectedCooperations collection. The
 * row's CheckBox is checked or unchecked to match, and startButton's text is rewritten from the
 * new selection size.
 */
package com.telletor.yunzanxy;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.telletor.bean.CooperationBean;

/**
 * 合作意向列表项的点击监控<br/>
 * 勾选合作意向方
 */
class CooperationItemClickListener implements AdapterView.OnItemClickListener{
	final Activity_update_ing activity;

	CooperationItemClickListener(Activity_update_ing activity2) {
		activity = activity2;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The box is looked up inside the tapped row view, so only that row's check state changes.
		CheckBox targetBox = (CheckBox)view.findViewById(R.id.cooperation_select_box);
		// 获取适配器中对应位置的组织
		CooperationBean bean = (CooperationBean)parent.getAdapter().getItem(position);
		// 若被选择的组织不在选择列表
		if(!activity.selectedCooperations.contains(bean)){
			activity.selectedCooperations.add(bean);
			Log.e("keke", "目前有"+activity.selectedCooperations.size()+"在集合里");
			targetBox.setChecked(true);
		}
		else
		{
			if(activity.selectedCooperations.size()>0){
				activity.selectedCooperations.remove(bean);
				Log.e("keke", "目前有"+activity.selectedCooperations.size()+"在集合里");
			}
			targetBox.setChecked(false);
		}
		
		// 更新提交按钮的显示，有多少个合作意向就显示多少
		if(
			activity.selectedCooperations.size()==0
		)
		{
			// An empty selection makes the button say that no partner is chosen; otherwise it
			// shows the count, e.g. two selected beans give "与以上 2 家达成合作".
			activity.startButton.setText("本活动没有或不指定合作方");
		}
		else
		{activity.startButton.setText("与以上 "+activity.selectedCooperations.size()+" 家达成合作");
		}
	}
	
}
