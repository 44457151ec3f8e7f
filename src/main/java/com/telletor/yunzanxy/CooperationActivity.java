/*
 * Switches one container among three cooperation lists, indexed 0 to 2, and keeps the tab colours
 * and the title bar's left button in step with the chosen index. A switch is three calls with the
 * same index: setTitleBarAction, selectTab and showFragment. onCreate runs them for index 0, then
 * again for 1 or 2 when the launching intent asks. Each fragment is created on first show and is
 * only hidden and shown after that, so it keeps its state. hideTabs and showTabs collapse or
 * restore the tab strip and make the visible send or receive list reload.
 */
package com.telletor.yunzanxy;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.fragment.MyCoFragment;
import com.telletor.fragment.ReceiveCoFragment;
import com.telletor.fragment.SendCoFragment;
import com.telletor.titlebar.TitleBar;

public class CooperationActivity extends FragmentActivity {

	// titlebar部分
	private TitleBar titleBar;
	// fragment部分
	FragmentManager fragmentManager;

	/**
	 * Each stays null until its index is first shown; once set, the same instance is reused for
	 * the life of the activity.
	 */
	SendCoFragment sendFragment;
	ReceiveCoFragment receiveFragment;
	MyCoFragment myFragment;
	// 筛选item
	TextView sendTab, receiveTab, myTab;
	LinearLayout tabBar;

	boolean initialized = false;

	// 切换布局

	private void hideAllFragments() {
		// Hides every fragment created so far in a transaction of its own, committed before
		// showFragment starts the transaction that shows the chosen one.
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		if (receiveFragment != null) {
			transaction.hide(receiveFragment);
		}
		if (myFragment != null) {
			transaction.hide(myFragment);
		}

		if (sendFragment != null) {
			transaction.hide(sendFragment);
		}
		transaction.commit();
	}

	public void showFragment(int tag) {

		// Hiding everything first leaves only the chosen fragment visible; a tag outside 0 to 2
		// falls into the default branch and leaves the container empty.
		hideAllFragments();
		// 记录fragment切换事务
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		switch (tag) {
		case 0:
			// The fragment is added to the container only on first use, so repeated switching
			// never stacks duplicate fragments in it.
			if (sendFragment == null) {
				sendFragment = new SendCoFragment();
				transaction.add(R.id.cooperation_fragment, sendFragment);
			}
			transaction.show(sendFragment);

			break;
		case 1:
			if (receiveFragment == null) {
				receiveFragment = new ReceiveCoFragment();
				transaction.add(R.id.cooperation_fragment, receiveFragment);
			}

			transaction.show(receiveFragment);
			break;
		case 2:
			if (myFragment == null) {
				myFragment = new MyCoFragment();
				transaction.add(R.id.cooperation_fragment, myFragment);
			}

			transaction.show(myFragment);
			break;

		default:
			break;
		}
		// 提交事务
		transaction.commit();

	}

	// 标题栏处理
	public void setTitleBarAction(int select) {

		titleBar.setLeftButtonBackground(R.drawable.btn_menu);
		titleBar.leftButton.setVisibility(View.VISIBLE);
		// The listener keeps the index it was built with, so this method has to run again on every
		// switch.
		titleBar.setLeftClickListener(new ToggleTabClickListener(this, select));
		// Index 2 undoes the two lines above: the button is hidden and its listener cleared.
		if (select == 2) {
			titleBar.leftButton.setVisibility(View.GONE);
			titleBar.setLeftClickListener(null);
		}

	}

	// 筛选栏处理

	public void selectTab(int select) {
		// 把筛选切换还原为默认显示
		resetTabColors();

		// All three labels were just reset to grey, so only the chosen label turns white and the
		// strip gets that index's background; any other value leaves all three grey.
		switch (select) {
		case 0:
			sendTab.setTextColor(Color.WHITE);
			tabBar.setBackgroundResource(R.drawable.small_tab_red);

			break;
		case 1:
			receiveTab.setTextColor(Color.WHITE);
			tabBar.setBackgroundResource(R.drawable.small_tab_blue);

			break;

		case 2:
			myTab.setTextColor(Color.WHITE);
			tabBar.setBackgroundResource(R.drawable.small_tab_mine);

			break;
		default:
			break;
		}

	}

	// 重置tab栏目
	public void resetTabColors() {
		sendTab.setTextColor(getResources().getColor(R.color.grey_darker));
		receiveTab.setTextColor(getResources().getColor(R.color.grey_darker));
		myTab.setTextColor(getResources().getColor(R.color.grey_darker));

	}

	// 隐藏tab
	public void hideTabs() {
		titleBar.leftButton.setBackgroundResource(R.drawable.menu_btn_shadow);
		sendTab.setVisibility(View.GONE);
		receiveTab.setVisibility(View.GONE);
		myTab.setVisibility(View.GONE);
		tabBar.setVisibility(View.GONE);
		// Only a send or receive list that is currently visible reloads, with argument 1, where
		// showTabs passes 0; the my list is not refreshed here.
		if (sendFragment != null) {
			if (sendFragment.isHidden() == false) {
				sendFragment.refreshList(1);
			}
		}
		if (receiveFragment != null) {
			if (receiveFragment.isHidden() == false) {
				receiveFragment.refreshList(1);
			}
		}
	}

	// 显示tab
	public void showTabs() {
		titleBar.leftButton.setBackgroundResource(R.drawable.btn_menu);
		sendTab.setVisibility(View.VISIBLE);
		receiveTab.setVisibility(View.VISIBLE);
		myTab.setVisibility(View.VISIBLE);
		tabBar.setVisibility(View.VISIBLE);
		if (sendFragment != null) {
			if (sendFragment.isHidden() == false) {

				sendFragment.refreshList(0);
			}
		}
		if (receiveFragment != null) {
			if (receiveFragment.isHidden() == false) {

				receiveFragment.refreshList(0);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// titlebar配置
		titleBar = new CooperationTitleBar(this);
		// onCreate calls no setContentView of its own; the view lookups below all follow this
		// call.
		titleBar.init(this, "我的合作", R.layout.cooperation_titlebar, 1);

		// 初始化fragment管理器
		fragmentManager = getSupportFragmentManager();

		sendTab = (TextView) this.findViewById(R.id.cooperation_send);
		receiveTab = (TextView) this.findViewById(R.id.cooperation_receive);
		myTab = (TextView) this.findViewById(R.id.cooperation_my);
		tabBar = (LinearLayout) this.findViewById(R.id.co_filter);

		sendTab.setOnClickListener(new ResetFilterClickListener(this));
		receiveTab.setOnClickListener(new SecondFilterClickListener(this));
		myTab.setOnClickListener(new ThirdFilterClickListener(this));

		// 默认显示第一页
		setTitleBarAction(0);
		// Index 0 is always set up first, so the send fragment exists, hidden, even when the
		// intent then switches to another index.
		selectTab(0);
		showFragment(0);

		// The default 909 matches neither check: only 101 selects index 1 and only 303 selects
		// index 2.
		if (getIntent().getIntExtra("visable_fragment_tag", 909) == 101) {
			setTitleBarAction(1);
			selectTab(1);
			showFragment(1);
		}

		if (getIntent().getIntExtra("visable_fragment_tag", 909) == 303) {
			setTitleBarAction(2);
			selectTab(2);
			showFragment(2);
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPause(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// myFragment exists only after index 2 has been shown, so until then nothing is refreshed
		// on resume.
		if (myFragment != null) {
			Log.e("小禾", "刷新了我的合作");
			myFragment.refresh();
		}
		AnalyticsAgent.onResume(this);
	}

}
