/*
 * Sets up the password reset form: phone, SMS code and new password inputs. The send and confirm
 * taps are handled by separate listener objects, each given this activity. The countdown timer is
 * created here but not started anywhere in this class.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.analytics.agent.AnalyticsAgent;

public class FindKyeActivity extends Activity {
	//控件
	Button sendCodeButton,confirmButton;
	EditText phoneInput,codeInput,newKeyInput;
	
	FindKeyCountDownTimer codeTimer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_key);
		sendCodeButton=(Button)this.findViewById(R.id.find_key_sms_btn);
		confirmButton=(Button)this.findViewById(R.id.confirm_change_btn);
		phoneInput=(EditText)this.findViewById(R.id.find_key_phone_input);
		codeInput=(EditText)this.findViewById(R.id.find_sms_input);
		newKeyInput=(EditText)this.findViewById(R.id.find_second_key_input);
		
		// 60000 ms in total with a tick every 1000 ms, which is a 60-second countdown in
		// one-second steps.
		codeTimer=new FindKeyCountDownTimer(this, 60000L, 1000L);
		
		//发送验证码
		sendCodeButton.setOnClickListener(new FindKeySmsClickListener(this));
		//重置密码
		confirmButton.setOnClickListener(new FindKeyResetClickListener(this));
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
