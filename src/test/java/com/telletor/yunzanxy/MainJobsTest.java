/*
 * Exercises MainActivity's shell: tabs and the title-bar button, city choice through
 * SelectCityActivity, list refresh by broadcast, and the location prompt fed by LocationService.
 * The static helpers here (login, openMain, idle, clubActivity) are shared with ListJobsTest, so
 * changing them changes both classes. openMain writes the city to the donimo_sp_file preferences
 * before building Main. locate() runs LocationService until it stops itself, and the tests then
 * inspect Main. Each test starts from a reset store with a logged-in user.
 */
package com.telletor.yunzanxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import cn.bmob.v3.BmobStore;
import cn.bmob.v3.datatype.BmobFile;

import com.telletor.bean.ActivityBean;
import com.telletor.bean.YZUserBean;
import com.telletor.com.baidu.LocationService;
import com.telletor.service.DominoService;

/**
 * Main shell, choosing the city or province and the location prompt. The user is
 * logged in and opens Main as LoginActivity does.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

	/**
	 * The same preferences file Main and SelectCityActivity write; the tests read stored city and
	 * province from it.
	 */
	Application app = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = app.getSharedPreferences("donimo_sp_file", Context.MODE_PRIVATE);

	@Before
	public void setUp() {
		BmobStore.reset();
		login();
	}

	// a registered user, logged in as LoginActivity leaves it
	static void login() {
		YZUserBean user = new YZUserBean();
		user.setUsername("13800000001");
		user.setMobilePhoneNumber("13800000001");
		user.setPassword("123456");
		user.setUser_state(1);
		// An icon is set, so user_icon is never null, but its URL points at no existing file.
		user.setUser_icon(new BmobFile("icon.jpg", "", "file:///nonexistent/icon.jpg"));
		BmobStore.setCurrentUser(BmobStore.insert(user));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ActivityController<MainActivity> openMain(String city) {
		// commit writes synchronously, so the city is in place before setup() creates Main.
		RuntimeEnvironment.getApplication().getSharedPreferences("donimo_sp_file", Context.MODE_PRIVATE).edit()
				.putString("user_sp_city_info", city).commit();
		// setup() runs create, start, resume and visible; the idle after it lets the first list
		// queries deliver.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		return controller;
	}

	static String clubActivity(String name, String area) {
		// Inserts a new group on each call, so two calls give two distinct groups with the same
		// name.
		return ListJobsTest.activity(name, ListJobsTest.group("鹭岛社团", 2), area, 2, null);
	}

	static String title(MainActivity main) {
		return ((TextView) main.findViewById(R.id.title_bar_title)).getText().toString();
	}

	static List<String> clubRows(MainActivity main) {
		ListAdapter adapter = ListJobsTest.list(main, R.id.acrivity_pulllist_publisher).getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Reads names from the adapter items rather than binding rows, so order and count come
			// straight from the adapter's data.
			names.add(((ActivityBean) adapter.getItem(i)).getActivity_name());
		}
		return names;
	}

	static String started(android.app.Activity activity) {
		// Consumes the next started intent; if nothing was started, getComponent is called on null
		// and the test errors.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static void pick(SelectCityActivity select, int listId, String name) {
		ListView list = (ListView) select.findViewById(listId);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (name.equals(list.getAdapter().getItem(i))) {
				// Clicks with a null view, so the select screen's listener must work from the
				// position alone.
				list.performItemClick(null, i, i);
				return;
			}
		}
		// Fails naming the entry that was not in the list, such as a misspelt province.
		throw new AssertionError(name);
	}

	// a TextView or Button in the activity's content showing the text, or null
	static TextView findText(View view, String text) {
		// Depth-first search: the first match in child order wins, and a ViewGroup is checked
		// itself before its children.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return (TextView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			TextView found = findText(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	// one location fix at the given place, as the location service started by the activity tab takes it
	void locate(String province, String city) throws Exception {
		// Grants both location permissions and enables the network provider with a last-known fix.
		// The coordinates only need to exist, because the shadow geocoder returns the address set
		// below.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		location.setLatitude(24.48);
		location.setLongitude(118.09);
		shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
		Intent intent = new Intent(app, LocationService.class).putExtra("get_request", "location_request");
		ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class, intent).create();
		Address address = new Address(Locale.CHINA);
		address.setAdminArea(province);
		address.setLocality(city);
		// Writes into the service's geocoder field, so this must happen after create() and before
		// startCommand.
		shadowOf(controller.get().geocoder).setFromLocation(Arrays.asList(address));
		controller.startCommand(0, 1);
		// Polls up to 200 × 10 ms = 2 s, idling each round, until the service stops itself; the
		// assert fails the test if it never does.
		for (int i = 0; i < 200 && !shadowOf(controller.get()).isStoppedBySelf(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertTrue(shadowOf(controller.get()).isStoppedBySelf());
		// A last idle delivers what the service sent to Main before the caller looks at it.
		idle();
	}

	@Test
	public void mainShowsCityTabsEntriesAndStartsServices() {
		clubActivity("迎新晚会", "厦门市");
		ActivityController<MainActivity> controller = openMain("厦门市");
		MainActivity main = controller.get();
		assertEquals("厦门市", title(main));
		assertEquals(Arrays.asList("迎新晚会"), clubRows(main));
		List<String> services = new ArrayList<String>();
		// Drains every started service intent; only the presence of both services is asserted, not
		// their order.
		for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
			services.add(i.getComponent().getClassName());
		}
		assertTrue(services.contains(DominoService.class.getName()));
		assertTrue(services.contains(LocationService.class.getName()));

		// One title-bar button changes its label and target with the tab: 发布, then 搜索, then 设置.
		Button entry = (Button) main.findViewById(R.id.title_bar_right_btn);
		assertEquals("发布", entry.getText().toString());
		entry.performClick();
		assertEquals(PublishRequireActivity.class.getName(), started(main));

		main.findViewById(R.id.discovery_fragment_tabs).performClick();
		idle();
		assertTrue(main.findViewById(R.id.discovery_pulllist_hot).isShown());
		assertFalse(main.findViewById(R.id.acrivity_pulllist_publisher).isShown());
		assertEquals("搜索", entry.getText().toString());
		entry.performClick();
		assertEquals(SearchActivity.class.getName(), started(main));

		main.findViewById(R.id.person_fragment_tabs).performClick();
		idle();
		assertTrue(main.personFragment.isVisible());
		assertFalse(main.findViewById(R.id.discovery_pulllist_hot).isShown());
		assertEquals("设置", entry.getText().toString());
		entry.performClick();
		assertEquals(SystemSettingActivity.class.getName(), started(main));

		main.findViewById(R.id.daily_fragment_tabs).performClick();
		idle();
		assertTrue(main.findViewById(R.id.acrivity_pulllist_publisher).isShown());

		// a newly published activity reaches the list through the activityREF broadcast
		clubActivity("社团招新", "厦门市");
		// After the broadcast, Main reloads the club list with the new row first.
		main.sendBroadcast(new Intent("com.yzxiaoyuan.activityREF"));
		idle();
		assertEquals(Arrays.asList("社团招新", "迎新晚会"), clubRows(main));

		main.findViewById(R.id.title_bar_title).performClick();
		assertEquals(SelectCityActivity.class.getName(), started(main));

		// Tearing Main down must unregister all three of its receivers; a leftover one would still
		// be in the application's registered list.
		controller.pause().stop().destroy();
		for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
			assertFalse(w.getBroadcastReceiver() instanceof CityChangeReceiver
					|| w.getBroadcastReceiver() instanceof MainRefreshReceiver
					|| w.getBroadcastReceiver() instanceof MainNotifyReceiver);
		}
	}

	@Test
	public void chosenCityIsStoredAndShownByMain() {
		clubActivity("迎新晚会", "厦门市");
		// 全国 as the city gives an empty club list, even though an activity exists in 厦门市.
		MainActivity main = openMain("全国").get();
		assertEquals("全国", title(main));
		assertTrue(clubRows(main).isEmpty());

		main.findViewById(R.id.title_bar_title).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
		// List entries lack the 省 and 市 suffixes, while the stored city, 厦门市, carries one.
		pick(select, R.id.province, "福建");
		pick(select, R.id.city, "厦门");
		select.findViewById(R.id.confirm_btn).performClick();
		assertEquals("城市设置完成", ShadowToast.getTextOfLatestToast());
		assertTrue(select.isFinishing());
		assertEquals("厦门市", prefs.getString("user_sp_city_info", null));

		// idle lets Main react to the changed city after the select screen has closed.
		idle();
		assertEquals("厦门市", title(main));
		assertEquals(Arrays.asList("迎新晚会"), clubRows(main));
	}

	@Test
	public void provinceModeRefusesTheWholeCountryAndStoresTheProvince() {
		// The extra puts SelectCityActivity into province mode, where confirming with no province
		// picked is refused.
		Intent intent = new Intent(app, SelectCityActivity.class).putExtra("request_to_select_province", "yes");
		SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
		select.findViewById(R.id.confirm_btn).performClick();
		assertEquals("请选择正确的地区", ShadowToast.getTextOfLatestToast());
		assertFalse(select.isFinishing());
		assertNull(prefs.getString("user_sp_province_info", null));

		pick(select, R.id.province, "浙江");
		select.findViewById(R.id.confirm_btn).performClick();
		// The stored province gains the 省 suffix over the picked entry.
		assertEquals("浙江省", prefs.getString("user_sp_province_info", null));
		assertTrue(select.isFinishing());
	}

	@Test
	public void newLocationOffersToSwitchTheCity() throws Exception {
		MainActivity main = openMain("全国").get();
		// A fix in 杭州市 while Main shows 全国: the province is stored at once, but the city is only
		// offered through a prompt.
		locate("浙江省", "杭州市");
		assertEquals("浙江省", prefs.getString("user_sp_province_info", null));
		View content = main.findViewById(android.R.id.content);
		TextView prompt = findText(content, "你的地理位置有变化,是否要更新城市为 杭州市");
		assertTrue(prompt != null && prompt.isShown());

		// Accepting the prompt stores the new city and changes Main's title.
		findText(content, "更新").performClick();
		idle();
		assertEquals("杭州市", prefs.getString("user_sp_city_info", null));
		assertEquals("杭州市", title(main));
	}

	@Test
	public void sameLocationAsTheStoredCityPromptsNothing() throws Exception {
		MainActivity main = openMain("厦门市").get();
		locate("福建省", "厦门市");
		// No 更新 button appears anywhere in Main's content.
		assertNull(findText(main.findViewById(android.R.id.content), "更新"));
		assertEquals("厦门市", title(main));
	}
}
