/*
 * Shows the logged-in user's profile screen: avatar, nickname, intro, a label for user_state, and
 * counts of cooperations and activities. onCreateView binds the views and reads the locally stored
 * user into currentUser. Only when a user exists does it fill the views, start the count queries
 * and attach the row click handlers. onResume reruns the counts and fetches the user again, and
 * UserGetListener stores that result in currentUser. refresh() and onActivityResult re-read the
 * local user to update the state label or the profile views.
 */
package com.telletor.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;

import com.telletor.R;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.CooperationBean;
import com.telletor.bean.YZUserBean;
import com.telletor.listener.FragmentListener;
import com.telletor.tools.CircularImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心界面
 */
public class PersonFragment extends Fragment implements FragmentListener {
	
	TextView nicknameView;// 昵称
	TextView introView;// 简介
	CircularImage avatarView;// 头像
	TextView userStateView;// 查看公会社团
	SharedPreferences preferences;
	/**
	 * Replaced by onCreateView, refresh() and onActivityResult, and by UserGetListener when the
	 * fetch from onResume succeeds.
	 */
	YZUserBean currentUser;// 当前用户对象
	TextView cooperationCountText;// 意向数目
	TextView activityCountText;// 活动数目
	LinearLayout profileEntry;
	LinearLayout cooperationEntry;
	LinearLayout activityEntry;
	LinearLayout groupEntry;
	/**
	 * The two count rows; the count TextViews are looked up inside them, not in the root layout.
	 */
	View cooperationCountRow;// 点击意向事件
	View activityCountRow;// 点击活动事件


	/**
	 * 更新当前用户的认证状态
	 */
	@Override
	public void refresh() {
		currentUser = null;
		// Re-reads the locally cached user rather than querying the server.
		currentUser = BmobUser.getCurrentUser(getActivity().getBaseContext(),
				YZUserBean.class);
		Log.e("keke", "重新刷新了用户的认证状态为" + currentUser.getUser_state());
		// Only states 2 and 3 change the label; any other state leaves whatever text it already
		// shows.
		if (currentUser.getUser_state() == 2) {
			userStateView.setText("我的社团");
		}
		if (currentUser.getUser_state() == 3) {
			userStateView.setText("我的企业");
		}
	}

	/**
	 * 刷新活动意向的数量
	 */
	public void refreshCounts(final TextView cooperationCount,
			final TextView activityCountText) {
		// Both counts run asynchronously and each listener writes into the TextView passed here,
		// so these parameters decide where the counts appear. currentUser must already be set,
		// because every query builds a pointer from it.
		Log.e("keke", "刷新了数量");
		// targetQuery and publisherQuery are only the two branches; countQuery, their OR, is what gets
		// sent, counting cooperations where the current user is either target or publisher.
		BmobQuery<CooperationBean> targetQuery = new BmobQuery<CooperationBean>();
		BmobQuery<CooperationBean> countQuery = new BmobQuery<CooperationBean>();
		targetQuery.addWhereEqualTo("cooperation_target", new BmobPointer(
				currentUser));
		BmobQuery<CooperationBean> publisherQuery = new BmobQuery<CooperationBean>();
		publisherQuery.addWhereEqualTo("cooperation_publisher", new BmobPointer(
				currentUser));
		List<BmobQuery<CooperationBean>> queryWhere = new ArrayList<BmobQuery<CooperationBean>>();
		queryWhere.add(targetQuery);
		queryWhere.add(publisherQuery);
		countQuery.or(queryWhere);
		countQuery.count(getActivity().getBaseContext(), CooperationBean.class,
				new UserCountListener(this, cooperationCount));
		// Counts ActivityBean rows whose activity_publisher points to the current user.
		BmobQuery<ActivityBean> query = new BmobQuery<ActivityBean>();
		query.addWhereEqualTo("activity_publisher", new BmobPointer(
				currentUser));
		query.count(getActivity().getBaseContext(), ActivityBean.class,
				new CountTextListener(this, activityCountText));

	}

	/**
	 * 回调处理用户昵称与简介的改变
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode 1 reloads the profile; requestCode is not consulted, so any screen
		// started from here that returns 1 triggers the reload.
		switch (resultCode) {
		case 1:
			Log.e("keke", "信息更新了");
			// 更新用户主体
			currentUser = null;
			currentUser = BmobUser.getCurrentUser(getActivity().getBaseContext(),
					YZUserBean.class);
			// 更新头像,昵称与简介
			currentUser.getUser_icon().loadImage(getActivity().getBaseContext(),
					avatarView, 125, 125);
			nicknameView.setText(currentUser.getUser_nickname());
			introView.setText(currentUser.getUser_intro());
			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.person_fragment_layout, null);
		avatarView = (CircularImage) layout.findViewById(R.id.person_user_icon);
		nicknameView = (TextView) layout.findViewById(R.id.person_user_nickname);
		introView = (TextView) layout.findViewById(R.id.person_user_intro);
		cooperationEntry = (LinearLayout) layout
				.findViewById(R.id.person_personinfo_ll);
		activityEntry = (LinearLayout) layout.findViewById(R.id.person_orgnize_ll);
		groupEntry = (LinearLayout) layout
				.findViewById(R.id.person_certificate_ll);
		activityCountRow = layout.findViewById(R.id.person_my_activity);
		cooperationCountRow = layout.findViewById(R.id.person_my_intent);
		cooperationCountText = (TextView) cooperationCountRow
				.findViewById(R.id.my_intent_indetail);
		activityCountText = (TextView) activityCountRow
				.findViewById(R.id.my_activity_indetail);
		userStateView = (TextView) layout
				.findViewById(R.id.person_orgnize_ll_text);
		profileEntry = (LinearLayout) layout.findViewById(R.id.person_exit_ll);

		// 获取本地的用户信息,用于后续操作
		// Null when nobody is logged in; the layout is then returned with no texts, counts or
		// click handlers set.
		currentUser = BmobUser.getCurrentUser(getActivity().getBaseContext(),
				YZUserBean.class);
		preferences = getActivity().getBaseContext().getSharedPreferences(
				"donimo_sp_file", Context.MODE_PRIVATE);

		// 当用户存在做出改变
		if (currentUser != null) {

			// 显示名字与头像
			currentUser.getUser_icon().loadImage(getActivity().getBaseContext(),
					avatarView, 125, 125);
			nicknameView.setText(currentUser.getUser_nickname());
			introView.setText(currentUser.getUser_intro());
			// 显示认证状态
			if (currentUser.getUser_state() == 2) {
				// State 2 shows this label and state 3 the next one; any other state keeps the
				// layout's own text.
				userStateView.setText("我的社团");
			} else if (currentUser.getUser_state() == 3) {
				userStateView.setText("我的企业");
			}
			// 显示计数
			refreshCounts(cooperationCountText, activityCountText);

			// Click handlers are attached only for a logged-in user, so without one these rows
			// ignore taps.
			cooperationEntry.setOnClickListener(new PersonSettingClickListener(this));
			activityEntry.setOnClickListener(new GroupClickListener(this));
			groupEntry.setOnClickListener(new CertificateClickListener(this));
			cooperationCountRow
					.setOnClickListener(new CooperationClickListener(this));
			activityCountRow
					.setOnClickListener(new AllActivityClickListener(this));
			profileEntry.setOnClickListener(new LogoutClickListener(this));
		}
		return layout;
	}

	/**
	 * onResume()中进入个人中心界面时，重写进行刷新查询
	 */
	@Override
	public void onResume() {
		super.onResume();
		Log.e("keke", "执行了ONRESUME");
		// onResume follows onCreateView, so on first display the counts are queried twice, once
		// from each method.
		if (currentUser != null) {
			refreshCounts(cooperationCountText, activityCountText);
			// Fetches the user from the server by objectId with the user_group pointer expanded.
			// UserGetListener only stores the result, so no view is redrawn from it.
			BmobQuery<YZUserBean> query1 = new BmobQuery<YZUserBean>();
			query1.include("user_group");
			query1.getObject(getActivity().getBaseContext(),
					currentUser.getObjectId(), new UserGetListener(this));
		}
	}

}
