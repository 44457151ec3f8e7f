/*
 * Cooperation record linking a publishing user, a target user and the activity it concerns, with
 * an integer state column. The state constants give the values that column takes, and callers
 * write them through setCooperation_state.
 */
package com.telletor.bean;

import cn.bmob.v3.BmobObject;

public class CooperationBean extends BmobObject {

	private YZUserBean cooperation_publisher;
	private YZUserBean cooperation_target;
	private Integer cooperation_state;
	private ActivityBean cooperation_content;
	/**
	 * The main state codes run from 1 to 5, while the two HALF codes are 101 and 202, so the two
	 * sets never overlap.
	 */
	public static final int COOPERATIONBEAN_STATE_ONLYINTENT=1;
	public static final int COOPERATIONBEAN_STATE_UNREACH=2;
	public static final int COOPERATIONBEAN_STATE_REACH=3;
	public static final int COOPERATIONBEAN_STATE_EVALUATE=4;
	public static final int COOPERATIONBEAN_STATE_FINISH=5;

	public static final int COOPERATIONBEAN_STATE_EVALUATE_HALF_R=101;
	public static final int COOPERATIONBEAN_STATE_EVALUATE_HALF_P=202;
	public ActivityBean getCooperation_content() {
		return cooperation_content;
	}

	public YZUserBean getCooperation_publisher() {
		return cooperation_publisher;
	}

	public Integer getCooperation_state() {
		return cooperation_state;
	}

	public YZUserBean getCooperation_target() {
		return cooperation_target;
	}

	public void setCooperation_content(ActivityBean cooperation_content) {
		this.cooperation_content = cooperation_content;
	}

	public void setCooperation_publisher(YZUserBean cooperation_publisher) {
		this.cooperation_publisher = cooperation_publisher;
	}

	public void setCooperation_state(Integer cooperation_state) {
		this.cooperation_state = cooperation_state;
	}

	public void setCooperation_target(YZUserBean cooperation_target) {
		this.cooperation_target = cooperation_target;
	}
	/**
	 * Returns only the object id, so the result is null for an object whose id has not been set.
	 */
	@Override
	public String toString() {
		return this.getObjectId();
	}
}
