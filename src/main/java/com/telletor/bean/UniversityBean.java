/*
 * Immutable value holding one university name, set once in the constructor and read through its
 * only getter.
 */
package com.telletor.bean;

/**
 * 高校信息,由 assets/university.xml 的 School 标签解析得到(不是云端数据表)
 */
public class UniversityBean {

	private String university_name;

	public UniversityBean(String university_name) {
		this.university_name = university_name;
	}

	public String getUniversity_name() {
		return university_name;
	}

}
