/*
 * Callback that loads one activity for the evaluation page. On success it stores the activity on
 * EvaluatePublishActivity, together with a GroupBean that holds only the publisher group's object
 * id.
 */
package com.telletor.yunzanxy;

import cn.bmob.v3.listener.GetListener;

import com.telletor.bean.ActivityBean;
import com.telletor.bean.GroupBean;

// 加载活动的回调，保存活动及其发布组织
class ActivityLoadListener extends GetListener{
	final EvaluatePublishActivity activity;

	ActivityLoadListener(EvaluatePublishActivity a) {
		activity = a;
	}

	/**
	 * Empty, so a failed load leaves submitButton, groupBean and activityBean as they were.
	 */
	@Override
	public void onFailure(int arg0, String arg1) {

	}

	// 保存加载到的活动
	public void showActivity(ActivityBean activityBean){
		// 访问成功后激活评价发布的按钮
		activity.submitButton.setEnabled(true);
		// Only the object id is copied, so this bean refers to the publisher group rather than
		// holding its loaded fields.
		activity.groupBean = new GroupBean();
		activity.groupBean.setObjectId(activityBean.getActivity_publisher_group().getObjectId());
		activity.activityBean = activityBean;
	}

	@Override
	public void onSuccess(Object object) {
		showActivity((ActivityBean)object);
	}
}
