/*
 * Drives Main's activity and discovery lists under Robolectric against rows put straight into
 * BmobStore. Each test seeds groups, activities or articles through the static builders and opens
 * Main with a stored city. It then reads rows by binding them through the list adapter, and taps
 * or drags the PullToRefreshListView. setUp must run first: it resets the store, logs a user in
 * through MainJobsTest and creates the two groups that activity rows point at by id. Every UI
 * action is followed by idle(), so queued main-looper work, query callbacks included, has run
 * before the asserts; MainJobsTest reuses group, activity and list from here.
 */
package com.telletor.yunzanxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.bmob.v3.BmobStore;
import cn.bmob.v3.datatype.BmobFile;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.ArticalBean;
import com.telletor.bean.GroupBean;

/**
 * Browsing activities and articles in Main's first two tabs, and reading an article.
 * The screen is tall enough for a page and a half of rows, so both list ends can be pulled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ListJobsTest {

	/**
	 * Object ids of the two groups made in setUp, one with group_state 2 and one with 1;
	 * activity() links rows to them by id only.
	 */
	String club, company;

	@Before
	public void setUp() {
		// Reset, then log in, then add the groups, so the user and both groups exist before any
		// test inserts activities that point at club or company.
		BmobStore.reset();
		MainJobsTest.login();
		club = group("鹭岛社团", 2);
		company = group("海湾企业", 1);
	}

	/**
	 * Same main-looper drain as MainJobsTest, so both classes settle the UI the same way.
	 */
	static void idle() {
		MainJobsTest.idle();
	}

	/**
	 * Returns the object id the store assigned on insert; callers keep the id, not the bean.
	 */
	static String group(String name, int state) {
		GroupBean group = new GroupBean();
		group.setGroup_name(name);
		group.setGroup_state(state);
		return BmobStore.insert(group);
	}

	/**
	 * The publisher is a bare GroupBean that carries only the id, so the group name the first test
	 * expects in a row ("鹭岛社团") has to come from the stored group row, not from this object.
	 */
	static String activity(String name, String groupId, String area, int state, String hotInfo) {
		GroupBean group = new GroupBean();
		group.setObjectId(groupId);
		ActivityBean activity = new ActivityBean();
		activity.setActivity_name(name);
		activity.setActivity_publisher_group(group);
		activity.setActivity_area(area);
		activity.setActivity_state(state);
		// Time and co-number are the same for every activity, and the first test expects both
		// verbatim in the club row, "3" coming from setActicity_co_number.
		activity.setActivity_time("2016-05-01 至 2016-05-02");
		activity.setActicity_co_number(3);
		activity.setActivity_hot_info(hotInfo);
		return BmobStore.insert(activity);
	}

	static String article(String catalog, String title) {
		ArticalBean article = new ArticalBean();
		article.setArtical_catalog(catalog);
		article.setArtical_title(title);
		article.setArtical_author("小张");
		// The URL embeds the title, so discoveryTabListsArticlesAndOpensOne can predict exactly
		// what the reader's WebView loads.
		article.setArtical_url("http://localhost/articles/" + title);
		return BmobStore.insert(article);
	}

	static MainActivity openMain(String city) {
		// MainJobsTest.openMain stores the city in preferences and idles after setup, so the first
		// query of each list has already run when this returns.
		return MainJobsTest.openMain(city).get();
	}

	static ListView list(MainActivity main, int id) {
		// The ids name the PullToRefreshListView wrappers; the inner ListView holds the adapter
		// the tests read and click.
		return ((PullToRefreshListView) main.findViewById(id)).getRefreshableView();
	}

	// the texts of the given views in row i, as the adapter binds it
	static List<String> row(ListView list, int i, int... ids) {
		// Binds a fresh row with a null convertView, so the texts reflect only what getView sets
		// for position i and nothing left over from a recycled view.
		View row = list.getAdapter().getView(i, null, list);
		List<String> texts = new ArrayList<String>();
		for (int id : ids) {
			// Each id must resolve to a TextView or subclass (a Button works) in the row;
			// otherwise the lookup or the cast fails the test.
			texts.add(((TextView) row.findViewById(id)).getText().toString());
		}
		return texts;
	}

	static void tapRow(ListView list, int i) {
		// Passes i as both position and id with a freshly bound view, which fires the list's
		// item-click listener the way a tap would.
		list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
	}

	// a finger put down at fromY, moved in steps to toY and lifted
	static void drag(View view, float fromY, float toY) {
		// All four events share one down time and lie 20 ms apart in event time; x stays at 50
		// throughout.
		long now = SystemClock.uptimeMillis();
		// Samples are down at fromY, a move a quarter of the way, a move to toY, and up at toY.
		// For example, fromY 10 and toY 400 gives 10, 107.5, 400, 400.
		float[] ys = { fromY, fromY + (toY - fromY) / 4, toY, toY };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < ys.length; i++) {
			MotionEvent event = MotionEvent.obtain(now, now + i * 20, actions[i], 50, ys[i], 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
		// Drains the looper so the refresh or page load set off by the release has finished before
		// the caller asserts.
		idle();
	}

	@Test
	public void activitiesTabShowsClubHotAndCompanyLists() {
		// One club activity in 厦门市, one club activity elsewhere carrying hot info, and one company
		// activity in 厦门市; each tab is expected to show exactly one of them.
		String party = activity("迎新晚会", club, "厦门市", 2, null);
		activity("福州义卖", club, "福州市", 1, "周末义卖,人气爆棚");
		String talk = activity("招聘宣讲", company, "厦门市", 3, null);
		MainActivity main = openMain("厦门市");

		// The club tab is the one showing after Main opens, so its list is read before any tab
		// click.
		ListView clubs = list(main, R.id.acrivity_pulllist_publisher);
		assertEquals(1, clubs.getAdapter().getCount());
		// Expected, in order: name, the publisher group's name, time, co-number and the action
		// button's text.
		assertEquals(Arrays.asList("迎新晚会", "鹭岛社团", "2016-05-01 至 2016-05-02", "3", "意向赞助"),
				row(clubs, 0, R.id.frg_my_group_item_name, R.id.frg_my_group_item_group, R.id.frg_my_group_item_time,
						R.id.ac_item_group_number, R.id.ac_set_group_item_action_btn));
		tapRow(clubs, 0);
		// The detail screen gets the activity's object id as the "activity_id" extra.
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(Activity_inDetail_Activity.class.getName(), detail.getComponent().getClassName());
		assertEquals(party, detail.getStringExtra("activity_id"));

		// The tabs switch visibility within the same Main, so the club list still exists but is no
		// longer shown.
		main.findViewById(R.id.telletor_activity_tab_hot).performClick();
		idle();
		ListView hot = list(main, R.id.acrivity_pulllist_hot);
		assertTrue(hot.isShown());
		assertFalse(clubs.isShown());
		// Only the 福州市 activity appears here, even though Main's city is 厦门市.
		assertEquals(1, hot.getAdapter().getCount());
		assertEquals(Arrays.asList("福州义卖", "周末义卖,人气爆棚"),
				row(hot, 0, R.id.custom_activity_tv_name, R.id.custom_activity_tv_hotinfo));

		main.findViewById(R.id.telletor_activity_tab_group).performClick();
		idle();
		ListView companies = list(main, R.id.acrivity_pulllist_group);
		assertTrue(companies.isShown());
		assertEquals(1, companies.getAdapter().getCount());
		// The company row's button reads 正在合作, where the club row's reads 意向赞助.
		assertEquals(Arrays.asList("招聘宣讲", "海湾企业", "正在合作"),
				row(companies, 0, R.id.frg_my_group_item_name, R.id.frg_my_group_item_group, R.id.ac_set_group_item_action_btn));
		tapRow(companies, 0);
		assertEquals(talk, shadowOf(main).getNextStartedActivity().getStringExtra("activity_id"));
	}

	@Test
	public void pullUpAppendsTheNextPageAndPullDownReloads() {
		// Twelve club activities inserted in order; the first page holds 10, with 活动12 on top, so
		// the newest come first.
		for (int i = 1; i <= 12; i++) {
			activity("活动" + i, club, "厦门市", 2, null);
		}
		MainActivity main = openMain("厦门市");
		PullToRefreshListView pull = (PullToRefreshListView) main.findViewById(R.id.acrivity_pulllist_publisher);
		ListView clubs = pull.getRefreshableView();
		assertEquals(10, clubs.getAdapter().getCount());
		assertEquals("活动12", row(clubs, 0, R.id.frg_my_group_item_name).get(0));

		// Drags 390 px upward from 10 px above the bottom, a pull-up at the list's end. It appends
		// the remaining 2 rows (10 + 2 = 12), with the oldest, 活动1, last.
		drag(pull, pull.getHeight() - 10, pull.getHeight() - 400);
		assertEquals(12, clubs.getAdapter().getCount());
		assertEquals("活动1", row(clubs, 11, R.id.frg_my_group_item_name).get(0));

		activity("活动13", club, "厦门市", 2, null);
		// Drags down from the top, a pull-down that replaces the list with a fresh first page. The
		// count falls back to 10 and the newly added 活动13 leads.
		drag(pull, 10, 400);
		assertEquals(10, clubs.getAdapter().getCount());
		assertEquals("活动13", row(clubs, 0, R.id.frg_my_group_item_name).get(0));
	}

	// Scrolled to its end, a list asks for the next page once: each row shows once and loading stops.
	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void scrollingToTheEndLoadsEachPageOnce() {
		for (int i = 1; i <= 15; i++) {
			activity("活动" + i, club, "厦门市", 2, null);
		}
		MainActivity main = openMain("厦门市");
		ListView clubs = list(main, R.id.acrivity_pulllist_publisher);
		// Selecting row 9 reaches the end of the first page of 10, which asks for page two; idle
		// lets it arrive so there are 15 rows.
		clubs.setSelection(9);
		idle();
		// Row 14 is the new end, and no third page exists, so the main looper has to fall idle
		// rather than keep scheduling more loads.
		clubs.setSelection(14);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Runs at most 200 single tasks instead of idle(), so work that keeps re-posting itself
		// fails the assert below instead of hanging the test.
		for (int task = 0; task < 200 && !looper.isIdle(); task++) {
			looper.runOneTask();
		}
		assertTrue(looper.isIdle());
		// A set exposes duplicates: 15 rows with 15 distinct names means page two was appended
		// exactly once.
		Set<String> names = new HashSet<String>();
		for (int i = 0; i < clubs.getAdapter().getCount(); i++) {
			names.add(row(clubs, i, R.id.frg_my_group_item_name).get(0));
		}
		assertEquals(15, clubs.getAdapter().getCount());
		assertEquals(15, names.size());
	}

	@Test
	public void emptyResultShowsTheEmptyImage() {
		// The only activity is in 厦门市 while Main opens on 福州市, so the club list is empty and the
		// loading image must be visible.
		activity("迎新晚会", club, "厦门市", 2, null);
		MainActivity main = openMain("福州市");
		assertEquals(0, list(main, R.id.acrivity_pulllist_publisher).getAdapter().getCount());
		assertTrue(main.findViewById(R.id.telletor_activity_loading_image).isShown());
	}

	@Test
	public void discoveryTabListsArticlesAndOpensOne() {
		// Two articles in different catalogs; each discovery tab is expected to list one catalog
		// only.
		String promo = article("市场推广", "推广之道");
		String plan = article("营销策划", "策划入门");
		MainActivity main = openMain("厦门市");
		main.findViewById(R.id.discovery_fragment_tabs).performClick();
		idle();

		ListView hot = list(main, R.id.discovery_pulllist_hot);
		assertTrue(hot.isShown());
		assertEquals(1, hot.getAdapter().getCount());
		// The row shows the stored createdAt cut to its first 16 characters; the value is read
		// back because the store set it on insert.
		String created = (String) BmobStore.row("ArticalBean", promo).get("createdAt");
		assertEquals(Arrays.asList("推广之道", "小张", created.substring(0, 16)),
				row(hot, 0, R.id.frg_article_item_title, R.id.frg_article_item_author, R.id.frg_article_item_time));

		main.findViewById(R.id.telletor_discovery_tab_publisher).performClick();
		idle();
		ListView plans = list(main, R.id.discovery_pulllist_publisher);
		assertTrue(plans.isShown());
		assertFalse(hot.isShown());
		assertEquals("策划入门", row(plans, 0, R.id.frg_article_item_title).get(0));

		tapRow(plans, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(plan, intent.getStringExtra("artical_id"));
		// The reader is built from the exact intent Main started, so it receives the same
		// artical_id extra.
		Artical_InDetail_Activity reader = Robolectric.buildActivity(Artical_InDetail_Activity.class, intent).setup().get();
		idle();
		assertEquals("策划入门", ((TextView) reader.findViewById(R.id.notification_title)).getText().toString());
		// The reader's author field shows the creation time prefix, not the author name.
		created = (String) BmobStore.row("ArticalBean", plan).get("createdAt");
		assertEquals(created.substring(0, 16), ((TextView) reader.findViewById(R.id.notification_author)).getText().toString());
		assertEquals("http://localhost/articles/策划入门",
				shadowOf((WebView) reader.findViewById(R.id.notification_article)).getLastLoadedUrl());
	}

	@Test
	public void aRowReusedForAnArticleWithoutCoverShowsNoCover() throws Exception {
		// Writes a real 8×8 PNG to a temp file so the cover URL points at a decodable image.
		File png = File.createTempFile("cover", ".png");
		FileOutputStream out = new FileOutputStream(png);
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// The first article gets a cover that points at that file; the second article keeps none.
		BmobStore.set("ArticalBean", article("市场推广", "推广之道"), "artical_cover",
				new BmobFile(png.getName(), null, Uri.fromFile(png).toString()));
		article("市场推广", "地推实战");
		MainActivity main = openMain("厦门市");
		main.findViewById(R.id.discovery_fragment_tabs).performClick();
		idle();
		ListView hot = list(main, R.id.discovery_pulllist_hot);
		// This test doesn't fix the order of the two articles, so the position of the covered one
		// is worked out from the adapter item: 0 if the first item has a cover, else 1.
		int covered = ((ArticalBean) hot.getAdapter().getItem(0)).getArtical_cover() != null ? 0 : 1;

		// This view is kept and handed back as convertView below, mimicking ListView recycling.
		View row = hot.getAdapter().getView(covered, null, hot);
		ImageView cover = (ImageView) row.findViewById(R.id.frg_article_item_cover);
		// The wait uses real sleeps, so the image is expected from work outside the main looper:
		// up to 250 × 20 ms = 5 s, idling each round to run anything it posted.
		for (int i = 0; i < 250 && cover.getDrawable() == null; i++) {
			Thread.sleep(20);
			idle();
		}
		assertNotNull(cover.getDrawable());
		// Rebinds the same view for the other, coverless article; the cover must be cleared rather
		// than left over from the previous binding.
		hot.getAdapter().getView(1 - covered, row, hot);
		idle();
		assertNull(cover.getDrawable());
	}
}
