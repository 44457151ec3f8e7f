/*
 * Evaluation record that holds a star count and text, written by a publishing user and tied to a
 * cooperation. Three target fields point at a user, a group or an activity, each a reference to
 * another stored object. Which of these targets a given record fills is left to the code that
 * builds it. The two target fields declared public can also be written directly, bypassing their
 * setters.
 */
package com.telletor.bean;

import cn.bmob.v3.BmobObject;

public class EvaluateBean extends BmobObject {

	private CooperationBean evaluate_cooperation;
	/**
	 * An Integer, so an unset rating stays null instead of defaulting to zero.
	 */
	private Integer evaluate_star;
	private String evaluate_content;
	public YZUserBean evaluate_user_target;
	public GroupBean evaluate_group_target;
	private YZUserBean evaluate_publisher;
	private ActivityBean comment_activity_target;
	public ActivityBean getComment_activity_target() {
		return comment_activity_target;
	}
	public String getEvaluate_content() {
		return evaluate_content;
	}
	public CooperationBean getEvaluate_cooperation() {
		return evaluate_cooperation;
	}
	public GroupBean getEvaluate_group_target() {
		return evaluate_group_target;
	}
	public YZUserBean getEvaluate_publisher() {
		return evaluate_publisher;
	}
	public Integer getEvaluate_star() {
		return evaluate_star;
	}
	public YZUserBean getEvaluate_user_target() {
		return evaluate_user_target;
	}
	public void setComment_activity_target(ActivityBean comment_activity_target) {
		this.comment_activity_target = comment_activity_target;
	}
	public void setEvaluate_content(String evaluate_content) {
		this.evaluate_content = evaluate_content;
	}
	public void setEvaluate_cooperation(CooperationBean evaluate_cooperation) {
		this.evaluate_cooperation = evaluate_cooperation;
	}
	public void setEvaluate_group_target(GroupBean evaluate_group_target) {
		this.evaluate_group_target = evaluate_group_target;
	}
	public void setEvaluate_publisher(YZUserBean evaluate_publisher) {
		this.evaluate_publisher = evaluate_publisher;
	}
	public void setEvaluate_star(Integer evaluate_star) {
		this.evaluate_star = evaluate_star;
	}
	public void setEvaluate_user_target(YZUserBean evaluate_user_target) {
		this.evaluate_user_target = evaluate_user_target;
	}
	/**
	 * Puts the text directly before the object id, so "Good" with id "e9" gives "Goode9".
	 */
	@Override
	public String toString() {
		return evaluate_content + this.getObjectId();
	}
}
