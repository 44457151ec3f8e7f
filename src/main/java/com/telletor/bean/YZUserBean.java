/*
 * Application user built on BmobUser, so the username and object id come from the base class.
 * These fields add profile, group and certificate details. The intro and nickname getters
 * substitute fixed text when the stored value is null, so display code always gets a string from
 * them. The three state constants give the values of user_state.
 */
package com.telletor.bean;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobDate;
import cn.bmob.v3.datatype.BmobFile;

public class YZUserBean extends BmobUser {

	private String user_nickname;
	private String user_university;
	private BmobFile user_icon;
	private Integer user_state;
	private GroupBean user_group;
	private String user_intro;
	private BmobFile user_certificate_basis;
	private String user_certificate_result;
	private String user_certificate_error;
	/**
	 * A BmobDate rather than a plain string, so the time is stored as a date value.
	 */
	private BmobDate user_certificate_time;

	public static final int YZUSERBEAN_USER_STATE_NONE = 1;
	public static final int YZUSERBEAN_USER_STATE_STUDENT = 2;
	public static final int YZUSERBEAN_USER_STATE_COMPANY = 3;

	public BmobFile getUser_certificate_basis() {
		return user_certificate_basis;
	}

	public String getUser_certificate_error() {
		return user_certificate_error;
	}

	public String getUser_certificate_result() {
		return user_certificate_result;
	}

	public BmobDate getUser_certificate_time() {
		return user_certificate_time;
	}

	public GroupBean getUser_group() {
		return user_group;
	}

	public BmobFile getUser_icon() {
		return user_icon;
	}

	/**
	 * Only null triggers the placeholder text; an empty string is returned unchanged.
	 */
	public String getUser_intro() {
		if (user_intro != null) {
			return user_intro;
		} else {
			return "暂无个人描述";
		}
	}

	/**
	 * Falls back to a fixed prefix followed by the object id, so id "u7" gives that prefix plus
	 * "u7"; with no id set, the suffix is "null".
	 */
	public String getUser_nickname() {
		if (user_nickname != null) {
			return user_nickname;
		} else {
			return "云赞用户" + this.getObjectId();
		}
	}

	public Integer getUser_state() {
		return user_state;
	}

	public String getUser_university() {
		return user_university;
	}

	public void setUser_certificate_basis(BmobFile user_certificate_basis) {
		this.user_certificate_basis = user_certificate_basis;
	}

	public void setUser_certificate_error(String user_certificate_error) {
		this.user_certificate_error = user_certificate_error;
	}

	public void setUser_certificate_result(String user_certificate_result) {
		this.user_certificate_result = user_certificate_result;
	}

	public void setUser_certificate_time(BmobDate user_certificate_time) {
		this.user_certificate_time = user_certificate_time;
	}

	public void setUser_group(GroupBean user_group) {
		this.user_group = user_group;
	}

	public void setUser_icon(BmobFile user_icon) {
		this.user_icon = user_icon;
	}

	public void setUser_intro(String user_intro) {
		this.user_intro = user_intro;
	}

	public void setUser_nickname(String user_nickname) {
		this.user_nickname = user_nickname;
	}

	public void setUser_state(Integer user_state) {
		this.user_state = user_state;
	}

	public void setUser_university(String user_university) {
		this.user_university = user_university;
	}

	/**
	 * Puts the username before the object id with no separator, so username "user1" with id "k3"
	 * gives "user1k3".
	 */
	@Override
	public String toString() {
		return this.getUsername() + this.getObjectId();
	}
}
