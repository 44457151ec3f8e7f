/*
 * Drives PublishRequireActivity under Robolectric. Each test logs in a certified user of one
 * seeded group and opens the form with no extras. Helpers fill the cover, the text fields, the
 * tags and both times, then the test taps publish and checks the toast, the button, the broadcast
 * and the stored ActivityBean rows. A missing cover is refused, so pickCover must run before a
 * publish that should succeed. pickTime answers the date dialog and then the time dialog it leads
 * to, in that order. Publishing and uploading finish on the main looper, so idle() runs before the
 * results are read.
 */
package com.telletor.yunzanxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.bmob.v3.BmobStore;

import com.telletor.bean.GroupBean;
import com.telletor.bean.YZUserBean;

/**
 * Publish an activity: cover, fields, tags, times, then upload and save.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {
	/**
	 * Used to read back the broadcasts the form sends.
	 */
	Application app;
	/**
	 * Id of the seeded group. The certified user refers to it, and every published row must carry
	 * it as the publisher group.
	 */
	String group;

	@Before
	public void setUp() {
		BmobStore.reset();
		app = RuntimeEnvironment.getApplication();
		GroupBean g = new GroupBean();
		g.setGroup_name("鹭岛社团");
		g.setGroup_state(2);
		group = BmobStore.insert(g);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// a certified user of the group (state 2 club, 3 company), logged in
	String certifiedUser(int state) {
		// The state decides how the form asks for the place: state 3 turns the place field into a
		// province picker, as companyUserPicksTheProvinceAsPlace shows.
		YZUserBean user = new YZUserBean();
		user.setUsername("13800000002");
		user.setPassword("123456");
		user.setUser_state(state);
		GroupBean ref = new GroupBean();
		ref.setObjectId(group);
		user.setUser_group(ref);
		String id = BmobStore.insert(user);
		// Logs the new user in. The form reads the current user's state and group.
		BmobStore.setCurrentUser(id);
		return id;
	}

	// as Main's publish entry (PublishRequireClickListener) starts it: no extras
	ActivityController<PublishRequireActivity> open() {
		// Returns the controller rather than the activity, so a test can pause and resume the form
		// after the city picker.
		ActivityController<PublishRequireActivity> c = Robolectric.buildActivity(PublishRequireActivity.class, new Intent()).setup();
		idle();
		return c;
	}

	// tap the cover; the gallery crops and writes the picture to the picker's file
	static void pickCover(PublishRequireActivity a) throws Exception {
		a.findViewById(R.id.activity_cover_preview).performClick();
		// The cover tap must start a GET_CONTENT request with code 127 and an EXTRA_OUTPUT uri.
		// The picture is written to that uri because the result intent below carries nothing.
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(127, pick.requestCode);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		Uri out = pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		FileOutputStream os = new FileOutputStream(out.getPath());
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
		os.close();
		// The result goes straight to the form's onActivityResult with the same code 127.
		a.onActivityResult(127, Activity.RESULT_OK, new Intent());
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void addTag(Activity a, String tag) {
		type(a, R.id.labels_input, tag);
		// The add tap takes the input's text. Empty, too long or repeated tags are refused with a
		// toast, as badAndDuplicateTagsAreRefused shows.
		a.findViewById(R.id.clickable_text).performClick();
	}

	// date and then time through the picker dialogs
	static void pickTime(Activity a, int id, int year, int month, int day, int hour, int minute) {
		a.findViewById(id).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// updateDate takes a zero-based month, so month 5 becomes 4, which is May.
		date.updateDate(year, month - 1, day);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// Confirming the date opens the time dialog, which becomes the latest dialog once idle has
		// run.
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		time.updateTime(hour, minute);
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	static void fill(Activity a) {
		type(a, R.id.activity_name_input, "迎新晚会");
		type(a, R.id.activity_location_input, "学生活动中心");
		type(a, R.id.activity_scale_input, "200人");
		type(a, R.id.activity_info_input, "欢迎新同学");
	}

	/**
	 * Stored references read back as maps, with the referenced id under the objectId key.
	 */
	static Object objectId(Object pointer) {
		return ((Map<?, ?>) pointer).get("objectId");
	}

	@Test
	public void certifiedUserPublishesAnActivity() throws Exception {
		String me = certifiedUser(2);
		PublishRequireActivity a = open().get();
		pickCover(a);
		assertEquals(View.GONE, a.findViewById(R.id.activity_cover_hint).getVisibility());
		fill(a);
		addTag(a, "晚会");
		addTag(a, "新生");
		// a tag's ⅹ removes it
		ViewGroup tags = (ViewGroup) a.findViewById(R.id.wordews);
		assertEquals("新生  \u2179", ((TextView) tags.getChildAt(1)).getText().toString());
		tags.getChildAt(1).performClick();
		assertEquals(1, tags.getChildCount());
		pickTime(a, R.id.activity_start_time, 2025, 5, 1, 19, 0);
		pickTime(a, R.id.activity_end_time, 2025, 5, 1, 21, 30);
		// Times are shown as a two-digit year, month, day and 24-hour time, so 2025-05-01 19:00
		// becomes 25-05-01 19:00.
		assertEquals("25-05-01 19:00", text(a, R.id.activity_start_time));

		a.findViewById(R.id.publish_require_btn).performClick();
		// The button text is read before idle, so the publish has started but not finished at this
		// point.
		assertEquals("正在发布中...", text(a, R.id.publish_require_btn));
		idle();

		assertEquals("活动上传成功", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// The last broadcast sent must carry this action.
		assertEquals("com.yzxiaoyuan.activityREF", sent.get(sent.size() - 1).getAction());
		List<Map> rows = BmobStore.rows("ActivityBean");
		assertEquals(1, rows.size());
		Map row = rows.get(0);
		assertEquals("迎新晚会", row.get("activity_name"));
		assertEquals("学生活动中心", row.get("location"));
		assertEquals("200人", row.get("activity_scale"));
		assertEquals("欢迎新同学", row.get("activity_info"));
		// activity_time joins start and end with 至 padded by two spaces on each side. 25-05-01
		// 19:00 and 25-05-01 21:30 give the value below.
		assertEquals("25-05-01 19:00  至  25-05-01 21:30", row.get("activity_time"));
		assertEquals(Arrays.asList("晚会"), row.get("activity_label"));
		// A newly published activity is stored with state 2.
		assertEquals(2, ((Number) row.get("activity_state")).intValue());
		assertEquals(me, objectId(row.get("activity_publisher")));
		assertEquals(group, objectId(row.get("activity_publisher_group")));
		assertEquals("activity_img.jpg", ((Map<?, ?>) row.get("activity_cover")).get("filename"));
	}

	@Test
	public void companyUserPicksTheProvinceAsPlace() {
		certifiedUser(3);
		ActivityController<PublishRequireActivity> c = open();
		PublishRequireActivity a = c.get();
		View place = a.findViewById(R.id.activity_location_input);
		// For a state-3 user the place field is not focusable, so the place is chosen with a tap
		// that starts SelectCityActivity.
		assertFalse(place.isFocusable());
		place.performClick();
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(SelectCityActivity.class.getName(), intent.getComponent().getClassName());

		SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
		ListView provinces = (ListView) select.findViewById(R.id.province);
		// Clicks every item equal to 浙江. With one match, only that province is selected.
		for (int i = 0; i < provinces.getAdapter().getCount(); i++) {
			if ("浙江".equals(provinces.getAdapter().getItem(i))) {
				provinces.performItemClick(null, i, i);
			}
		}
		select.findViewById(R.id.confirm_btn).performClick();
		assertTrue(select.isFinishing());

		// The form reads the chosen province on resume. It shows 浙江省, with the suffix the list
		// item lacks.
		c.pause().resume();
		assertEquals("浙江省", text(a, R.id.activity_location_input));
	}

	@Test
	public void publishRefusesNoCoverAndEndBeforeStart() throws Exception {
		certifiedUser(2);
		PublishRequireActivity a = open().get();
		fill(a);
		// The times are typed directly in the display format, with the end a day before the start.
		type(a, R.id.activity_start_time, "25-05-02 10:00");
		type(a, R.id.activity_end_time, "25-05-01 10:00");
		a.findViewById(R.id.publish_require_btn).performClick();
		// Without a cover the form is refused before the times are checked.
		assertEquals("活动信息不完整", ShadowToast.getTextOfLatestToast());

		pickCover(a);
		a.findViewById(R.id.publish_require_btn).performClick();
		idle();
		// With a cover in place, the end-before-start times are refused: the button stays
		// clickable, the screen stays open and nothing is stored.
		assertEquals("时间填写格式错误", ShadowToast.getTextOfLatestToast());
		assertTrue(a.findViewById(R.id.publish_require_btn).isClickable());
		assertFalse(a.isFinishing());
		assertTrue(BmobStore.rows("ActivityBean").isEmpty());
	}

	@Test
	public void failedUploadEnablesTheButtonAgain() throws Exception {
		certifiedUser(2);
		PublishRequireActivity a = open().get();
		// the file area cannot be made: the upload fails
		new File(a.getFilesDir(), "bmob_files").createNewFile();
		pickCover(a);
		fill(a);
		type(a, R.id.activity_start_time, "25-05-01 10:00");
		type(a, R.id.activity_end_time, "25-05-01 12:00");
		a.findViewById(R.id.publish_require_btn).performClick();
		idle();
		// Only the start of the toast is compared, because more text may follow it. The button,
		// its text and the loading view are all restored, and no row is written.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("上传出错 , 请重试"));
		assertTrue(a.findViewById(R.id.publish_require_btn).isClickable());
		assertEquals("发布活动", text(a, R.id.publish_require_btn));
		assertEquals(View.GONE, a.findViewById(R.id.loading_view).getVisibility());
		assertTrue(BmobStore.rows("ActivityBean").isEmpty());
	}

	@Test
	public void badAndDuplicateTagsAreRefused() {
		certifiedUser(2);
		PublishRequireActivity a = open().get();
		addTag(a, "");
		assertEquals("请输入正确的标签格式", ShadowToast.getTextOfLatestToast());
		// A nine-character tag is refused just as an empty one is.
		addTag(a, "一二三四五六七八九");
		assertEquals("请输入正确的标签格式", ShadowToast.getTextOfLatestToast());
		addTag(a, "晚会");
		addTag(a, "晚会");
		assertEquals("已经添加过该标签了哦亲", ShadowToast.getTextOfLatestToast());
		// Only the first 晚会 was added.
		assertEquals(1, ((ViewGroup) a.findViewById(R.id.wordews)).getChildCount());
	}
}
