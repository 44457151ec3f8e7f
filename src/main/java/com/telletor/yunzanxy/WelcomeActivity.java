/*
 * Start page: it sets its layout, initializes the Baidu map SDK and reads the "first_use" flag
 * from the shared preference file. On first use it attaches the guide pager, marks first use as
 * done and writes a default city and province; otherwise it goes straight to the login page. The
 * guide's start(View) also opens login.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.SDKInitializer;
import com.analytics.agent.AnalyticsAgent;
import com.telletor.tools.ActivityLauncher;

/**
 * 欢迎页面
 * 开始就判断是否需要进入新手引导，否则进入登录页面
 * 首次启动时设置默认的位置信息
 */
public class WelcomeActivity extends Activity {

	// 新手页面图片滑动切换
	ViewPager guide_vp;
	// 新手页面图片展示
	ImageView mask_view;
	// 判断是不是第一次使用的记录配置文件，记录各种本地配置信息
	SharedPreferences sp;
	// 跳转登录页面
	ActivityLauncher launcher2LoginActivity;
	
	// 修改配置文件，表示用户已经不是第一次使用
	public void markFirstUseDone(){
		// sp is set only in onCreate, so a call made before onCreate does nothing.
		if(sp!=null){
			SharedPreferences.Editor edit = sp.edit();
			edit.putBoolean("first_use", false);
			edit.commit();
			edit.clear();
		}
	}

	public boolean isFirstUse(SharedPreferences sp){
		// A missing key counts as first use because the default is true.
		return sp.getBoolean("first_use", true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_layout);
		// 百度地图的验证，每次都要使用到百度地图
    	SDKInitializer.initialize(getApplicationContext()); 
		sp = getSharedPreferences("donimo_sp_file", MODE_PRIVATE);
		guide_vp = (ViewPager)findViewById(R.id.guide_vp);
		mask_view = (ImageView)findViewById(R.id.mask);
		// The launcher is built before the branch, so both the direct path and start(View) use the
		// same one.
		launcher2LoginActivity = new ActivityLauncher(this, LoginActivity.class, WelcomeActivity.this, 1);
		// 根据配置文件的情况，判断用户是否是第一次使用，是就进入指引状态，否就进入登录页面
		if(isFirstUse(sp))
		{
			// The flag is cleared right after the guide is attached, so the guide does not appear
			// on the next launch even if it is left unfinished.
			new GuidePagerInitializer(this,this,this).attach(guide_vp, mask_view);
			markFirstUseDone();
			// 设置默认省市
			SharedPreferences.Editor edit = sp.edit();
			edit.putString("user_sp_city_info", "全国");
			edit.putString("user_sp_province_info", "福建省");
			edit.commit();
		}
		else
		{
			launcher2LoginActivity.launch();
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPause(WelcomeActivity.this);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onResume(WelcomeActivity.this);
	}
	
	public void start(View view) {
		// 进入登录页面
		launcher2LoginActivity.launch();
	}
	
}
