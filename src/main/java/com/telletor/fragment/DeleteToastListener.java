/*
 * Reports the outcome of a delete request as a short Toast in the fragment's activity, including
 * the server message when it fails.
 */
package com.telletor.fragment;

import android.widget.Toast;

import cn.bmob.v3.listener.DeleteListener;

class DeleteToastListener extends DeleteListener {
	final AbstractCoFragment fragment;

	DeleteToastListener(AbstractCoFragment handler) {
		fragment = handler;
	}

	@Override
	public void onFailure(int code, String msg) {
		Toast.makeText(fragment.getActivity().getBaseContext(),
				"删除失败:" + msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess() {
		Toast.makeText(fragment.getActivity().getBaseContext(), "删除意向成功",
				Toast.LENGTH_SHORT).show();
	}
}
