/*
 * Named set of label strings kept as one stored record. Its two fields have package access, so
 * code in this package can reach them without the getters and setters.
 */
package com.telletor.bean;

import cn.bmob.v3.BmobObject;

import java.util.List;

public class LabelBean extends BmobObject {

	String label_group_name;
	List<String> label_group_content;

	public List<String> getLabel_group_content() {
		return label_group_content;
	}

	public String getLabel_group_name() {
		return label_group_name;
	}

	public void setLabel_group_content(List<String> label_group_content) {
		this.label_group_content = label_group_content;
	}

	public void setLabel_group_name(String label_group_name) {
		this.label_group_name = label_group_name;
	}

}
