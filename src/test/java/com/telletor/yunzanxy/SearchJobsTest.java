/*
 * Drives the search screen, the group detail page and the group editor under Robolectric against
 * the in-process Bmob store, which setUp empties and fills with two groups before every test. The
 * helpers insert rows straight into the store, start each screen with the intent the app itself
 * would send, and tap views. Every query or save reply is posted to the main looper, so each step
 * that reaches the store is followed by idle() before anything is checked. Taps that leave a
 * screen are checked through the intent queued for the next activity, which is not started. The
 * editor test is the exception: it starts GroupEditActivity from that intent and then reads the
 * page that opened it.
 */
package com.telletor.yunzanxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.BmobStore;

import com.telletor.bean.ActivityBean;
import com.telletor.bean.ArticalBean;
import com.telletor.bean.EvaluateBean;
import com.telletor.bean.GroupBean;
import com.telletor.bean.LabelBean;
import com.telletor.bean.YZUserBean;

/** Search, the group page and its editor. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
	/**
	 * club (state 2, with aim and info) is the only row the club tab finds for 吉他, and company
	 * (state 1, with neither) is the only one the company tab finds; company also serves as the
	 * empty group.
	 */
	GroupBean club, company;

	@Before
	public void setUp() {
		// Drops every row left by the previous test and reloads the seed rows, among them the
		// label row whose hot tags the search screen shows.
		BmobStore.reset();
		club = group("吉他社", 2, "以琴会友", "每周五排练");
		company = group("吉他乐器公司", 1, null, null);
	}

	/**
	 * Inserts at once, so the returned bean already carries its objectId for intents and pointers;
	 * group_goal is always 4, which the group page shows as its goal count.
	 */
	static GroupBean group(String name, int state, String aim, String info) {
		GroupBean g = new GroupBean();
		g.setGroup_name(name);
		g.setGroup_state(state);
		g.setGroup_aim(aim);
		g.setGroup_info(info);
		g.setGroup_goal(4);
		BmobStore.insert(g);
		return g;
	}

	static ActivityBean activity(String name, GroupBean group) {
		ActivityBean a = new ActivityBean();
		a.setActivity_name(name);
		// The group page counts this group's activities through this pointer, and a search row
		// shows the group's name as its subtitle.
		a.setActivity_publisher_group(group);
		a.setActivity_time("16-05-01 18:00");
		BmobStore.insert(a);
		return a;
	}

	static void evaluate(GroupBean group, String content) {
		YZUserBean user = new YZUserBean();
		// Each evaluation gets its own user, named from the content's hash so that calls with
		// different content give different usernames; the row shows the nickname 小王, not the
		// username.
		user.setUsername("u" + content.hashCode());
		user.setUser_nickname("小王");
		BmobStore.insert(user);
		EvaluateBean e = new EvaluateBean();
		e.setEvaluate_group_target(group);
		e.setEvaluate_publisher(user);
		e.setEvaluate_star(5);
		e.setEvaluate_content(content);
		BmobStore.insert(e);
	}

	static void idle() {
		// Runs every task due on the main looper, including ones posted while it runs, so a store
		// reply and any query it triggers are both done when this returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static int icon(Activity a, int id) {
		// The resource id the ImageView's drawable was made from, read through its Robolectric
		// shadow; the tab tests use it to tell the found and notfound icons apart.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	// as Main's search entry (SearchClickListener) opens it: no extras
	static SearchActivity openSearch() {
		// setup() takes the activity through create, start, resume and visible; the idle after it
		// lets the first query, the hot tags, answer.
		SearchActivity s = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
		idle();
		return s;
	}

	static void search(SearchActivity s, int tabIcon, String keyword) {
		// The tab is chosen first: the search uses the kind selected when the button is pressed,
		// as the club and company test shows on one screen.
		s.findViewById(tabIcon).performClick();
		idle();
		((TextView) s.findViewById(R.id.keyword_input)).setText(keyword);
		s.findViewById(R.id.search_btn).performClick();
		idle();
	}

	// taps a result row and returns the screen it opens
	static Intent openResult(SearchActivity s, int position) {
		ListView list = (ListView) s.findViewById(R.id.result_list);
		// ListView.performItemClick accepts a null view; position and id are both passed as the
		// row index.
		list.performItemClick(null, position, position);
		// Each call takes one intent off the activity's started queue; the next activity itself is
		// never launched.
		return shadowOf(s).getNextStartedActivity();
	}

	// as the person tab (target_group_is_my) or a search result (group id only) opens it
	static Group_Indetail_Activity openGroup(GroupBean g, boolean mine) {
		// Only the group id is passed, and the page loads the rest from the store; adding
		// target_group_is_my shows the edit button, which stays GONE otherwise.
		Intent intent = new Intent().putExtra("group_id", g.getObjectId());
		if (mine) intent.putExtra("target_group_is_my", true);
		Group_Indetail_Activity page = Robolectric.buildActivity(Group_Indetail_Activity.class, intent).setup().get();
		idle();
		return page;
	}

	@Test
	public void kindsSwitchIconTitleAndHotTags() {
		// The screen opens on the activity kind: its header, its found icon and the first activity
		// hot tag 迎新晚会.
		SearchActivity s = openSearch();
		assertEquals("热门活动", text(s, R.id.header_title));
		assertEquals(R.drawable.active_found, icon(s, R.id.action_icon));
		ViewGroup tags = (ViewGroup) s.findViewById(R.id.wordpad);
		assertEquals(View.VISIBLE, tags.getVisibility());
		assertEquals("迎新晚会", ((TextView) tags.getChildAt(0)).getText().toString());

		// Switching to companies swaps both icons and the header, and refills the tag pad with the
		// six company tags of the stored label row.
		s.findViewById(R.id.company_icon).performClick();
		idle();
		assertEquals("热门企业", text(s, R.id.header_title));
		assertEquals(R.drawable.company_found, icon(s, R.id.company_icon));
		assertEquals(R.drawable.active_notfound, icon(s, R.id.action_icon));
		assertEquals(6, tags.getChildCount());
		assertEquals("互联网公司", ((TextView) tags.getChildAt(0)).getText().toString());
	}

	@Test
	public void missingHotTagsLeaveTheHeaderHidden() {
		// A bean with only the seeded label row's objectId is enough to delete that row; with no
		// listener the delete takes effect at once and nothing is posted.
		LabelBean tags = new LabelBean();
		tags.setObjectId("4KvO2223");
		tags.delete(RuntimeEnvironment.getApplication());
		idle();
		SearchActivity s = openSearch();
		assertEquals("热门活动", text(s, R.id.header_title));
		// With no label row the header still shows the default kind, but the tag pad is GONE.
		assertEquals(View.GONE, s.findViewById(R.id.wordpad).getVisibility());
	}

	@Test
	public void tappingATagListsActivitiesAndOpensTheDetail() {
		// Only 2016迎新晚会 contains the first hot tag 迎新晚会, so one of the two activities matches.
		ActivityBean gala = activity("2016迎新晚会", club);
		activity("篮球联赛", club);
		SearchActivity s = openSearch();
		((ViewGroup) s.findViewById(R.id.wordpad)).getChildAt(0).performClick();
		idle();
		assertEquals("迎新晚会", text(s, R.id.keyword_input));
		assertEquals("为你找到 1 条结果", ShadowToast.getTextOfLatestToast());
		ListView list = (ListView) s.findViewById(R.id.result_list);
		assertEquals(View.VISIBLE, list.getVisibility());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("2016迎新晚会", ((TextView) row.findViewById(R.id.item_tv_title)).getText().toString());
		// The subtitle is the publisher group's name, reached through the activity's group
		// pointer.
		assertEquals("吉他社", ((TextView) row.findViewById(R.id.item_tv_subtitle)).getText().toString());

		Intent next = openResult(s, 0);
		// The detail screen gets only activity_id, the objectId of the tapped row's activity.
		assertEquals(Activity_inDetail_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals(gala.getObjectId(), next.getStringExtra("activity_id"));
	}

	@Test
	public void articleSearchOpensTheArticle() {
		ArticalBean article = new ArticalBean();
		article.setArtical_title("校园营销经验心得");
		article.setArtical_author("小李");
		BmobStore.insert(article);
		SearchActivity s = openSearch();
		// 营销 is contained in the title 校园营销经验心得, so exactly one article matches.
		search(s, R.id.article_icon, "营销");
		assertEquals("为你找到 1 条结果", ShadowToast.getTextOfLatestToast());
		Intent next = openResult(s, 0);
		assertEquals(Artical_InDetail_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals(article.getObjectId(), next.getStringExtra("artical_id"));
	}

	@Test
	public void clubAndCompanySearchesKeepToTheirKindAndOpenTheGroupPage() {
		SearchActivity s = openSearch();
		// Both group names contain 吉他, yet the club tab finds one row, the club, because the kinds
		// are kept apart.
		search(s, R.id.group_icon, "吉他");
		assertEquals("为你找到 1 条结果", ShadowToast.getTextOfLatestToast());
		Intent next = openResult(s, 0);
		assertEquals(Group_Indetail_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals(club.getObjectId(), next.getStringExtra("group_id"));

		// The same screen is reused: choosing the company tab and searching again replaces the
		// list, so row 0 is now the company.
		search(s, R.id.company_icon, "吉他");
		assertEquals(company.getObjectId(), openResult(s, 0).getStringExtra("group_id"));
	}

	@Test
	public void emptyKeywordAndNoMatch() {
		SearchActivity s = openSearch();
		// An empty keyword only toasts a prompt.
		search(s, R.id.action_icon, "");
		assertEquals("请输入查询关键字", ShadowToast.getTextOfLatestToast());
		search(s, R.id.action_icon, "不存在的活动");
		assertEquals("没有查询结果哦 亲", ShadowToast.getTextOfLatestToast());
		// No match shows the empty view and makes the list INVISIBLE rather than GONE.
		assertEquals(View.VISIBLE, s.findViewById(R.id.empty_view).getVisibility());
		assertEquals(View.INVISIBLE, s.findViewById(R.id.result_list).getVisibility());
	}

	@Test
	public void groupPageShowsInfoActivitiesAndEvaluations() {
		// Three activities and one evaluation for the club; first is the earliest and becomes row
		// 0 of the page's activity list.
		ActivityBean first = activity("新生音乐会", club);
		activity("吉他教学", club);
		activity("草地音乐节", club);
		evaluate(club, "合作愉快");
		Group_Indetail_Activity page = openGroup(club, false);
		assertEquals("吉他社", text(page, R.id.group_indetail_name));
		assertEquals("以琴会友", text(page, R.id.group_indetail_aim));
		assertEquals("每周五排练", text(page, R.id.group_indetail_intro));
		// The count shows all three activities while the list below holds only two rows; the goal
		// count is the 4 that every helper group gets.
		assertEquals("3", text(page, R.id.group_child_activity));
		assertEquals("4", text(page, R.id.group_child_goal));
		// Opened without target_group_is_my, so the edit button is GONE.
		assertEquals(View.GONE, page.findViewById(R.id.group_indetail_title_edit).getVisibility());
		ListView activities = (ListView) page.findViewById(R.id.group_indetail_activity_listview);
		assertEquals(2, activities.getAdapter().getCount());
		ListView evaluates = (ListView) page.findViewById(R.id.group_indetail_evaluate_listview);
		View row = evaluates.getAdapter().getView(0, null, evaluates);
		assertEquals("小王", ((TextView) row.findViewById(R.id.evaluate_tv_publisher)).getText().toString());
		// fewer than three evaluations: no "more" button
		assertEquals(View.GONE, page.findViewById(R.id.group_indetail_more_eva).getVisibility());

		activities.performItemClick(null, 0, 0);
		assertEquals(first.getObjectId(), shadowOf(page).getNextStartedActivity().getStringExtra("activity_id"));
		// The activity count block opens the full list with all_activity set to 1002 and this
		// group's id; the goal block opens all evaluations.
		page.findViewById(R.id.group_indetail_activity).performClick();
		Intent all = shadowOf(page).getNextStartedActivity();
		assertEquals(AllActivityActivity.class.getName(), all.getComponent().getClassName());
		assertEquals(1002, all.getIntExtra("all_activity", 0));
		assertEquals(club.getObjectId(), all.getStringExtra("group_id"));
		page.findViewById(R.id.group_indetail_goal).performClick();
		Intent more = shadowOf(page).getNextStartedActivity();
		assertEquals(AllEvaluateActivity.class.getName(), more.getComponent().getClassName());
		assertEquals(club.getObjectId(), more.getStringExtra("all_evaluate_group_id"));
	}

	@Test
	public void emptyGroupShowsPlaceholders() {
		// company has no aim, info, activities or evaluations, so each part of the page falls back
		// to its placeholder.
		Group_Indetail_Activity page = openGroup(company, false);
		assertEquals("暂无简介  等待管理员更新呐...", text(page, R.id.group_indetail_intro));
		assertEquals("0", text(page, R.id.group_child_activity));
		assertEquals(View.VISIBLE, page.findViewById(R.id.group_indetail_activity_listview_init).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.group_indetail_evaluate_listview_init).getVisibility());
	}

	@Test
	public void myGroupIsEditedAndThePageReloads() throws Exception {
		// Opened as the group's owner, so the edit button is shown and can be tapped.
		Group_Indetail_Activity page = openGroup(club, true);
		page.findViewById(R.id.group_indetail_title_edit).performClick();
		Intent edit = shadowOf(page).getNextStartedActivity();
		assertEquals(GroupEditActivity.class.getName(), edit.getComponent().getClassName());

		// The editor is started from the intent the page queued, so it sees exactly the extras the
		// page sent; after idle it shows the stored aim.
		GroupEditActivity editor = Robolectric.buildActivity(GroupEditActivity.class, edit).setup().get();
		idle();
		assertEquals("以琴会友", text(editor, R.id.group_aim_input));
		// a new icon: the gallery crops the picture into the picker's file
		editor.findViewById(R.id.group_icon_layout).performClick();
		// The icon row starts a picker for a result with request code 127, and the picker's intent
		// names the file to write through EXTRA_OUTPUT.
		ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(127, pick.requestCode);
		Uri out = pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// A real 8x8 PNG is written to that file, as the cropping gallery would, so the editor has
		// a picture to upload.
		FileOutputStream os = new FileOutputStream(out.getPath());
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
		os.close();
		// The result carries an empty intent, so the editor has to take the picture from the
		// EXTRA_OUTPUT file, not from the reply's data.
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
		((TextView) editor.findViewById(R.id.group_aim_input)).setText("弹唱人生");
		((TextView) editor.findViewById(R.id.group_info_input)).setText("每周六排练");
		editor.findViewById(R.id.group_save_btn).performClick();
		// One idle runs the save's reply, the toast, the finish and the page's reload together.
		idle();

		assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
		assertTrue(editor.isFinishing());
		// The stored row is read directly, so these checks do not depend on what the screens
		// display.
		Map<String, Object> row = BmobStore.row("GroupBean", club.getObjectId());
		assertEquals("弹唱人生", row.get("group_aim"));
		assertEquals("每周六排练", row.get("group_info"));
		// group_icon is set only once the picked picture has been stored with the group.
		assertNotNull(row.get("group_icon"));
		// com.group.refresh reloads the page
		assertEquals("弹唱人生", text(page, R.id.group_indetail_aim));
		assertEquals("每周六排练", text(page, R.id.group_indetail_intro));
	}
}
