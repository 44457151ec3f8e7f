/*
 * Group record holding a name, area, icon file, aim, goal and description, plus a state column.
 * That column takes the two GROUPBEAN_STATE_* constants as its values. YZUserBean and ActivityBean
 * refer to a group through their group fields, and EvaluateBean can target one.
 */
package com.telletor.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

public class GroupBean extends BmobObject {

	private String group_name;
	private Integer group_state;
	private String group_area;
	private BmobFile group_icon;
	private String group_aim;
	private Integer group_goal;
	private String group_info;
	/**
	 * Codes stored in group_state; 1 and 2 are the only codes defined here.
	 */
	public static final int GROUPBEAN_STATE_COMPANY = 1;
	public static final int GROUPBEAN_STATE_ORGNIZE=2;

	public String getGroup_aim() {
		return group_aim;
	}

	public String getGroup_area() {
		return group_area;
	}

	public Integer getGroup_goal() {
		return group_goal;
	}

	public BmobFile getGroup_icon() {
		return group_icon;
	}

	public String getGroup_info() {
		return group_info;
	}

	public String getGroup_name() {
		return group_name;
	}

	public Integer getGroup_state() {
		return group_state;
	}

	public void setGroup_aim(String group_aim) {
		this.group_aim = group_aim;
	}

	public void setGroup_area(String group_area) {
		this.group_area = group_area;
	}

	public void setGroup_goal(Integer group_goal) {
		this.group_goal = group_goal;
	}

	public void setGroup_icon(BmobFile group_icon) {
		this.group_icon = group_icon;
	}

	public void setGroup_info(String group_info) {
		this.group_info = group_info;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public void setGroup_state(Integer group_state) {
		this.group_state = group_state;
	}
	/**
	 * Puts the name before the object id with no separator; a null name prints as "null".
	 */
	@Override
	public String toString() {
		return group_name + this.getObjectId();
	}
}
