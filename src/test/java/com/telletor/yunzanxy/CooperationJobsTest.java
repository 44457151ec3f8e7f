/*
 * Robolectric tests that drive the cooperation, evaluation and feedback screens against BmobStore.
 * setUp empties the store, then seeds a company and a club, each with its own group, plus one
 * activity at state 4 published by the club. Small helpers insert cooperations, evaluations and
 * feedback that point at those rows by id only. Each test must insert its rows and set the current
 * user before start, because start runs the activity lifecycle and drains the main looper. The
 * test then reads list adapters, clicks views, and checks the intents started, the latest toast
 * and the stored rows.
 */
package com.telletor.yunzanxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobStore;
import cn.bmob.v3.datatype.BmobFile;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.CooperationBean;
import com.telletor.bean.EvaluateBean;
import com.telletor.bean.FeedbackBean;
import com.telletor.bean.GroupBean;
import com.telletor.bean.YZUserBean;

/**
 * Feedback, the cooperation centre, evaluating and evaluations. A company (pub, 星光企业)
 * sent an intent for the activity of a club (tgt, 青年社团).
 */
@RunWith(RobolectricTestRunner.class)
public class CooperationJobsTest {

	/**
	 * Object ids returned by BmobStore.insert: pub is the company user, tgt the club user,
	 * tgtGroup the club's group and act the activity; setUp rebuilds all four before each test.
	 */
	String pub, tgt, tgtGroup, act;

	@Before
	public void setUp() {
		// The store is cleared before anything is inserted, so counts checked later, such as
		// exactly one EvaluateBean row, only see rows made by the current test.
		BmobStore.reset();
		pub = user("13800000001", "小企", 3, "星光企业");
		tgt = user("13900000002", "小社", 2, "青年社团");
		// The stored user row holds user_group as a map carrying objectId rather than as a
		// GroupBean, so the club's group id is read out of that map.
		tgtGroup = (String) ((Map) BmobStore.row("_User", tgt).get("user_group")).get("objectId");
		ActivityBean activity = new ActivityBean();
		activity.setActivity_name("校园歌手大赛");
		// This activity state is what FeedbackDetailActivity receives as feedback_activity_state
		// (4) in the mine-tab feedback test, even though that cooperation is at state 3.
		activity.setActivity_state(4);
		activity.setActivity_publisher(ref(new YZUserBean(), tgt));
		activity.setActivity_publisher_group(ref(new GroupBean(), tgtGroup));
		act = BmobStore.insert(activity);
	}

	/**
	 * Turns a fresh bean into a pointer by setting only its objectId, so a reference can be stored
	 * without loading the row; the bean comes back typed as it was passed.
	 */
	static <T extends BmobObject> T ref(T bean, String id) {
		bean.setObjectId(id);
		return bean;
	}

	/**
	 * The group is inserted first because the user's group reference needs its generated id. The
	 * phone doubles as username and mobile number, which is why the call intents later expect
	 * tel:13900000002 for the club.
	 */
	static String user(String phone, String nick, int state, String groupName) {
		GroupBean group = new GroupBean();
		group.setGroup_name(groupName);
		YZUserBean user = new YZUserBean();
		user.setUsername(phone);
		user.setMobilePhoneNumber(phone);
		user.setPassword("123456");
		user.setUser_nickname(nick);
		user.setUser_state(state);
		user.setUser_group(ref(new GroupBean(), BmobStore.insert(group)));
		return BmobStore.insert(user);
	}

	/**
	 * from becomes the publisher and to the target; the content is always the one activity act.
	 * state is the raw cooperation_state the screens filter on, for example below 3 for the sent
	 * tab and above 2 for the mine tab.
	 */
	String coop(String from, String to, int state) {
		CooperationBean co = new CooperationBean();
		co.setCooperation_publisher(ref(new YZUserBean(), from));
		co.setCooperation_target(ref(new YZUserBean(), to));
		co.setCooperation_content(ref(new ActivityBean(), act));
		co.setCooperation_state(state);
		return BmobStore.insert(co);
	}

	/**
	 * The content is fixed to 合作愉快, which the all-evaluations test reads back from the list row.
	 */
	String evaluation(String from, String coId, int star) {
		EvaluateBean e = new EvaluateBean();
		e.setEvaluate_publisher(ref(new YZUserBean(), from));
		e.setEvaluate_cooperation(ref(new CooperationBean(), coId));
		e.setComment_activity_target(ref(new ActivityBean(), act));
		e.setEvaluate_star(star);
		e.setEvaluate_content("合作愉快");
		return BmobStore.insert(e);
	}

	/**
	 * Runs everything posted to the main looper, so results the screens wait for, and the toasts
	 * they raise, are in place before the next assertion.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * setup() takes the activity through create, start and resume; idle() then lets its first data
	 * load finish.
	 */
	static <T extends Activity> T start(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/**
	 * Builds a new row view with no recycled view, so it reflects the adapter's state when called;
	 * rows made before a mode change must be fetched again.
	 */
	static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * The screens use PullToRefreshListView, and the adapter sits on the inner ListView that
	 * getRefreshableView returns.
	 */
	static ListView coList(Activity activity, int id) {
		return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
	}

	/**
	 * Each call removes one started intent from the shadow's queue, so two clicks need two calls,
	 * taken in the order the clicks happened.
	 */
	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	// From the person tab, "sent" lists my intents below state 3; a row dials and opens the activity.
	@Test
	public void sentTabListsMyOpenIntents() {
		// Three cooperations exist, but only this one was sent by pub with a state below 3: the
		// second is excluded by its state 3 and the third by its direction.
		String open = coop(pub, tgt, 1);
		coop(pub, tgt, 3);
		coop(tgt, pub, 1);
		BmobStore.setCurrentUser(pub);
		CooperationActivity screen = start(CooperationActivity.class, new Intent());

		ListView list = coList(screen, R.id.send_co_listview);
		assertEquals(1, list.getAdapter().getCount());
		View row = row(list, 0);
		// The sent-tab row's title shows the cooperation's objectId, and its subtitle shows the
		// activity name.
		assertEquals(open, ((TextView) row.findViewById(R.id.frg_cooperation_item_title)).getText().toString());
		assertEquals("校园歌手大赛", ((TextView) row.findViewById(R.id.frg_cooperation_item_subtitle)).getText().toString());
		// The pending icon dials the target's phone number.
		row.findViewById(R.id.frg_cooperation_pending_icon).performClick();
		Intent call = next(screen);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:13900000002"), call.getData());

		// A row click opens the activity detail, passing the cooperation's activity id as
		// activity_id.
		list.performItemClick(row, 0, 0);
		Intent detail = next(screen);
		assertEquals(Activity_inDetail_Activity.class.getName(), detail.getComponent().getClassName());
		assertEquals(act, detail.getStringExtra("activity_id"));
	}

	// A notification opens "received"; the title button's edit mode deletes an intent.
	@Test
	public void receivedTabEditModeDeletesAnIntent() {
		String co = coop(pub, tgt, 1);
		BmobStore.setCurrentUser(tgt);
		// The visable_fragment_tag value 101 opens the received tab directly.
		CooperationActivity screen = start(CooperationActivity.class,
				new Intent().putExtra("visable_fragment_tag", 101));

		ListView list = coList(screen, R.id.receive_co_listview);
		// For the receiver, the subtitle names the sender's group, with 来自 in front of it.
		assertEquals("来自: 星光企业",
				((TextView) row(list, 0).findViewById(R.id.frg_cooperation_item_subtitle)).getText().toString());
		// The left title button switches on edit mode, which hides the filter and shows a per-row
		// action.
		screen.findViewById(R.id.title_bar_left_btn).performClick();
		assertEquals(View.GONE, screen.findViewById(R.id.co_filter).getVisibility());
		// The row is built again after the mode switch, because the earlier row view does not show
		// the action.
		View action = row(list, 0).findViewById(R.id.frg_cooperation_item_action);
		assertEquals(View.VISIBLE, action.getVisibility());
		action.performClick();
		// Idling lets the delete finish, so the toast, the missing row and the empty adapter can
		// all be checked afterwards.
		idle();
		assertEquals("删除意向成功", ShadowToast.getTextOfLatestToast());
		assertNull(BmobStore.row("CooperationBean", co));
		assertEquals(0, list.getAdapter().getCount());
	}

	// "mine" lists cooperations above state 2 on either side; evaluate opens EvaluatePublishActivity.
	@Test
	public void mineTabOffersEvaluationAndCall() {
		// Only the state-4 cooperation is listed, because the mine tab keeps states above 2 and
		// the state-1 intent is left out.
		String co = coop(pub, tgt, 4);
		coop(pub, tgt, 1);
		BmobStore.setCurrentUser(pub);
		CooperationActivity screen = start(CooperationActivity.class,
				new Intent().putExtra("visable_fragment_tag", 303));

		ListView list = coList(screen, R.id.pulllist_cooperation_telletor);
		assertEquals(1, list.getAdapter().getCount());
		View row = row(list, 0);
		// Seen by the company, the group-name field shows the partner's group, 青年社团.
		assertEquals("青年社团", ((TextView) row.findViewById(R.id.frg_cooperation_item_group_name)).getText().toString());
		// The summary ends with two spaces and then the activity name; the part before that is not
		// checked.
		assertTrue(((TextView) row.findViewById(R.id.frg_cooperation_item_summary)).getText().toString().endsWith("  校园歌手大赛"));
		row.findViewById(R.id.frg_cooperation_phone_button).performClick();
		assertEquals(Uri.parse("tel:13900000002"), next(screen).getData());
		// Evaluate passes both the cooperation id and the activity id to EvaluatePublishActivity.
		row.findViewById(R.id.frg_cooperation_evaluate_btn).performClick();
		Intent evaluate = next(screen);
		assertEquals(EvaluatePublishActivity.class.getName(), evaluate.getComponent().getClassName());
		assertEquals(co, evaluate.getStringExtra("evaluate_cooperation_id"));
		assertEquals(act, evaluate.getStringExtra("evaluate_activity_id"));
	}

	// In "mine", 查看反馈 (state 3) opens the activity's feedback and 已评价 (5) its evaluations.
	@Test
	public void mineTabOpensFeedbackAndEvaluations() {
		// Both cooperations are above 2, so both are listed. The adapter order is not fixed, so
		// the state-3 row's position is found by matching objectIds.
		String withFeedback = coop(pub, tgt, 3);
		coop(pub, tgt, 5);
		BmobStore.setCurrentUser(pub);
		CooperationActivity screen = start(CooperationActivity.class,
				new Intent().putExtra("visable_fragment_tag", 303));

		ListView list = coList(screen, R.id.pulllist_cooperation_telletor);
		int position = withFeedback.equals(((CooperationBean) list.getAdapter().getItem(0)).getObjectId()) ? 0 : 1;
		row(list, position).findViewById(R.id.frg_cooperation_view_details).performClick();
		Intent feedback = next(screen);
		assertEquals(FeedbackDetailActivity.class.getName(), feedback.getComponent().getClassName());
		assertEquals(act, feedback.getStringExtra("feedback_activity_id"));
		assertEquals(tgt, feedback.getStringExtra("feedback_activity_poublish"));
		// The publisher extra carries the club (the activity's publisher), and the state extra
		// carries the activity's state 4 rather than the cooperation's 3.
		assertEquals(4, feedback.getIntExtra("feedback_activity_state", 0));
		// 1 - position picks the other row, the state-5 one, whose reviewed button opens all
		// evaluations.
		row(list, 1 - position).findViewById(R.id.frg_cooperation_reviewed_btn).performClick();
		Intent evaluations = next(screen);
		assertEquals(AllEvaluateActivity.class.getName(), evaluations.getComponent().getClassName());
		assertEquals(act, evaluations.getStringExtra("all_evaluate_activity_id"));
	}

	EvaluatePublishActivity evaluateScreen(String co) {
		return start(EvaluatePublishActivity.class, new Intent()
				.putExtra("evaluate_activity_id", act).putExtra("evaluate_cooperation_id", co));
	}

	/**
	 * stars selects from the five star buttons at index stars - 1, so 4 clicks
	 * star_choice_button4; a value outside 1 to 5 throws ArrayIndexOutOfBoundsException before
	 * anything is submitted.
	 */
	void rateAndSubmit(EvaluatePublishActivity screen, int stars) {
		screen.findViewById(new int[] {R.id.star_choice_button1, R.id.star_choice_button2, R.id.star_choice_button3,
				R.id.star_choice_button4, R.id.star_choice_button5}[stars - 1]).performClick();
		((EditText) screen.findViewById(R.id.evaluate_publish_input)).setText("准时到场, 合作愉快");
		screen.findViewById(R.id.star_submit_btn).performClick();
		idle();
	}

	// The company rates the club; the evaluation is saved and the cooperation moves to 202.
	@Test
	public void publisherEvaluatesPartner() {
		String co = coop(pub, tgt, 4);
		BmobStore.setCurrentUser(pub);
		EvaluatePublishActivity screen = evaluateScreen(co);
		// When the company evaluates, the title names the other side's group.
		assertEquals("对 青年社团 的评价", ((TextView) screen.findViewById(R.id.evaluate_title)).getText().toString());

		rateAndSubmit(screen, 4);
		// After submitting, the view with id evaluate_publisher_name shows the score and
		// evaluate_target_name shows the team_evaluate_content string for that score.
		assertEquals("4 分", ((TextView) screen.findViewById(R.id.evaluate_publisher_name)).getText().toString());
		assertEquals(screen.getString(R.string.team_evaluate_content_4),
				((TextView) screen.findViewById(R.id.evaluate_target_name)).getText().toString());

		List<Map> rows = BmobStore.rows("EvaluateBean");
		assertEquals(1, rows.size());
		Map saved = rows.get(0);
		assertEquals(4, ((Number) saved.get("evaluate_star")).intValue());
		assertEquals("准时到场, 合作愉快", saved.get("evaluate_content"));
		// Only the cooperation and activity ids were passed in, so the screen must have filled in
		// the user and group targets from the cooperation: tgt and tgtGroup.
		assertEquals(tgt, ((Map) saved.get("evaluate_user_target")).get("objectId"));
		assertEquals(tgtGroup, ((Map) saved.get("evaluate_group_target")).get("objectId"));
		// A publisher evaluating at state 4 moves the cooperation to 202; the target-first test
		// below gives 101, and a second evaluation gives 5.
		assertEquals(202, ((Number) BmobStore.row("CooperationBean", co).get("cooperation_state")).intValue());
		assertTrue(screen.isFinishing());
	}

	// The club rates first: 101.
	@Test
	public void targetEvaluatingFirstGives101() {
		String co = coop(pub, tgt, 4);
		BmobStore.setCurrentUser(tgt);
		rateAndSubmit(evaluateScreen(co), 5);
		assertEquals(101, ((Number) BmobStore.row("CooperationBean", co).get("cooperation_state")).intValue());
	}

	// The second side's evaluation closes the cooperation: 5.
	@Test
	public void secondEvaluationGives5() {
		// State 202, together with a stored evaluation from pub, sets up the
		// publisher-has-already-rated case, so tgt's evaluation is the second one.
		String co = coop(pub, tgt, 202);
		evaluation(pub, co, 4);
		BmobStore.setCurrentUser(tgt);
		rateAndSubmit(evaluateScreen(co), 3);
		assertEquals(5, ((Number) BmobStore.row("CooperationBean", co).get("cooperation_state")).intValue());
	}

	// No star chosen is refused.
	@Test
	public void evaluationWithoutStarsIsRefused() {
		String co = coop(pub, tgt, 4);
		BmobStore.setCurrentUser(pub);
		EvaluatePublishActivity screen = evaluateScreen(co);
		((EditText) screen.findViewById(R.id.evaluate_publish_input)).setText("还行");
		screen.findViewById(R.id.star_submit_btn).performClick();
		idle();
		// No star was clicked, so submission is refused: no EvaluateBean is stored and the screen
		// stays open.
		assertEquals("内容填写不完整", ShadowToast.getTextOfLatestToast());
		assertTrue(BmobStore.rows("EvaluateBean").isEmpty());
		assertFalse(screen.isFinishing());
	}

	// An activity's evaluations with stars and evaluator, the average and the good rate.
	@Test
	public void allEvaluationsShowAverageAndGoodRate() {
		// Two evaluations, with 5 and 4 stars, give the average (5 + 4) / 2 = 4.5 shown below; the
		// rate string is read from the view with id all_evaluate_item_bad_count.
		String co = coop(pub, tgt, 5);
		String first = evaluation(pub, co, 5);
		evaluation(tgt, co, 4);
		AllEvaluateActivity screen = start(AllEvaluateActivity.class,
				new Intent().putExtra("all_evaluate_activity_id", act));

		ListView list = (ListView) screen.findViewById(R.id.all_evaluate_list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("4.5", ((TextView) screen.findViewById(R.id.all_evaluate_item_good_count)).getText().toString());
		assertEquals("70.0%", ((TextView) screen.findViewById(R.id.all_evaluate_item_bad_count)).getText().toString());
		// The adapter order is not fixed, so the row for pub's 5-star evaluation is located by
		// objectId.
		int position = first.equals(((EvaluateBean) list.getAdapter().getItem(0)).getObjectId()) ? 0 : 1;
		View row = row(list, position);
		assertEquals("合作愉快", ((TextView) row.findViewById(R.id.evaluate_tv_content)).getText().toString());
		// The star image is checked by the drawable resource it was created from, star5 for five
		// stars.
		assertEquals(R.drawable.star5,
				shadowOf(((android.widget.ImageView) row.findViewById(R.id.evaluate_iv_star)).getDrawable()).getCreatedFromResId());
		// The evaluator is not included, so the fallback nickname shows.
		assertEquals("云赞用户" + pub, ((TextView) row.findViewById(R.id.evaluate_tv_publisher)).getText().toString());
	}

	/**
	 * The text doubles as the picture's file name. The BmobFile's URL points under /nowhere/, so
	 * no picture content is expected to load; the feedback is attached to act.
	 */
	String feedback(String text) {
		FeedbackBean fb = new FeedbackBean();
		fb.setFb_text(text);
		fb.setFb_img(new BmobFile(text + ".jpg", "", "file:///nowhere/" + text + ".jpg"));
		fb.setFb_activity_content(ref(new ActivityBean(), act));
		return BmobStore.insert(fb);
	}

	/**
	 * The tests pair state 4 with a visitor's view, which shows the all-evaluations button, and
	 * state 3 with the publisher's view, which offers submitting and deleting.
	 */
	Intent feedbackIntent(int state) {
		return new Intent().putExtra("feedback_activity_id", act).putExtra("feedback_activity_poublish", tgt)
				.putExtra("feedback_activity_state", state);
	}

	// A visitor reads the feedback, previews a picture and opens the activity's evaluations.
	@Test
	public void feedbackListPreviewAndEvaluations() {
		// One feedback and one finished cooperation that has an evaluation, so both the feedback
		// list and the evaluations link have data.
		feedback("现场照片");
		evaluation(pub, coop(pub, tgt, 5), 5);
		BmobStore.setCurrentUser(pub);
		FeedbackDetailActivity screen = start(FeedbackDetailActivity.class, feedbackIntent(4));

		ListView list = (ListView) screen.findViewById(R.id.feedback_list);
		assertEquals(1, list.getAdapter().getCount());
		View row = row(list, 0);
		assertEquals("现场照片", ((TextView) row.findViewById(R.id.feedback_tv_text)).getText().toString());
		// A row click shows the full-size preview; clicking feedback_img hides it again.
		list.performItemClick(row, 0, 0);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.preview_img).getVisibility());
		screen.findViewById(R.id.feedback_img).performClick();
		assertEquals(View.GONE, screen.findViewById(R.id.preview_img).getVisibility());

		View all = screen.findViewById(R.id.feedback_submit);
		assertEquals(View.VISIBLE, all.getVisibility());
		all.performClick();
		Intent evaluations = next(screen);
		assertEquals(AllEvaluateActivity.class.getName(), evaluations.getComponent().getClassName());
		assertEquals(act, evaluations.getStringExtra("all_evaluate_activity_id"));
	}

	// The publisher (state 3) opens the submit screen and deletes a feedback after confirming.
	@Test
	public void publisherDeletesFeedbackAfterConfirm() {
		// Two feedbacks are stored, so after deleting one the adapter should hold exactly 1.
		String gone = feedback("第一天");
		feedback("第二天");
		BmobStore.setCurrentUser(tgt);
		FeedbackDetailActivity screen = start(FeedbackDetailActivity.class, feedbackIntent(3));

		screen.findViewById(R.id.title_bar_left_btn).performClick();
		Intent submit = next(screen);
		assertEquals(FeedbackSubmitActivity.class.getName(), submit.getComponent().getClassName());
		assertEquals(act, submit.getStringExtra("activity_fb_id"));

		ListView list = (ListView) screen.findViewById(R.id.feedback_list);
		int position = gone.equals(((FeedbackBean) list.getAdapter().getItem(0)).getObjectId()) ? 0 : 1;
		// The long-click listener is called directly, with the row's position also passed as its
		// id.
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position, position);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// Deletion happens only after the dialog's positive button is clicked; idle then lets it
		// finish.
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("删除活动反馈成功", ShadowToast.getTextOfLatestToast());
		assertNull(BmobStore.row("FeedbackBean", gone));
		assertEquals(1, list.getAdapter().getCount());
	}

	// the gallery crops a picture into the submit screen's picker file
	static void pickPicture(FeedbackSubmitActivity screen) throws Exception {
		// The click must come first, because it starts the pick-for-result intent and sets
		// imagePicker.uri. The test writes a 64x36 JPEG to that uri's path, then returns RESULT_OK
		// with an empty intent, so the screen reads back the file it chose itself.
		screen.findViewById(R.id.feedback_img_layout).performClick();
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		FileOutputStream out = new FileOutputStream(screen.imagePicker.uri.getPath());
		Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent());
	}

	// A feedback without a picture, then one without text, is refused and can be sent again.
	@Test
	public void incompleteFeedbackIsRefusedAndTheButtonComesBack() throws Exception {
		BmobStore.setCurrentUser(tgt);
		FeedbackSubmitActivity screen = start(FeedbackSubmitActivity.class, new Intent().putExtra("activity_fb_id", act));
		TextView publish = (TextView) screen.findViewById(R.id.feedback_submit_btn);
		((EditText) screen.findViewById(R.id.feedback_description)).setText("比赛圆满结束");
		// The first attempt has text but no picture. Afterwards the button must be clickable again
		// and show its original label, or a corrected feedback could not be sent.
		publish.performClick();
		idle();
		assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
		assertTrue(publish.isClickable());
		assertEquals("发布活动反馈", publish.getText().toString());

		pickPicture(screen);
		((EditText) screen.findViewById(R.id.feedback_description)).setText("");
		publish.performClick();
		idle();
		assertEquals("请输入活动反馈的文字说明", ShadowToast.getTextOfLatestToast());
		assertTrue(publish.isClickable());
		assertEquals("发布活动反馈", publish.getText().toString());
		// Neither refused attempt stored a FeedbackBean.
		assertEquals(0, BmobStore.rows("FeedbackBean").size());
	}

	// The publisher picks a picture, writes the text and publishes the feedback.
	@Test
	public void publisherSubmitsFeedback() throws Exception {
		BmobStore.setCurrentUser(tgt);
		FeedbackSubmitActivity screen = start(FeedbackSubmitActivity.class, new Intent().putExtra("activity_fb_id", act));

		pickPicture(screen);
		// Once a picture is set, the hint view over the image area is hidden.
		assertEquals(View.GONE, screen.findViewById(R.id.feedback_image_hint_view).getVisibility());

		((EditText) screen.findViewById(R.id.feedback_description)).setText("比赛圆满结束");
		screen.findViewById(R.id.feedback_submit_btn).performClick();
		idle();
		assertEquals("反馈上传成功", ShadowToast.getTextOfLatestToast());
		List<Map> rows = BmobStore.rows("FeedbackBean");
		assertEquals(1, rows.size());
		assertEquals("比赛圆满结束", rows.get(0).get("fb_text"));
		assertEquals(act, ((Map) rows.get(0).get("fb_activity_content")).get("objectId"));
		// After a successful upload, the row holds the text and a pointer to act, and the screen
		// closes itself.
		assertTrue(screen.isFinishing());
	}
}
