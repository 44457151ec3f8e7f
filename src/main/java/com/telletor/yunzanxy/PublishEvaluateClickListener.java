/*
 * Publishes an evaluation for the cooperation held by EvaluatePublishActivity. A click disables
 * the submit button and checks that both a star score and comment text exist. It then fills the
 * activity's evaluateBean with the publisher, content, score, cooperation and the other party, and
 * saves it with PublishEvaluateListener. Incomplete input restores the button and shows a toast
 * instead of saving.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.Toast;

import com.telletor.bean.YZUserBean;

/**
 * 评价发布监听<br/>
 * 绑定评价时要注意被评价的对象是哪一个<br/>
 * 以及评价的等级之类评价对象等所有的信息
 */
class PublishEvaluateClickListener implements View.OnClickListener{
	
	final EvaluatePublishActivity activity;

	PublishEvaluateClickListener(EvaluatePublishActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View arg0) {
		// Disabling the button first keeps a second tap from starting another save;
		// PublishEvaluateListener enables it again on failure.
		activity.submitButton.setEnabled(false);
		activity.submitButton.setText("正在发布");
		// 设置评价的发布者
		activity.evaluateBean.setEvaluate_publisher(activity.currentUser);
		// 设置评价内容
		if(activity.starScore!=0&&
				activity.commentInput.getText().toString().length()>0){
			// starScore 0 means no star was chosen, so both a star and non-empty text are
			// required. Joining with "" turns the Editable into a String.
			activity.evaluateBean.setEvaluate_content(
					""+activity.commentInput.getText()
			);
			// 设置评价分数
			activity.evaluateBean.setEvaluate_star(
				activity.starScore
			);
			
			// 设置评价对象,判断当前登录用户是合作的发布方还是目标方
			YZUserBean targetUser = new YZUserBean();
			// If the current user published the cooperation, the evaluated user and group are the
			// cooperation's target; the next check covers the reverse case.
			if(activity.cooperationBean.getCooperation_publisher().getObjectId().equals(activity.currentUser.getObjectId())){
				targetUser.setObjectId(activity.cooperationBean.getCooperation_target().getObjectId());
				activity.evaluateBean.setEvaluate_group_target(
						activity.cooperationBean.getCooperation_target().getUser_group()
				);
			}
			// If the current user matches neither side, targetUser keeps no object id and this
			// click sets no group target.
			if(activity.cooperationBean.getCooperation_target().getObjectId().equals(activity.currentUser.getObjectId())){
				targetUser.setObjectId(activity.cooperationBean.getCooperation_publisher().getObjectId());
				activity.evaluateBean.setEvaluate_group_target(
						activity.cooperationBean.getCooperation_publisher().getUser_group()
				);
			}
			activity.evaluateBean.setEvaluate_cooperation(activity.cooperationBean);
			activity.evaluateBean.setEvaluate_user_target(targetUser);
			activity.evaluateBean.save(
				activity,
				new PublishEvaluateListener(this)
			);
		}
		else{
			Toast.makeText(activity, "内容填写不完整", Toast.LENGTH_SHORT).show();
			activity.submitButton.setEnabled(true);
			activity.submitButton.setText("发布评价");
		}
	}
	
}
