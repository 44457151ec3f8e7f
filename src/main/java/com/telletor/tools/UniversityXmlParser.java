/*
 * Pull-parses a province/school XML stream and returns, as UniversityBean objects, the first
 * attribute of each School element found once the target Province has been seen. The parser, the
 * result list and the match flag are instance fields, so state left by one call carries into the
 * next call on the same object.
 */
package com.telletor.tools;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.telletor.bean.UniversityBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UniversityXmlParser {
	/**
	 * Set to 1 when the target Province opens. From then on, School tags are collected. No line
	 * here resets it to 0.
	 */
	int provinceMatched = 0;
	Context context;
	List<UniversityBean> universities = null;
	UniversityBean currentUniversity = null;

	public UniversityXmlParser(Context context) {
		super();
		this.context = context;
	}

	XmlPullParser parser = Xml.newPullParser();

	public List<UniversityBean> parseUniversities(String targetProvince, InputStream in) throws IOException,
			XmlPullParserException {

		Log.e("keke", "解析目标" + targetProvince);

		parser.setInput(in, "UTF-8");

		int eventType = parser.getEventType();
		// 一直循环，直到文档结束  
		while (eventType != XmlPullParser.END_DOCUMENT) {
			String name = "";
			switch (eventType) {
			// 判断当前事件是否是标签元素  
			case XmlPullParser.START_TAG:

				name = parser.getName();

				if (name.equals("Province")) {
					Log.e("keke", parser.getAttributeValue(0));
				}

				// The first attribute must equal the target with one space on each side: target
				// "A" matches " A " but not "A". Each match starts a fresh list.
				if (name.equals("Province") && parser.getAttributeValue(0).equals(" " + targetProvince + " ")) {
					Log.e("keke", "解析到符合省份");
					universities = new ArrayList<UniversityBean>();
					provinceMatched = 1;
				}
				// 在匹配的省份内，School 标签的第一个属性作为学校
				if (name.equals("School") && provinceMatched == 1) {
					final UniversityBean university = new UniversityBean(parser.getAttributeValue(0));
					universities.add(university);
				}
				break;
			case XmlPullParser.END_TAG:
				// Closing a Province while the flag is 1 ends parsing early. If no province ever
				// matched, the loop runs to END_DOCUMENT and returns null.
				if ("Province".equals(parser.getName()) && provinceMatched == 1)
					return universities;
				break;
			default:
				break;
			}
			// 非法的XML格式会抛出XmlPullParserException这样的异常  
			// 必须把当前的eventType赋值给eventType，否则循环无法结束
			eventType = parser.next();
		}
		return universities;
	}
}
