/*
 * Activity record stored through the Bmob SDK, where each field maps to a stored column. The
 * publisher, group, cover files and like relation refer to other stored objects or uploaded files
 * rather than plain values. Callers fill the bean through the setters before saving and read it
 * back through the getters after a query. The state constants give the values that activity_state
 * takes, and getStateString turns one of them into the Chinese text shown for it.
 */
package com.telletor.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;
import cn.bmob.v3.datatype.BmobRelation;

import java.util.List;

public class ActivityBean extends BmobObject {

	private String activity_name;
	private YZUserBean activity_publisher;
	private GroupBean activity_publisher_group;
	/**
	 * Holds one of the ACTIVITYBEAN_STATE_* codes 1 to 4; being an Integer, it stays null until
	 * set or loaded.
	 */
	private Integer activity_state;
	private String activity_info;
	private BmobFile activity_cover;
	private String activity_area;
	private String activity_time;
	/**
	 * The getter returns this same list object, so a caller who edits the returned list changes
	 * the bean's tags too.
	 */
	private List<String> activity_label;
	private String activity_scale;
	private Integer acticity_co_number;
	private BmobFile activity_hot_cover;
	private String activity_hot_info;
	private String location;
	/**
	 * A relation column rather than a plain list, so linked objects are changed through
	 * BmobRelation add and remove operations.
	 */
	private BmobRelation activity_like;
	public static final int ACTIVITYBEAN_STATE_START = 1;
	public static final int ACTIVITYBEAN_STATE_COOPERATION = 2;
	public static final int ACTIVITYBEAN_STATE_GOING = 3;
	public static final int ACTIVITYBEAN_STATE_END = 4;

	/**
	 * Maps a state code to its label through a switch. For example, 3 gives "正在举办" (being held)
	 * and 4 gives "活动结束" (activity ended). Any value outside 1 to 4, such as 0, matches no case
	 * and returns the empty string instead of throwing.
	 */
	public static String getStateString(int state) {
		String r = "";
		switch (state) {
		case ACTIVITYBEAN_STATE_START:
			r = "发送合作意向";
			break;
		case ACTIVITYBEAN_STATE_COOPERATION:
			r = "发送合作意向";
			break;
		case ACTIVITYBEAN_STATE_GOING:
			r = "正在举办";
			break;
		case ACTIVITYBEAN_STATE_END:
			r = "活动结束";
			break;
		}
		return r;
	}

	/**
	 * Joins the name and object id with no separator, so name "Run" and id "a1" give "Runa1"; a
	 * null name or unset id prints as "null".
	 */
	public String toString() {
		return activity_name + this.getObjectId();
	};

	public Integer getActicity_co_number() {
		return acticity_co_number;
	}

	public String getActivity_area() {
		return activity_area;
	}

	public BmobFile getActivity_cover() {
		return activity_cover;
	}

	public BmobFile getActivity_hot_cover() {
		return activity_hot_cover;
	}

	public String getActivity_hot_info() {
		return activity_hot_info;
	}

	public String getActivity_info() {
		return activity_info;
	}

	public List<String> getActivity_label() {
		return activity_label;
	}

	public BmobRelation getActivity_like() {
		return activity_like;
	}

	public String getActivity_name() {
		return activity_name;
	}

	public YZUserBean getActivity_publisher() {
		return activity_publisher;
	}

	public GroupBean getActivity_publisher_group() {
		return activity_publisher_group;
	}

	public String getActivity_scale() {
		return activity_scale;
	}

	public Integer getActivity_state() {
		return activity_state;
	}

	public String getActivity_time() {
		return activity_time;
	}

	public String getLocation() {
		return location;
	}

	public void setActicity_co_number(Integer acticity_co_number) {
		this.acticity_co_number = acticity_co_number;
	}

	public void setActivity_area(String activity_area) {
		this.activity_area = activity_area;
	}

	public void setActivity_cover(BmobFile activity_cover) {
		this.activity_cover = activity_cover;
	}

	public void setActivity_hot_cover(BmobFile activity_hot_cover) {
		this.activity_hot_cover = activity_hot_cover;
	}

	public void setActivity_hot_info(String activity_hot_info) {
		this.activity_hot_info = activity_hot_info;
	}

	public void setActivity_info(String activity_info) {
		this.activity_info = activity_info;
	}

	public void setActivity_label(List<String> activity_label) {
		this.activity_label = activity_label;
	}

	public void setActivity_like(BmobRelation activity_like) {
		this.activity_like = activity_like;
	}

	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}

	public void setActivity_publisher(YZUserBean activity_publisher) {
		this.activity_publisher = activity_publisher;
	}

	public void setActivity_publisher_group(
			GroupBean activity_publisher_group) {
		this.activity_publisher_group = activity_publisher_group;
	}

	public void setActivity_scale(String activity_scale) {
		this.activity_scale = activity_scale;
	}

	public void setActivity_state(Integer activity_state) {
		this.activity_state = activity_state;
	}

	public void setActivity_time(String activity_time) {
		this.activity_time = activity_time;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
