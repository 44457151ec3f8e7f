package com.telletor.tools;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils2 {
	/**
	 * Both strings must be in yyyy-MM-dd form. A string that fails to parse leaves its calendar at
	 * the current time, and the comparison still runs.
	 */
	public static int compareDates(String date1, String date2) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c1 = Calendar.getInstance();
		Calendar c2 = Calendar.getInstance();
		try {
			c1.setTime(df.parse(date1));
			c2.setTime(df.parse(date2));
		} catch (ParseException e) {
			System.err.println("时间格式不正确");
		}
		// Negative, zero or positive as date1 is before, equal to or after date2.
		return c1.compareTo(c2);
	}
}
