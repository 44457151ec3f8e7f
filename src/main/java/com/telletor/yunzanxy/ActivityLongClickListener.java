/*
 * Long-press handler on the activity list. An activity can be deleted only while its state is 2 or
 * lower: the handler asks for confirmation through ConfirmDialog, whose listener carries the
 * item's object id. Later states get a toast instead.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.telletor.bean.ActivityBean;
import com.telletor.dialog.ConfirmDialog;

/**
 * 处理活动删除的事件
 */
class ActivityLongClickListener implements AdapterView.OnItemLongClickListener {
	final AllActivityActivity activity;

	ActivityLongClickListener(AllActivityActivity a) {
		activity = a;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		ActivityBean bean = (ActivityBean) parent.getAdapter().getItem(position);
		if (bean.getActivity_state() <= 2) {
			new ConfirmDialog(activity).showConfirm(new DeleteActivityDialogListener(activity, bean.getObjectId()));
		} else {
			Toast.makeText(activity, "该活动已经开始,不可删除", Toast.LENGTH_SHORT).show();
		}
		// Returning true consumes the long press, so the list does not also treat it as a normal
		// item click.
		return true;
	}
}
