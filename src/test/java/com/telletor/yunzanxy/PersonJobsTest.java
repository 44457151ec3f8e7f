/*
 * Drives the personal-centre screens under Robolectric. Each test seeds BmobStore with a logged-in
 * user and one group, then opens MainActivity's person tab or a screen launched from it. It taps
 * views and checks the shown text, the next started intent, the latest toast and the stored rows.
 * The helpers chain together: start builds an activity, sets it up and drains the main looper;
 * open taps a view and returns the intent that tap started; start(…, open(…)) hands that intent to
 * the next screen. Taps post work to the main looper, so idle() must run before results are read.
 * approve() and activity() only change stored rows, so they run before the screen under test is
 * started.
 */
package com.telletor.yunzanxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;
import java.util.Map;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobStore;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobDate;
import cn.bmob.v3.datatype.BmobFile;

import com.telletor.bean.ActivityBean;
import com.telletor.bean.CooperationBean;
import com.telletor.bean.GroupBean;
import com.telletor.bean.YZUserBean;

/**
 * Personal centre and the screens it opens: profile, my activities,
 * certification, my certificate, settings and about, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {

	/**
	 * Object ids returned by BmobStore.insert for the logged-in user and the group. They are set
	 * fresh in setUp and used both inside references and for row lookups.
	 */
	String me, group;
	/**
	 * The preferences file the screens are expected to read. A test that needs another value
	 * writes it before starting the screen, so the screen sees the new value.
	 */
	SharedPreferences prefs;

	@Before
	public void setUp() {
		// Runs before any seeding, so rows counted later in a test, such as the GroupBean rows in
		// the certification test, come only from that test.
		BmobStore.reset();
		YZUserBean user = new YZUserBean();
		user.setUsername("13700000007");
		user.setMobilePhoneNumber("13700000007");
		user.setPassword("123456");
		user.setUser_nickname("小赞");
		user.setUser_intro("爱运动");
		user.setUser_state(1);
		// These are the uncertified starting values the catalogue and form tests rely on.
		// approve() overwrites user_state with 2 and replaces the result.
		user.setUser_certificate_result("未认证");
		user.setUser_icon(new BmobFile("avatar.jpg", "", "file:///sdcard/avatar.jpg"));
		me = BmobStore.insert(user);
		// Makes the inserted user the logged-in one, which every screen reads.
		// logOutReturnsToLogin checks that reading it back gives null afterwards.
		BmobStore.setCurrentUser(me);
		GroupBean g = new GroupBean();
		g.setGroup_name("青年志愿者协会");
		g.setGroup_state(2);
		g.setGroup_area("福建省");
		group = BmobStore.insert(g);
		// The file name and keys must match the ones the screens read. The certification form
		// shows this province, and the certificate and about screens dial this number as
		// tel:40000000000.
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("donimo_sp_file", Context.MODE_PRIVATE);
		// as WelcomeActivity and LoginActivity store them
		prefs.edit().putString("user_sp_province_info", "福建省").putString("sp_tag_service_tel", "40000000000").commit();
	}

	/**
	 * Sets the object id on a fresh bean and returns that same bean, so a stored field can refer
	 * inline to an existing row by id alone.
	 */
	static <T extends BmobObject> T ref(T bean, String id) {
		bean.setObjectId(id);
		return bean;
	}

	/** The service console approves the certification. */
	void approve() {
		// Writes the certified fields straight into the user row, so screens started afterwards
		// see the certified state. The group reference is what the person centre passes on as
		// group_id and what the certificate screen names.
		BmobStore.set("_User", me, "user_state", 2);
		BmobStore.set("_User", me, "user_group", ref(new GroupBean(), group));
		BmobStore.set("_User", me, "user_certificate_result", "已通过");
		BmobStore.set("_User", me, "user_certificate_time", new BmobDate(new Date()));
	}

	/**
	 * Inserts an activity published by the given user id in the shared group and returns its new
	 * id. The delete test relies on state 2 being deletable and state 3 being refused.
	 */
	String activity(String name, int state, String publisher) {
		ActivityBean a = new ActivityBean();
		a.setActivity_name(name);
		a.setActivity_state(state);
		a.setActivity_publisher(ref(new YZUserBean(), publisher));
		a.setActivity_publisher_group(ref(new GroupBean(), group));
		return BmobStore.insert(a);
	}

	static void idle() {
		// Runs every task queued on the main looper, so posted clicks, callbacks, dialogs and
		// toasts have happened before an assertion reads them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// views can be found and clicked.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/** Main opens on the activity tab; the user goes to the person tab. */
	static MainActivity personTab() {
		MainActivity main = start(MainActivity.class, new Intent());
		// The tab click is followed by idle so the person tab's views and data are in place before
		// they are looked up.
		main.findViewById(R.id.person_fragment_tabs).performClick();
		idle();
		return main;
	}

	/** Taps a view and returns the screen it opens. */
	static Intent open(Activity from, int id) {
		from.findViewById(id).performClick();
		idle();
		// Robolectric returns the oldest started intent not yet read and removes it, or null when
		// none is left. Each call therefore sees only new intents.
		return shadowOf(from).getNextStartedActivity();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Searches linearly by the prefix of each item's toString and returns the first match. For
	 * example, an item whose text begins with the name but continues still matches. It returns -1
	 * when nothing matches, which the province test uses to prove a university is gone.
	 */
	static int position(ListAdapter adapter, String name) {
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i).toString().startsWith(name)) {
				return i;
			}
		}
		return -1;
	}

	static void longPress(ListView list, int position) {
		// Calls the list's long-click listener directly, with a null view and the position used as
		// the id. It needs a listener to be set, so the group-list test checks for null instead of
		// pressing.
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
	}

	/** Answers the pick-and-crop request (127) with a picture written where the crop goes. */
	static void pickPhoto(Activity activity, Uri target) throws Exception {
		// Takes the pending for-result intent so receiveResult can be matched to it. The result
		// intent passed below is empty, so the file written at target's path is the only place the
		// screen can read the picture from.
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		FileOutputStream out = new FileOutputStream(target.getPath());
		Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		// receiveResult delivers RESULT_OK to the screen's onActivityResult together with the
		// request code recorded for pick.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent());
	}

	@Test
	public void personCentreShowsProfileCountsAndOpensMyGroup() {
		// Approve first, so the group row opens the user's group instead of showing the
		// certification bar.
		approve();
		// Two activities and one cooperation, all published by me, produce the counts 2 and 1
		// asserted below. Both activity states are counted.
		activity("迎新晚会", 2, me);
		activity("篮球联赛", 3, me);
		CooperationBean co = new CooperationBean();
		co.setCooperation_publisher(ref(new YZUserBean(), me));
		BmobStore.insert(co);
		MainActivity main = personTab();
		assertEquals("小赞", text(main, R.id.person_user_nickname));
		assertEquals("爱运动", text(main, R.id.person_user_intro));
		assertEquals("2", text(main, R.id.my_activity_indetail));
		assertEquals("1", text(main, R.id.my_intent_indetail));
		assertEquals("我的社团", text(main, R.id.person_orgnize_ll_text));
		// With the user certified, the group row passes the user's group id and marks the group as
		// the user's own.
		Intent mine = open(main, R.id.person_orgnize_ll);
		assertEquals(Group_Indetail_Activity.class.getName(), mine.getComponent().getClassName());
		assertEquals(group, mine.getStringExtra("group_id"));
		assertTrue(mine.getBooleanExtra("target_group_is_my", false));
		assertEquals(CooperationActivity.class.getName(), open(main, R.id.person_my_intent).getComponent().getClassName());
	}

	@Test
	public void uncertifiedGroupRowOffersCertification() {
		// Without approve() the user is uncertified, so tapping the group row starts nothing and
		// adds a bar to the content view instead.
		MainActivity main = personTab();
		main.findViewById(R.id.person_orgnize_ll).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
		// The bar is found by position: it is the last child of android.R.id.content, with its
		// message at child 0 and its action at child 1. Adding another view to the content view
		// would shift it.
		ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		assertEquals("你还没有通过认证,请提交身份认证", ((TextView) bar.getChildAt(0)).getText().toString());
		bar.getChildAt(1).performClick();
		assertEquals(SelectCerCatalogActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void logOutReturnsToLogin() {
		MainActivity main = personTab();
		Intent login = open(main, R.id.person_exit_ll);
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals("请重新进入云赞并登录", ShadowToast.getTextOfLatestToast());
		// After logout the current user reads back as null, and the main screen is finishing, so
		// it is not left behind the login screen.
		assertNull(BmobUser.getCurrentUser(main, YZUserBean.class));
		assertTrue(main.isFinishing());
	}

	@Test
	public void myActivitiesListsMineAndDeletesOneNotStartedWithItsCooperations() {
		String notStarted = activity("迎新晚会", 2, me);
		String started = activity("篮球联赛", 3, me);
		// An activity by a different user must stay out of the list, which is why the count below
		// is 2.
		activity("别人的活动", 2, BmobStore.insert(new YZUserBean()));
		CooperationBean co = new CooperationBean();
		co.setCooperation_content(ref(new ActivityBean(), notStarted));
		BmobStore.insert(co);
		AllActivityActivity screen = start(AllActivityActivity.class, open(personTab(), R.id.person_my_activity));
		ListView list = (ListView) screen.findViewById(R.id.all_activity_list);
		assertEquals(2, list.getAdapter().getCount());

		// Positions are looked up by name because the test does not fix the list order. The
		// state-3 activity is refused with a toast.
		longPress(list, position(list.getAdapter(), "篮球联赛"));
		assertEquals("该活动已经开始,不可删除", ShadowToast.getTextOfLatestToast());
		longPress(list, position(list.getAdapter(), "迎新晚会"));
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button of the confirm dialog starts the delete. idle lets the deletes and
		// the list refresh finish before the checks.
		idle();
		assertEquals("删除活动成功", ShadowToast.getTextOfLatestToast());
		assertNull(BmobStore.row("ActivityBean", notStarted));
		assertNotNull(BmobStore.row("ActivityBean", started));
		assertTrue(BmobStore.rows("CooperationBean").isEmpty());
		// The adapter shrinks in place, leaving the started activity at position 0, which the
		// click below opens.
		assertEquals(1, list.getAdapter().getCount());

		// performItemClick with a null view still calls the item-click listener. The detail intent
		// carries the remaining activity's id.
		list.performItemClick(null, 0, 0);
		Intent detail = shadowOf(screen).getNextStartedActivity();
		assertEquals(Activity_inDetail_Activity.class.getName(), detail.getComponent().getClassName());
		assertEquals(started, detail.getStringExtra("activity_id"));
	}

	@Test
	public void aGroupsActivitiesCannotBeDeletedFromItsList() {
		activity("迎新晚会", 2, BmobStore.insert(new YZUserBean()));
		// With all_activity set to 1002 and a group id, the list shows the group's activity even
		// though another user published it, and it installs no long-click listener at all.
		AllActivityActivity screen = start(AllActivityActivity.class,
				new Intent().putExtra("all_activity", 1002).putExtra("group_id", group));
		ListView list = (ListView) screen.findViewById(R.id.all_activity_list);
		assertEquals(1, list.getAdapter().getCount());
		assertNull(list.getOnItemLongClickListener());
	}

	@Test
	public void certificationCatalogueOpensTheFormForEitherKind() {
		// For an uncertified user this row opens the catalogue. After approve() the same row opens
		// MyCertificateActivity, as the certificate test shows.
		SelectCerCatalogActivity screen = start(SelectCerCatalogActivity.class,
				open(personTab(), R.id.person_certificate_ll));
		screen.findViewById(R.id.individual_layout).performClick();
		idle();
		Intent form = shadowOf(screen).getNextStartedActivity();
		assertEquals(SubmitCertificateActivity.class.getName(), form.getComponent().getClassName());
		// The individual entry passes SUBMIT_FINAL_TAG 3 and the organisation entry passes 2. The
		// form tests start SubmitCertificateActivity with these same values.
		assertEquals(3, form.getIntExtra("SUBMIT_FINAL_TAG", 0));
		screen.findViewById(R.id.organization_layout).performClick();
		idle();
		assertEquals(2, shadowOf(screen).getNextStartedActivity().getIntExtra("SUBMIT_FINAL_TAG", 0));
	}

	@Test
	public void aPendingRequestIsNotSubmittedAgain() {
		// With the stored result set to the in-review value, choosing a kind shows a toast and
		// starts no form.
		BmobStore.set("_User", me, "user_certificate_result", "审核中");
		SelectCerCatalogActivity screen = start(SelectCerCatalogActivity.class, new Intent());
		screen.findViewById(R.id.individual_layout).performClick();
		idle();
		assertEquals("认证审核中,请等待认证结果", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void submitCertificationWithProvinceUniversityNewGroupAndPhoto() throws Exception {
		// The controller is kept so the form can be paused and resumed after the city picker
		// closes.
		ActivityController<SubmitCertificateActivity> controller = Robolectric.buildActivity(
				SubmitCertificateActivity.class, new Intent().putExtra("SUBMIT_FINAL_TAG", 3)).setup();
		idle();
		SubmitCertificateActivity form = controller.get();
		AutoCompleteTextView university = (AutoCompleteTextView) form.findViewById(R.id.university_auto_tag);
		AutoCompleteTextView groupName = (AutoCompleteTextView) form.findViewById(R.id.company_auto_tag);
		// The starting province comes from the preferences written in setUp. The university
		// suggestions follow that province, and the group-name suggestions come from the stored
		// group rows.
		assertEquals("福建省", text(form, R.id.province_select_text));
		assertTrue(position(university.getAdapter(), "厦门大学") >= 0);
		assertEquals("青年志愿者协会", groupName.getAdapter().getItem(0));

		form.findViewById(R.id.city_select_text).performClick();
		// Robolectric does not launch started activities, so the test starts the picker itself
		// with the intent the form sent.
		SelectCityActivity picker = start(SelectCityActivity.class, shadowOf(form).getNextStartedActivity());
		ListView provinces = (ListView) picker.findViewById(R.id.province);
		// The picker's item 北京 appears on the form as 北京市, so the form does not simply copy the
		// list text.
		provinces.performItemClick(null, position(provinces.getAdapter(), "北京"), 0);
		picker.findViewById(R.id.confirm_btn).performClick();
		// Pause and then resume replay returning from the picker. The province text and the
		// university list change at that point, not at the confirm tap.
		controller.pause().resume();
		idle();
		assertEquals("北京市", text(form, R.id.province_select_text));
		assertTrue(position(university.getAdapter(), "北京大学") >= 0);
		// The university list is replaced, not extended: the old province's university is gone.
		assertEquals(-1, position(university.getAdapter(), "厦门大学"));

		form.findViewById(R.id.photo_upload_view).performClick();
		// The picker's uri is where the cropped photo must be written. Once the result arrives,
		// the upload hint is hidden.
		pickPhoto(form, form.getImagePicker().uri);
		assertEquals(View.GONE, form.findViewById(R.id.photo_upload_hint).getVisibility());
		// A name not among the stored groups makes the submit create a new GroupBean row.
		groupName.setText("北大摄影社");
		form.findViewById(R.id.submit_btn).performClick();
		idle();
		assertEquals("已提交申请,我们会尽快处理", ShadowToast.getTextOfLatestToast());
		assertTrue(form.isFinishing());
		Map<String, Object> row = BmobStore.row("_User", me);
		assertEquals("审核中", row.get("user_certificate_result"));
		assertNotNull(row.get("user_certificate_basis"));
		List<Map<String, Object>> groups = BmobStore.rows("GroupBean");
		// The new group is the last GroupBean row, after the one from setUp. It takes the form's
		// current province as its area.
		Map<String, Object> created = groups.get(groups.size() - 1);
		assertEquals("北大摄影社", created.get("group_name"));
		assertEquals("北京市", created.get("group_area"));
		assertEquals(2, ((Number) created.get("group_state")).intValue());
	}

	@Test
	public void companyFormHidesUniversityAndRefusesSubmissionWithoutPhoto() {
		SubmitCertificateActivity form = start(SubmitCertificateActivity.class,
				new Intent().putExtra("SUBMIT_FINAL_TAG", 2));
		// With tag 2 the university field is hidden and the name field asks for a company name.
		assertEquals(View.GONE, form.findViewById(R.id.university_auto_tag).getVisibility());
		assertEquals("填写企业全称", ((TextView) form.findViewById(R.id.company_auto_tag)).getHint().toString());
		// Submitting without a photo is refused. The stored result stays unchanged, and the button
		// text, its clickability and the loading view are all back to their idle state.
		form.findViewById(R.id.submit_btn).performClick();
		idle();
		assertEquals("认证资料填写不完整", ShadowToast.getTextOfLatestToast());
		assertEquals("未认证", BmobStore.row("_User", me).get("user_certificate_result"));
		TextView submit = (TextView) form.findViewById(R.id.submit_btn);
		assertTrue(submit.isClickable());
		assertEquals("提交资质认证", submit.getText().toString());
		assertEquals(View.GONE, form.findViewById(R.id.loading_view).getVisibility());
	}

	@Test
	public void provinceWithoutUniversitiesOffersNoneAndNoGroups() {
		// With this province value the university adapter is empty and no group adapter is set at
		// all, so getAdapter returns null.
		prefs.edit().putString("user_sp_province_info", "全国").commit();
		SubmitCertificateActivity form = start(SubmitCertificateActivity.class,
				new Intent().putExtra("SUBMIT_FINAL_TAG", 3));
		assertEquals(0, ((AutoCompleteTextView) form.findViewById(R.id.university_auto_tag)).getAdapter().getCount());
		assertNull(((AutoCompleteTextView) form.findViewById(R.id.company_auto_tag)).getAdapter());
	}

	@Test
	public void myCertificateShowsKindGroupAndTimeAndCallsService() {
		approve();
		// After approve() the certificate row opens MyCertificateActivity instead of the
		// catalogue.
		MyCertificateActivity screen = start(MyCertificateActivity.class, open(personTab(), R.id.person_certificate_ll));
		assertEquals("云赞社团认证", text(screen, R.id.certificate_indetail_catalog));
		assertEquals("我的组织 : 青年志愿者协会", text(screen, R.id.certificate_indetail_org));
		// The time is shown as year-month-day hours:minutes. It is checked by pattern because
		// approve() stores the current time.
		assertTrue(text(screen, R.id.certificate_indetail_updatetime).matches("认证时间 : \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
		screen.findViewById(R.id.certificate_indetail_call).performClick();
		Intent call = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The call uses the number written in setUp under sp_tag_service_tel.
		assertEquals("tel:40000000000", call.getDataString());
	}

	@Test
	public void settingsStoreTheNotificationSwitchAndOpenAbout() throws Exception {
		// On the person tab, the title bar's right button opens the settings screen.
		Intent open = open(personTab(), R.id.title_bar_right_btn);
		ActivityController<SystemSettingActivity> controller = Robolectric.buildActivity(SystemSettingActivity.class, open).setup();
		SystemSettingActivity settings = controller.get();
		((CheckBox) settings.findViewById(R.id.set_notification_cb)).performClick();
		settings.findViewById(R.id.top_line_layout).performClick();
		Intent about = shadowOf(settings).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
		controller.pause().stop().destroy();
		assertFalse(prefs.getBoolean("system_notification_sp_tag", true));

		AboutActivity screen = start(AboutActivity.class, about);
		// The shown text must equal the raw resource decoded as UTF-8. The relative path requires
		// the tests to run from the module directory.
		String raw = new String(Files.readAllBytes(Paths.get("src/main/res/raw/about_yunzan.txt")), StandardCharsets.UTF_8);
		assertEquals(raw, text(screen, R.id.about_text));
		// Tapping about_back_button starts an intent carrying the service number as a tel: uri.
		screen.findViewById(R.id.about_back_button).performClick();
		assertEquals("tel:40000000000", shadowOf(screen).getNextStartedActivity().getDataString());
	}

	@Test
	public void editProfileChangesNicknameIntroAndAvatar() throws Exception {
		MainActivity main = personTab();
		Intent edit = open(main, R.id.person_personinfo_ll);
		PersonSettingActivity screen = start(PersonSettingActivity.class, edit);
		EditText nickname = (EditText) screen.findViewById(R.id.personsetting_nickname_edittext);
		EditText intro = (EditText) screen.findViewById(R.id.personsetting_signal_edittext);
		assertEquals("小赞", nickname.getText().toString());
		assertEquals("爱运动", intro.getText().toString());
		screen.findViewById(R.id.personsetting_icon_rl).performClick();
		// The avatar tap starts a for-result request that pickPhoto answers with a file at the
		// picker's uri.
		pickPhoto(screen, screen.getImagePicker().uri);
		nickname.setText("大赞");
		intro.setText("爱摄影");
		screen.findViewById(R.id.personsetting_submit_rl).performClick();
		idle();
		assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
		// The result code and result intent are handed back to main below, as returning from this
		// screen would.
		assertEquals(1, shadowOf(screen).getResultCode());
		Map<String, Object> row = BmobStore.row("_User", me);
		assertEquals("大赞", row.get("user_nickname"));
		assertEquals("爱摄影", row.get("user_intro"));
		// The stored icon's text must contain user_icon_img, the name the new avatar is uploaded
		// under.
		assertTrue(row.get("user_icon").toString().contains("user_icon_img"));
		// Main refreshes the nickname and intro from this result, so the person tab shows the
		// edited values without being restarted.
		shadowOf(main).receiveResult(edit, 1, shadowOf(screen).getResultIntent());
		idle();
		assertEquals("大赞", text(main, R.id.person_user_nickname));
		assertEquals("爱摄影", text(main, R.id.person_user_intro));
	}
}
