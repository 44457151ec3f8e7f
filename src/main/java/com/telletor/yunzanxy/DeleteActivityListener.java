/*
 * Delete callback for an activity. On success it shows a toast, queries the cooperations whose
 * cooperation_content points at the deleted activity, and passes them to
 * CooperationCascadeDeleteListener. A failed delete does nothing, so no cooperation is touched.
 */
package com.telletor.yunzanxy;

import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.listener.DeleteListener;

import com.telletor.bean.ActivityBean;
import com.telletor.bean.CooperationBean;

class DeleteActivityListener extends DeleteListener{
	final DeleteActivityDialogListener parent;

	DeleteActivityListener(DeleteActivityDialogListener p) {
		parent = p;
	}

	@Override
	public void onFailure(int arg0, String arg1) {
		
	}

	@Override
	public void onSuccess() {
		Toast.makeText(parent.activity, "删除活动成功", Toast.LENGTH_SHORT).show();
		BmobQuery<CooperationBean> cascadeSearch = new BmobQuery<CooperationBean>();
		// A bean carrying only the object id is enough to build the pointer used in the query.
		ActivityBean activity = new ActivityBean();
		activity.setObjectId(parent.activityId);
		cascadeSearch.addWhereEqualTo("cooperation_content", new BmobPointer(activity));
		cascadeSearch.findObjects(parent.activity, new CooperationCascadeDeleteListener(this));
	}
}
