/*
 * Two dialog helpers on the given context. showConfirm runs the caller's listener only for the
 * positive button; the negative button has no listener and just dismisses. showTimePicker opens a
 * date picker on today's date. Its listener chains into a time picker, which finally writes the
 * formatted date and time into the target view.
 */
package com.telletor.dialog;

import java.util.Calendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

/**
 * 确认对话框和时间选择对话框
 * showConfirm: 确定按钮调用传入的监听器, 取消按钮只关闭对话框
 * showTimePicker: 先选日期再选时间, 结果以 "yy-MM-dd HH:mm" 写入目标 TextView
 */
public class ConfirmDialog {
	final Context context;

	public ConfirmDialog(Context context) {
		this.context = context;
	}

	public void showConfirm(DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context)
				.setTitle("提示")
				.setMessage("确定要这样做吗?")
				.setPositiveButton("确定", listener)
				.setNegativeButton("取消", null)
				.show();
	}

	public void showTimePicker(Activity activity, TextView target, String title) {
		Calendar calendar = Calendar.getInstance();
		DatePickerDialog dialog = new DatePickerDialog(activity,
				new PickerDateSetListener(activity, target, title),
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		dialog.setTitle(title);
		dialog.show();
	}
}
