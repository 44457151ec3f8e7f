/*
 * Shows the about screen. It builds the title bar and reads the service phone number from shared
 * preferences. It wires the back button to a DialPhoneListener and fills the text view with the
 * about_yunzan raw resource.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.titlebar.TitleBar;
import com.telletor.tools.ResourceReader;

public class AboutActivity extends Activity {

	TitleBar titleBar;

	TextView aboutText;
	Button backButton;
	SharedPreferences preferences;
	String serviceTel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new AboutTitleBar(this);
		titleBar.init(this, "关于云赞", R.layout.about_head, 3);
		titleBar.setBarBackground(R.drawable.actionbar_background);
		// This activity never calls setContentView itself. The view lookups below come after
		// titleBar.init, which receives the layout.
		preferences = getSharedPreferences("donimo_sp_file", MODE_PRIVATE);
		// The value is null when the key was never stored.
		serviceTel = preferences.getString("sp_tag_service_tel", null);
		backButton = (Button) findViewById(R.id.about_back_button);
		aboutText = (TextView) findViewById(R.id.about_text);
		backButton.setOnClickListener(new DialPhoneListener(this));
		// readRawResource returns null on any failure, and that null is passed straight to
		// setText.
		String aboutTextString = ResourceReader.readRawResource(this, R.raw.about_yunzan);
		aboutText.setText(aboutTextString);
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
