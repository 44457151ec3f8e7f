/*
 * Stores a user fetched from the server into PersonFragment.currentUser; on failure the previous
 * user object is kept and nothing is shown.
 */
package com.telletor.fragment;

import cn.bmob.v3.listener.GetListener;

import com.telletor.bean.YZUserBean;

class UserGetListener extends GetListener {
	final PersonFragment fragment;
	
	UserGetListener(PersonFragment fragment) {
		this.fragment = fragment;
	}
	
	public void updateUser(YZUserBean object) {
		fragment.currentUser = object;
	}

	@Override
	public void onFailure(int code, String msg) {
	}

	@Override
	public void onSuccess(Object result) {
		// The untyped result is cast to YZUserBean before it is stored.
		updateUser((YZUserBean) result);
	}

}
