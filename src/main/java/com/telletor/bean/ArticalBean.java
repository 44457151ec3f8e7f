/*
 * Article entry stored through the Bmob SDK, holding a catalog name, title, author, link and an
 * uploaded cover file. It is read and written only through plain getters and setters.
 */
package com.telletor.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

public class ArticalBean extends BmobObject {
	private String artical_catalog;
	private String artical_title;
	private String artical_url;
	private String artical_author;
	private BmobFile artical_cover;

	public String getArtical_author() {
		return artical_author;
	}

	public String getArtical_catalog() {
		return artical_catalog;
	}

	public BmobFile getArtical_cover() {
		return artical_cover;
	}

	public String getArtical_title() {
		return artical_title;
	}

	public String getArtical_url() {
		return artical_url;
	}

	public void setArtical_author(String artical_author) {
		this.artical_author = artical_author;
	}

	public void setArtical_catalog(String artical_catalog) {
		this.artical_catalog = artical_catalog;
	}

	public void setArtical_cover(BmobFile artical_cover) {
		this.artical_cover = artical_cover;
	}

	public void setArtical_title(String artical_title) {
		this.artical_title = artical_title;
	}

	public void setArtical_url(String artical_url) {
		this.artical_url = artical_url;
	}

	/**
	 * Joins the fields with colons, so title "A", url "u" and id "x1" give "A:u:x1"; any null part
	 * prints as "null".
	 */
	@Override
	public String toString() {
		return artical_title + ":" + artical_url + ":" + getObjectId();
	}
}
