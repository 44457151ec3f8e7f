/*
 * Registration screen with phone, password and SMS code inputs. onCreate sets up a 60-second
 * countdown that ticks each second, hands the activity to the submit and send-code listeners, and
 * writes a drawable to an image file.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import cn.bmob.v3.datatype.BmobFile;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.bean.YZUserBean;
import com.telletor.tools.ImageSaver;

public class RegisterActivity extends Activity {
	
	EditText phoneInput,passwordInput,codeInput;
	Button sendCodeButton,registerButton;
	SmsCountdownTimer countDownTimer;
	BmobFile iconFile;
	YZUserBean user;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// An empty user bean created for this screen; nothing is filled in here.
		user = new YZUserBean();
		phoneInput = (EditText) findViewById(R.id.account_input);
		passwordInput = (EditText) findViewById(R.id.password_input);
		codeInput = (EditText) findViewById(R.id.code_input);
		sendCodeButton = (Button) findViewById(R.id.get_code_btn);
		registerButton = (Button) findViewById(R.id.register_btn);
		// Total 60000 ms with a tick every 1000 ms, that is 60 one-second ticks.
		countDownTimer = new SmsCountdownTimer(RegisterActivity.this, 60000, 1000);
		registerButton.setOnClickListener(new RegisterSubmitClickListener(this));
		sendCodeButton.setOnClickListener(new SmsCodeClickListener(this));
		saveTestImage();
	}
	
	public void saveTestImage(){
		// Writes the drawable to a fixed external storage path each time the screen is created.
		ImageSaver saver = new ImageSaver(this.getResources().getDrawable(R.drawable.testwid), "/sdcard/test.jpg");
		saver.save();
	}
	
	@Override
	public void onPause(){
		super.onPause();
		AnalyticsAgent.onPause(this);
	}
	@Override
	public void onResume(){
		super.onResume();
		AnalyticsAgent.onResume(this);
	}
}
