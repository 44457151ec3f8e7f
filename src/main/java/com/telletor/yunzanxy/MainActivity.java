/*
 * Hosts the three tab fragments in one container and keeps the bottom bar and the title's right
 * button in step with the chosen tab. showTab creates each fragment on first use and switches by
 * hide and show rather than replace, so a hidden fragment keeps its state. selectTab only changes
 * the tab looks and the right button, and onCreate calls both with 0. Three broadcast receivers
 * registered in onCreate are unregistered in onDestroy, and the background service is started on
 * every onCreate.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.fragment.ActivityFragment;
import com.telletor.fragment.DiscoveryFragment;
import com.telletor.fragment.PersonFragment;
import com.telletor.service.DominoService;
import com.telletor.titlebar.TitleBar;
import com.telletor.tools.ActivityLauncher;

/**
 * 主界面
 * Three tabs: activities (0), discovery (1) and the personal centre (2). The title shows the stored
 * city and opens the city picker; the right title button is the entry of the shown tab: publish,
 * search or settings.
 */
public class MainActivity extends FragmentActivity {

	/**
	 * Built as MainDefaultActionsProvider; selectTab rewires its rightButton on every tab change.
	 */
	TitleBar titleBar;
	SharedPreferences prefs;
	/**
	 * Prepared in onCreate for the city picker; nothing in this class starts it.
	 */
	ActivityLauncher selectCityIntent;

	FragmentManager fragmentManager;
	/**
	 * Each fragment stays null until its tab is first shown, and a null field is what tells
	 * showTab to add it.
	 */
	ActivityFragment activityFragment;
	DiscoveryFragment discoveryFragment;
	PersonFragment personFragment;

	// 底部导航
	View activityTab, discoveryTab, personTab;
	ImageView activityTabIcon, discoveryTabIcon, personTabIcon;
	TextView activityTabText, discoveryTabText, personTabText;

	CityChangeReceiver cityChangeReceiver;
	MainRefreshReceiver refreshReceiver;
	MainNotifyReceiver notifyReceiver;

	/**
	 * Hides every fragment already added and shows the one of the given tab, adding it to the
	 * container the first time. An unknown tab only hides.
	 */
	public void showTab(int tab) {
		// Every created fragment is hidden first, so at most one is visible after the commit.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (activityFragment != null) {
			transaction.hide(activityFragment);
		}
		if (discoveryFragment != null) {
			transaction.hide(discoveryFragment);
		}
		if (personFragment != null) {
			transaction.hide(personFragment);
		}
		switch (tab) {
		case 0:
			if (activityFragment == null) {
				activityFragment = new ActivityFragment();
				// Added only once; later visits only show it, so its views and data survive tab
				// switches.
				transaction.add(R.id.main_fragment_container, activityFragment);
			}
			transaction.show(activityFragment);
			break;
		case 1:
			if (discoveryFragment == null) {
				discoveryFragment = new DiscoveryFragment();
				transaction.add(R.id.main_fragment_container, discoveryFragment);
			}
			transaction.show(discoveryFragment);
			break;
		case 2:
			if (personFragment == null) {
				personFragment = new PersonFragment();
				transaction.add(R.id.main_fragment_container, personFragment);
			}
			transaction.show(personFragment);
			break;
		default:
			break;
		}
		// commit schedules the transaction, so the switch appears once the main thread runs it,
		// not before this method returns.
		transaction.commit();
	}

	/**
	 * Marks the tab's icon and text as selected and gives the right title button that tab's entry.
	 */
	public void selectTab(int tab) {
		// For tab 0, the activity icon and text get the selected drawable and the YunZanCyan
		// color, while the other two tabs get the normal ones.
		int normal = getResources().getColor(R.color.main_tab_text_normal);
		int selected = getResources().getColor(R.color.YunZanCyan);
		activityTabIcon.setImageResource(tab == 0 ? R.drawable.activity_tabs_selected : R.drawable.activity_tabs_normal);
		discoveryTabIcon.setImageResource(tab == 1 ? R.drawable.discovery_tabs_selected : R.drawable.discovery_tabs_normal);
		personTabIcon.setImageResource(tab == 2 ? R.drawable.person_tabs_selected : R.drawable.person_tabs_normal);
		activityTabText.setTextColor(tab == 0 ? selected : normal);
		discoveryTabText.setTextColor(tab == 1 ? selected : normal);
		personTabText.setTextColor(tab == 2 ? selected : normal);
		switch (tab) {
		case 0:
			// Each case replaces the previous tab's listener, so the button acts for the shown
			// tab. An unknown tab keeps the last text and listener.
			titleBar.rightButton.setText(R.string.main_title_publish);
			titleBar.rightButton.setOnClickListener(new PublishRequireClickListener(this));
			break;
		case 1:
			titleBar.rightButton.setText(R.string.main_title_search);
			titleBar.rightButton.setOnClickListener(new SearchClickListener(this));
			break;
		case 2:
			titleBar.rightButton.setText(R.string.main_title_setting);
			titleBar.rightButton.setOnClickListener(new SystemSettingClickListener(this));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = getSharedPreferences("donimo_sp_file", MODE_PRIVATE);

		// 标题栏显示当前城市,点击选择城市
		titleBar = new MainDefaultActionsProvider(this);
		// The city stored under user_sp_city_info becomes the title, with a default shown when
		// nothing is stored.
		titleBar.init(this, prefs.getString("user_sp_city_info", "全国"), R.layout.activity_main, 2);
		titleBar.setTitleClickListener(new MainActionClickListener(this));
		selectCityIntent = new ActivityLauncher(this, SelectCityActivity.class, this, 0);

		// This must be set before showTab, which begins its transaction on this manager.
		fragmentManager = getSupportFragmentManager();

		activityTab = findViewById(R.id.daily_fragment_tabs);
		discoveryTab = findViewById(R.id.discovery_fragment_tabs);
		personTab = findViewById(R.id.person_fragment_tabs);
		activityTabIcon = (ImageView) findViewById(R.id.daily_fragment_tabs_icon);
		discoveryTabIcon = (ImageView) findViewById(R.id.discovery_fragment_tabs_icon);
		personTabIcon = (ImageView) findViewById(R.id.person_fragment_tabs_icon);
		activityTabText = (TextView) findViewById(R.id.daily_fragment_tabs_text);
		discoveryTabText = (TextView) findViewById(R.id.discovery_fragment_tabs_text);
		personTabText = (TextView) findViewById(R.id.person_fragment_tabs_text);
		activityTab.setOnClickListener(new MainHomeTabClickListener(this));
		discoveryTab.setOnClickListener(new MainSecondTabClickListener(this));
		personTab.setOnClickListener(new MainThirdTabClickListener(this));

		// 注册广播: 城市变化, 活动列表刷新, 个人中心刷新
		cityChangeReceiver = new CityChangeReceiver(this);
		refreshReceiver = new MainRefreshReceiver(this);
		notifyReceiver = new MainNotifyReceiver(this);
		registerReceiver(cityChangeReceiver, new IntentFilter("com.yzxiaoyuan.locationchange"));
		registerReceiver(refreshReceiver, new IntentFilter("com.yzxiaoyuan.activityREF"));
		registerReceiver(notifyReceiver, new IntentFilter("com.yzxiaoyuan.activityPER"));

		// 启动实时数据服务
		Intent serviceIntent = new Intent();
		serviceIntent.setClass(this, DominoService.class);
		// Called on every onCreate; if the service is already running, it only gets another start
		// command.
		startService(serviceIntent);

		// 默认显示活动页
		showTab(0);
		// Runs after the title bar exists because it sets titleBar.rightButton; tab 0 gets the
		// publish entry.
		selectTab(0);
	}

	@Override
	protected void onDestroy() {
		// Each receiver registered in onCreate is removed before the activity is gone.
		unregisterReceiver(cityChangeReceiver);
		unregisterReceiver(refreshReceiver);
		unregisterReceiver(notifyReceiver);
		super.onDestroy();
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
