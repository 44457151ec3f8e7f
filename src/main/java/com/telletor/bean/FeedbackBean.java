/*
 * Feedback entry with free text, an uploaded image file and a reference to the activity it belongs
 * to, read and written only through getters and setters.
 */
package com.telletor.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

public class FeedbackBean extends BmobObject {

	private String fb_text;
	private BmobFile fb_img;
	private ActivityBean fb_activity_content;
	public ActivityBean getFb_activity_content() {
		return fb_activity_content;
	}
	public BmobFile getFb_img() {
		return fb_img;
	}
	public String getFb_text() {
		return fb_text;
	}
	public void setFb_activity_content(ActivityBean fb_activity_content) {
		this.fb_activity_content = fb_activity_content;
	}
	public void setFb_img(BmobFile fb_img) {
		this.fb_img = fb_img;
	}
	public void setFb_text(String fb_text) {
		this.fb_text = fb_text;
	}
	
}
