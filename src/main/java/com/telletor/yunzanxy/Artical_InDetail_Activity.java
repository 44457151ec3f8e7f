/*
 * Shows one article in a WebView with a title and a second text view. When artical_id is present,
 * the object is fetched asynchronously and ArticleLoadListener fills the views.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;

import com.analytics.agent.AnalyticsAgent;

public class Artical_InDetail_Activity extends Activity {

	WebView contentWebView;
	String articalId;
	TextView titleView;
	TextView dateView;

	public void loadArticle() {
		BmobQuery query = new BmobQuery();
		query.getObject(this, articalId, new ArticleLoadListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification);
		articalId = getIntent().getStringExtra("artical_id");
		contentWebView = (WebView) findViewById(R.id.notification_article);
		titleView = (TextView) findViewById(R.id.notification_title);
		// dateView is bound to the notification_author view.
		dateView = (TextView) findViewById(R.id.notification_author);
		WebSettings webSettings = contentWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		// Pinch zoom stays available while the on-screen zoom buttons are hidden.
		webSettings.setDisplayZoomControls(false);
		if (articalId != null) {
			loadArticle();
		}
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
