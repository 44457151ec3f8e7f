/*
 * City picker screen. CityPickerCallback and the confirm listener get this activity, and
 * saveProvince writes the chosen province to the shared preferences file. PublishRequireActivity
 * and SubmitCertificateActivity read that key when they resume.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.com.yh.citypicker.CityPicker;

public class SelectCityActivity extends Activity {

	CityPicker cityPicker;
	Button confirmButton;
	
	/**
	 * Both default to "全国" until the picker reports a choice.
	 */
	String selectedProvince = "全国";
	String selectedCity = "全国";
	
	SharedPreferences prefs;
	
	/**
	 * 保存选择省份至本地缓存文件
	 * @param province 选择的省份
	 */
	final void saveProvince(String province){
		// Does nothing if called before onCreate has opened the preferences.
		if (prefs != null) {
			SharedPreferences.Editor e = prefs.edit();
			e.putString("user_sp_province_info", province);
			// commit writes at once; the clear that follows only changes this editor, which is not
			// committed again, so the stored value stays.
			e.commit();
			e.clear();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_select_city);
		cityPicker = (CityPicker) findViewById(R.id.citypicker);
		confirmButton = (Button) findViewById(R.id.confirm_btn);
		prefs   = getSharedPreferences("donimo_sp_file", MODE_PRIVATE);
		cityPicker.setOnSelectingListener(new CityPickerCallback(this));
		confirmButton.setOnClickListener(new CitySelectConfirmClickListener(this));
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
