/*
 * Last step of the date-then-time chain. It writes hour and minute into the Calendar built by
 * PickerDateSetListener and shows the result in the target TextView.
 */
package com.telletor.dialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.TextView;

/**
 * 时间选好后把 "yy-MM-dd HH:mm" 写入目标 TextView (发布时前面补 "20" 再比较)
 */
class PickerTimeSetListener implements TimePickerDialog.OnTimeSetListener {
	final TextView target;
	final Calendar calendar;

	PickerTimeSetListener(TextView target, Calendar calendar) {
		this.target = target;
		this.calendar = calendar;
	}

	@Override
	public void onTimeSet(TimePicker view, int hour, int minute) {
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		// The yy pattern keeps only the last two digits of the year, so the text does not carry
		// the century.
		target.setText(new SimpleDateFormat("yy-MM-dd HH:mm").format(calendar.getTime()));
	}
}
