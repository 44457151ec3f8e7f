/*
 * Robolectric tests for the activity detail screen and the screens it opens. setUp seeds a club
 * that publishes one activity at state 2, a company, a second club and a user with no group, all
 * in BmobStore. Each test uses open to log a viewer in, start the detail with the activity's id
 * and drain the main looper. The test then checks the role- and state-dependent action button, and
 * follows it into Activity_update_ing, the end dialog or ActivityFinishedData, asserting the
 * stored activity and cooperation states.
 */
package com.telletor.yunzanxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.BmobStore;
import cn.bmob.v3.datatype.BmobFile;

import com.telletor.bean.ActivityBean;
import com.telletor.bean.CooperationBean;
import com.telletor.bean.GroupBean;
import com.telletor.bean.YZUserBean;

/** Activity detail, like, cooperation intent, start, end and finished data. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {
	/**
	 * BmobStore.insert assigns the objectId onto the bean itself, which is why these beans, and
	 * activity, are later used both as pointers and for their ids.
	 */
	YZUserBean club, company, otherClub, rookie;
	ActivityBean activity;

	@Before
	public void setUp() {
		BmobStore.reset();
		// User states set the role: 2 for the clubs, 3 for the company and 1 for rookie. The tests
		// show that a 3 sees the send-intent button, a 2 who is not the publisher sees no button,
		// and a 1 is told to get verified.
		club = user("club", 2, group("学生会"));
		company = user("company", 3, group("云赞科技"));
		otherClub = user("otherclub", 2, group("摄影社"));
		rookie = user("rookie", 1, null);
		activity = new ActivityBean();
		activity.setActivity_name("校园歌手大赛");
		activity.setActivity_publisher(club);
		activity.setActivity_publisher_group(club.getUser_group());
		activity.setActivity_state(2);
		activity.setActivity_info("决赛在礼堂");
		activity.setActivity_time("16-05-01 18:00  至  16-05-01 21:00");
		activity.setLocation("福建省");
		activity.setActivity_scale("500人");
		activity.setActivity_label(Arrays.asList("音乐", "比赛"));
		// The activity starts with 0 received intents, which the detail shows as 收到意向 : 0 and the
		// send test raises to 1.
		activity.setActicity_co_number(0);
		activity.setActivity_cover(new BmobFile("cover.jpg", null, "file:///none/cover.jpg"));
		BmobStore.insert(activity);
	}

	private static GroupBean group(String name) {
		GroupBean group = new GroupBean();
		group.setGroup_name(name);
		BmobStore.insert(group);
		return group;
	}

	private static YZUserBean user(String name, int state, GroupBean group) {
		YZUserBean user = new YZUserBean();
		user.setUsername(name);
		user.setPassword("123456");
		user.setUser_state(state);
		user.setUser_group(group);
		BmobStore.insert(user);
		return user;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Always creates an intent aimed at the club about the one activity; only the sender and the
	 * state vary.
	 */
	private String cooperation(YZUserBean from, int state) {
		CooperationBean bean = new CooperationBean();
		bean.setCooperation_publisher(from);
		bean.setCooperation_target(club);
		bean.setCooperation_state(state);
		bean.setCooperation_content(activity);
		return BmobStore.insert(bean);
	}

	/** Opens the detail as an activity card does, with the viewer logged in. */
	private ActivityController<Activity_inDetail_Activity> open(YZUserBean viewer) {
		// The current user is set before the build because the button's text depends on who is
		// viewing. The controller is returned, not just the activity, so the like test can drive
		// pause, stop and destroy.
		BmobStore.setCurrentUser(viewer.getObjectId());
		Intent intent = new Intent().putExtra("activity_id", activity.getObjectId());
		ActivityController<Activity_inDetail_Activity> controller =
				Robolectric.buildActivity(Activity_inDetail_Activity.class, intent).setup();
		idle();
		return controller;
	}

	private static String text(Activity_inDetail_Activity detail, int id) {
		return ((TextView) detail.findViewById(id)).getText().toString();
	}

	private static Button snackButton(android.app.Activity screen, String text) {
		// Expects the snackbar as the second child of the content view, with its text as child 0
		// and its action button as child 1; the text is asserted before the button is returned.
		ViewGroup bar = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(1);
		assertEquals(text, ((TextView) bar.getChildAt(0)).getText().toString());
		return (Button) bar.getChildAt(1);
	}

	@Test
	public void detailShowsTheActivityAndReloadsOnBroadcast() {
		Activity_inDetail_Activity detail = open(company).get();
		assertEquals("校园歌手大赛", text(detail, R.id.activity_detail_title));
		// The view ids do not match what they display: for example, detail_count_like holds the
		// host line and detail_count_view the time line.
		assertEquals("活动主办 : 学生会", text(detail, R.id.detail_count_like));
		assertEquals("活动时间 : 16-05-01 18:00  至  16-05-01 21:00", text(detail, R.id.detail_count_view));
		assertEquals("活动地点 : 福建省", text(detail, R.id.activity_detail_status));
		assertEquals("活动规模 : 500人", text(detail, R.id.activity_detail_time));
		assertEquals("活动详情 : 决赛在礼堂", text(detail, R.id.activity_detail_contact_info));
		assertTrue(text(detail, R.id.activty_detail_date).endsWith("收到意向 : 0"));
		assertTrue(text(detail, R.id.detail_activity_publisher).startsWith("上次更新状态 : "));
		assertEquals(2, detail.tagsView.getChildCount());
		assertEquals("音乐", ((TextView) detail.tagsView.getChildAt(0)).getText().toString());
		assertEquals(R.drawable.level_two, shadowOf(detail.levelImage.getDrawable()).getCreatedFromResId());
		assertEquals("发送合作意向", detail.actionButton.getText().toString());

		// The row is changed in the store first. Sending the com.yzxiaoyuan.acrefresh broadcast
		// and idling then makes the screen reload and show the new name.
		BmobStore.set("ActivityBean", activity.getObjectId(), "activity_name", "校园歌手总决赛");
		detail.sendBroadcast(new Intent("com.yzxiaoyuan.acrefresh"));
		idle();
		assertEquals("校园歌手总决赛", text(detail, R.id.activity_detail_title));
	}

	@Test
	public void tagsThatWrapToAThirdLineAllShow() {
		// one- and seven-character tags whose second line fits only as the tags view measures it
		BmobStore.set("ActivityBean", activity.getObjectId(), "activity_label", Arrays.asList(
				"歌", "舞", "乐", "校园十佳歌手赛", "年度音乐节决赛", "诗", "画", "书", "毕业季晚会演出"));
		Activity_inDetail_Activity detail = open(company).get();
		ViewGroup tags = detail.tagsView;
		assertEquals(9, tags.getChildCount());
		// All nine tags must be added, and the ninth must end inside the tags view's measured
		// height, so the third line is not cut off.
		assertTrue(tags.getChildAt(8).getBottom() <= tags.getHeight());
	}

	@Test
	public void aDeletedActivityOpensEmptyWithANotice() {
		// The activity is deleted through the bean and the delete is allowed to finish before
		// opening, so the detail finds no row: it shows the notice and leaves the title empty.
		activity.delete(RuntimeEnvironment.getApplication());
		idle();
		Activity_inDetail_Activity detail = open(company).get();
		assertEquals("活动不存在或已被删除", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(detail, R.id.activity_detail_title));
	}

	@Test
	public void likeIsSavedWhenTheScreenClosesAndShownOnTheNextVisit() {
		ActivityController<Activity_inDetail_Activity> controller = open(company);
		Activity_inDetail_Activity detail = controller.get();
		assertEquals("0", detail.likeText.getText().toString());
		// A like changes the count on screen at once. The store gets it only once the screen is
		// destroyed, after which activity_like holds the company's id.
		detail.likeLayout.performClick();
		assertEquals("1", detail.likeText.getText().toString());
		controller.pause().stop().destroy();
		idle();
		assertEquals(Arrays.asList(company.getObjectId()),
				BmobStore.row("ActivityBean", activity.getObjectId()).get("activity_like"));

		// On the next visit, the stored like shows as 1, and clicking again takes the count back
		// to 0.
		detail = open(company).get();
		assertEquals("1", detail.likeText.getText().toString());
		detail.likeLayout.performClick();
		assertEquals("0", detail.likeText.getText().toString());
	}

	@Test
	public void otherKindSendsACooperationIntent() {
		Activity_inDetail_Activity detail = open(company).get();
		// Sending an intent stores one cooperation at state 1, raises acticity_co_number from 0 to
		// 1, and offers a snackbar button that opens CooperationActivity.
		detail.actionButton.performClick();
		idle();
		Button look = snackButton(detail, "发送合作意向成功");
		List<Map<String, Object>> rows = BmobStore.rows("CooperationBean");
		assertEquals(1, rows.size());
		assertEquals(1, rows.get(0).get("cooperation_state"));
		assertEquals(1, BmobStore.row("ActivityBean", activity.getObjectId()).get("acticity_co_number"));
		look.performClick();
		assertEquals(CooperationActivity.class.getName(),
				shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aSecondIntentIsRefused() {
		// The company already has a state-1 intent for this activity, so the second send is
		// refused and only one row remains.
		cooperation(company, 1);
		Activity_inDetail_Activity detail = open(company).get();
		detail.actionButton.performClick();
		idle();
		snackButton(detail, "你已经对发出过意向了哦");
		assertEquals(1, BmobStore.rows("CooperationBean").size());
	}

	@Test
	public void actionButtonFollowsRoleAndState() {
		Activity_inDetail_Activity detail = open(rookie).get();
		assertEquals("你还未提交认证", detail.actionButton.getText().toString());
		detail.actionButton.performClick();
		assertEquals("尚未通过认证,请提交认证信息", ShadowToast.getTextOfLatestToast());

		assertEquals(View.GONE, open(otherClub).get().actionButton.getVisibility());

		// At activity state 3, the company's button reports that the activity has started and
		// refuses sending, while the feedback entry becomes visible.
		BmobStore.set("ActivityBean", activity.getObjectId(), "activity_state", 3);
		detail = open(company).get();
		assertEquals("活动已开始", detail.actionButton.getText().toString());
		detail.actionButton.performClick();
		assertEquals("活动已开始或结束,无法发送意向", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, detail.feedbackEntryView.getVisibility());
	}

	@Test
	public void publisherStartsTheActivityWithTheChosenPartners() {
		// Two intents are waiting; as the publisher, the club's button starts the activity by
		// opening Activity_update_ing with activity_id.
		String chosen = cooperation(company, 1);
		String other = cooperation(user("company2", 3, group("另一家公司")), 1);
		Activity_inDetail_Activity detail = open(club).get();
		assertEquals("更新进程 : 活动开始", detail.actionButton.getText().toString());
		detail.actionButton.performClick();
		Intent start = shadowOf(detail).getNextStartedActivity();
		assertEquals(activity.getObjectId(), start.getStringExtra("activity_id"));

		Activity_update_ing update = Robolectric.buildActivity(Activity_update_ing.class, start).setup().get();
		idle();
		ListView list = update.cooperationList;
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("云赞科技", ((TextView) row.findViewById(R.id.cooperation_item_tv_groupname)).getText().toString());
		// Row 0 is confirmed above to be the company's, so selecting it makes 1 the chosen count
		// shown on the start button.
		list.performItemClick(row, 0, 0);
		assertEquals("与以上 1 家达成合作", update.startButton.getText().toString());
		update.startButton.performClick();
		idle();
		assertEquals("提交完成", ShadowToast.getTextOfLatestToast());
		assertTrue(update.isFinishing());
		// On submit, the chosen cooperation moves to 3, the one not chosen to 2 and the activity
		// to 3, and the update screen closes.
		assertEquals(3, BmobStore.row("CooperationBean", chosen).get("cooperation_state"));
		assertEquals(2, BmobStore.row("CooperationBean", other).get("cooperation_state"));
		assertEquals(3, BmobStore.row("ActivityBean", activity.getObjectId()).get("activity_state"));
	}

	@Test
	public void publisherEndsTheActivityAfterConfirming() {
		// The activity is at state 3 with one partner at 3; ending it needs the confirmation
		// dialog's positive button.
		BmobStore.set("ActivityBean", activity.getObjectId(), "activity_state", 3);
		String partner = cooperation(company, 3);
		Activity_inDetail_Activity detail = open(club).get();
		assertEquals("更新进程 : 活动结束", detail.actionButton.getText().toString());
		detail.actionButton.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// Ending moves both the activity and its partner to 4, and the snackbar then opens
		// CooperationActivity on tab 303, the mine tab.
		assertEquals(4, BmobStore.row("ActivityBean", activity.getObjectId()).get("activity_state"));
		assertEquals(4, BmobStore.row("CooperationBean", partner).get("cooperation_state"));
		assertEquals("活动结束 : 查看数据", detail.actionButton.getText().toString());
		snackButton(detail, "活动已经结束,去评价一下合作伙伴吧").performClick();
		Intent review = shadowOf(detail).getNextStartedActivity();
		assertEquals(CooperationActivity.class.getName(), review.getComponent().getClassName());
		assertEquals(303, review.getIntExtra("visable_fragment_tag", 0));
	}

	@Test
	public void finishedActivityShowsItsData() {
		// The creation time is set 3 × 24 × 3600 × 1000 ms in the past, written in the same
		// yyyy-MM-dd pattern the screen parses, so the first stat should read year, month and day
		// from substrings 0–4, 5–7 and 8–10.
		String threeDaysAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L));
		BmobStore.set("ActivityBean", activity.getObjectId(), "createdAt", threeDaysAgo);
		BmobStore.set("ActivityBean", activity.getObjectId(), "acticity_co_number", 6);
		BmobStore.set("ActivityBean", activity.getObjectId(), "activity_state", 4);
		Activity_inDetail_Activity detail = open(club).get();
		detail.actionButton.performClick();
		Intent data = shadowOf(detail).getNextStartedActivity();
		ActivityFinishedData finished = Robolectric.buildActivity(ActivityFinishedData.class, data).setup().get();
		idle();
		assertEquals(threeDaysAgo.substring(0, 4) + " 年 " + threeDaysAgo.substring(5, 7) + " 月 "
				+ threeDaysAgo.substring(8, 10) + " 日 ", finished.firstStat.getText().toString());
		// Three days give 72 hours and 3 days in the second stat; the third stat echoes the
		// acticity_co_number of 6.
		assertEquals("72 小时   3 个日日夜夜", finished.secondStat.getText().toString());
		assertEquals("6  家企业的合作意愿", finished.thirdStat.getText().toString());
		assertEquals("本次活动颇受欢迎", finished.fourthStat.getText().toString());
		// The finished-data screen's own action button closes it.
		finished.actionButton.performClick();
		assertTrue(finished.isFinishing());
	}
}
