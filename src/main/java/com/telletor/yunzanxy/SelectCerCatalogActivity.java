/*
 * Screen where the user picks a certification type, individual or organization, with a listener on
 * each layout. selectCatalog refetches the current user and passes the chosen state to
 * CertStatusQueryListener. The cached user is loaded in onCreate and must exist before
 * selectCatalog runs.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.bean.YZUserBean;
import com.telletor.titlebar.TitleBar;

public class SelectCerCatalogActivity extends Activity {

	TitleBar titleBar;
	
	RelativeLayout organizationLayout,individualLayout;
	Intent submitIntent;
	YZUserBean user;
	
	/**
	 * Refetches the user record and passes state through to CertStatusQueryListener, which acts on
	 * the reply.
	 */
	public void selectCatalog(final int state){
		BmobQuery<YZUserBean> query = new BmobQuery<YZUserBean>();
		// The request is asynchronous, and state reaches the reply only through the listener's
		// constructor.
		query.getObject(SelectCerCatalogActivity.this, user.getObjectId(), new CertStatusQueryListener(this, state));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		titleBar = new CertCatalogTitleBar(SelectCerCatalogActivity.this);
		// Loaded before the title bar is set up, from the locally cached login.
		user = BmobUser.getCurrentUser(this, YZUserBean.class);
		titleBar.init(SelectCerCatalogActivity.this, "选择认证类型", R.layout.activity_select_cer_catalogue, 3);
		
		individualLayout = (RelativeLayout) findViewById(R.id.individual_layout);
		organizationLayout = (RelativeLayout) findViewById(R.id.organization_layout); 
		// An empty intent made here for the listeners to fill.
		submitIntent = new Intent();
		individualLayout.setOnClickListener(new CertCatalogOneClickListener(this));
		
		organizationLayout.setOnClickListener(new CertCatalogTwoClickListener(this));
		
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
