/*
 * Runs the login screen: onCreate wires the three buttons and starts the logo animation, and
 * LoginAnimationListener continues from the animation's end. Bmob.initialize in initBmob has to
 * run before queryServerConfig or any other Bmob call. One YZUserBean made in onCreate is shared
 * with LoginSubmitClickListener.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobQuery;

import com.telletor.bean.YZUserBean;
import com.telletor.tools.ActivityLauncher;

/**
 * 登录页面
 * 先播放logo动画，动画结束后检查网络、初始化后台并判断是否已经登录
 */
public class LoginActivity extends Activity {

	// 后台应用id
	static final String BMOB_APP_ID = "yunzanxy";

	//控件
	ImageView logoView;
	/**
	 * Phone and password inputs; onActivityResult may overwrite both after registration.
	 */
	EditText phoneInput,keyInput;
	Button loginButton,findKeyButton,registerButton;
	View progressBar;
	// 本地配置文件
	SharedPreferences prefs;
	// 跳转主页面（结束登录页面）和找回密码页面
	ActivityLauncher mainIntent,findKeyIntent;
	YZUserBean user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_layout);
		// MainActivity and MyCertificateActivity open the same preference file, so values stored
		// here are read there.
		prefs = getSharedPreferences("donimo_sp_file", MODE_PRIVATE);
		user = new YZUserBean();
		logoView = (ImageView) findViewById(R.id.welcome_image);
		phoneInput = (EditText) findViewById(R.id.login_edit_mobilephone);
		keyInput = (EditText) findViewById(R.id.login_edit_key);
		loginButton = (Button) findViewById(R.id.login_login_button);
		registerButton = (Button) findViewById(R.id.login_register_button);
		findKeyButton = (Button) findViewById(R.id.find_key);
		progressBar = findViewById(R.id.login_progress_bar);
		mainIntent = new ActivityLauncher(this, MainActivity.class, LoginActivity.this, 1);
		findKeyIntent = new ActivityLauncher(this, FindKyeActivity.class, LoginActivity.this, 0);

		//登录
		loginButton.setOnClickListener(new LoginSubmitClickListener(this, user));
		//注册
		registerButton.setOnClickListener(new RegisterClickListener(this));
		//找回密码
		findKeyButton.setOnClickListener(new LoginButtonClickListener(this));

		// logo动画结束后由LoginAnimationListener继续
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.die_away_anim);
		animation.setAnimationListener(new LoginAnimationListener(this));
		// Starting the animation is the last step, so every view and listener is set before its
		// end callback runs.
		logoView.startAnimation(animation);
	}

	/**
	 * 初始化后台
	 */
	public void initBmob() {
		Bmob.initialize(this, BMOB_APP_ID);
	}

	/**
	 * 读取客服账号，LoginUserGetListener保存它的电话
	 */
	public void queryServerConfig() {
		BmobQuery<YZUserBean> query = new BmobQuery<YZUserBean>();
		// The service account's object id comes from a string resource, not from user input.
		query.getObject(this, getString(R.string.service_account_id), new LoginUserGetListener(this));
	}

	/**
	 * 注册成功后返回手机号和密码，填入输入框
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must be 1; any other result leaves the inputs unchanged.
		if (requestCode == 1 && resultCode == 1) {
			phoneInput.setText(data.getStringExtra("phonenumber"));
			keyInput.setText(data.getStringExtra("key"));
		}
	}
}
