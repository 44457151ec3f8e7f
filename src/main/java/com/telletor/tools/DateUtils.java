package com.telletor.tools;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils
{

	public DateUtils()
	{
	}

	public static int daysBetween(Date date, Date date1)
		throws ParseException
	{
		SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
		// The round trip through yyyy-MM-dd drops the time of day, so both dates sit at local
		// midnight.
		date = simpledateformat.parse(simpledateformat.format(date));
		date1 = simpledateformat.parse(simpledateformat.format(date1));
		java.util.Calendar calendar = Calendar.getInstance();
		long l1;
		long l2;
		calendar.setTime(date);
		l1 = calendar.getTimeInMillis();
		calendar.setTime(date1);
		l2 = calendar.getTimeInMillis();
		// 0x5265c00 is 86,400,000 ms, one day. The quotient is rounded, so a span that crosses a
		// daylight-saving change (a day of 23 or 25 hours) still counts whole days. The result is
		// negative when date1 is earlier.
		return Integer.parseInt(String.valueOf(Math.round((l2 - l1) / (double) 0x5265c00L)));
	}

	public static Date parseDateTime(String s)
	{
		SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		try
		{
			date = simpledateformat.parse(s);
		}
		catch (ParseException parseexception)
		{
			parseexception.printStackTrace();
		}
		// Returns null when the string does not parse.
		return date;
	}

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
