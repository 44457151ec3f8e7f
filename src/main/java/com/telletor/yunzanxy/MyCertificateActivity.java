/*
 * Fills the certificate view from a fresh server read of the current user, with the user's group
 * expanded, and hands the result to CertificateGetListener. serviceTel is read from local
 * preferences before the call button gets its listener.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.bean.YZUserBean;
import com.telletor.titlebar.TitleBar;

/**
 * 我的认证: 显示认证类型、所属组织与认证时间,可一键拨打客服电话
 */
public class MyCertificateActivity extends Activity {
	// 页面标题栏
	TitleBar titleBar;
	// 认证类型
	TextView nameView;
	// 认证身份
	TextView identityView;
	// 所属组织
	TextView groupView;
	// 认证时间
	TextView dateView;
	// 拨打客服
	View callButton;
	// 客服电话,登录时保存
	String serviceTel;
	YZUserBean currentUser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new CertificateDefaultActionsProvider(this);
		// The title bar inflates the content layout, so the views below exist only after this
		// call.
		titleBar.init(this, "我的认证", R.layout.my_certificate_layout, 3);

		nameView = (TextView) findViewById(R.id.certificate_indetail_catalog);
		identityView = (TextView) findViewById(R.id.certificate_indetail_state);
		groupView = (TextView) findViewById(R.id.certificate_indetail_org);
		dateView = (TextView) findViewById(R.id.certificate_indetail_updatetime);
		callButton = findViewById(R.id.certificate_indetail_call);

		// Null when nothing is stored under sp_tag_service_tel.
		serviceTel = getSharedPreferences("donimo_sp_file", MODE_PRIVATE).getString("sp_tag_service_tel", null);
		callButton.setOnClickListener(new CertificateCallClickListener(this));

		// 重新获取当前用户,并展开所属组织以显示组织名称
		currentUser = BmobUser.getCurrentUser(this, YZUserBean.class);
		// The query needs the cached user's id, so a user must be logged in before this screen
		// opens.
		BmobQuery<YZUserBean> query = new BmobQuery<YZUserBean>();
		query.include("user_group");
		query.getObject(this, currentUser.getObjectId(), new CertificateGetListener(this));
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.onResume(this);
	}
}
