/*
 * Second step of ConfirmDialog.showTimePicker. Once a date is chosen, it builds a Calendar for
 * that day and opens a 24-hour TimePickerDialog with the same title, handing the Calendar on to
 * PickerTimeSetListener.
 */
package com.telletor.dialog;

import java.util.Calendar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

/**
 * 日期选好后接着弹出时间选择
 */
class PickerDateSetListener implements DatePickerDialog.OnDateSetListener {
	final Activity activity;
	final TextView target;
	final String title;

	PickerDateSetListener(Activity activity, TextView target, String title) {
		this.activity = activity;
		this.target = target;
		this.title = title;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		// set(year, month, day) leaves hour and minute at the current time, so the time picker
		// opens at now.
		calendar.set(year, month, day);
		TimePickerDialog dialog = new TimePickerDialog(activity,
				new PickerTimeSetListener(target, calendar),
				calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
		dialog.setTitle(title);
		dialog.show();
	}
}
