package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import cn.bmob.v3.BmobUser;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.bean.YZUserBean;
import com.telletor.titlebar.TitleBar;

/**
 * 提供更新系统推送设置功能
 */
public class SystemSettingActivity extends Activity {

	// 页面标题栏
	TitleBar titleBar;
	
	// 通知推送的选项的切换
	CheckBox setNotification;
	// 顶部行布局容器
	RelativeLayout topLine_rl;
	// 底部行布局容器
	RelativeLayout bottomLine_rl;
	// 配置文件访问接口
	SharedPreferences sp;
	// 当前系统登录用户
	YZUserBean currentUser;
	// 通知推送当前配置，onCreate时从配置文件读取
	boolean isSetNotification;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new SettingTitleBar(this);
		// No setContentView is called here, so the findViewById lookups below only work after init
		// has been given system_setting_layout.
		titleBar.init(SystemSettingActivity.this,"系统设置",R.layout.system_setting_layout, 3);
		currentUser = BmobUser.getCurrentUser(SystemSettingActivity.this, YZUserBean.class);
		setNotification = (CheckBox)findViewById(R.id.set_notification_cb);
		topLine_rl = (RelativeLayout)findViewById(R.id.top_line_layout);
		bottomLine_rl = (RelativeLayout)findViewById(R.id.bottom_line_layout);
		// This is the same file WelcomeActivity uses, so the notification flag is stored next to
		// the first-use flag and the city and province defaults.
		sp = getSharedPreferences("donimo_sp_file", MODE_PRIVATE);
		isSetNotification = sp.getBoolean("system_notification_sp_tag", true);
		setNotification.setChecked(isSetNotification);
		topLine_rl.setOnClickListener(new SettingsTopRowClickListener(this));
		setNotification.setOnCheckedChangeListener(new NotificationCheckListener(this));
		bottomLine_rl.setOnClickListener(new SettingsBottomRowClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 保存用户的通知推送配置，与其他配置一起保存
		SharedPreferences.Editor edit = sp.edit();
		// The flag starts as the stored value and is written only when the page is destroyed. A
		// change made here reaches the file only after the page closes. commit() blocks until the
		// write is done.
		edit.putBoolean("system_notification_sp_tag", isSetNotification);
		edit.commit();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPause(SystemSettingActivity.this);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onResume(SystemSettingActivity.this);
	}
}
