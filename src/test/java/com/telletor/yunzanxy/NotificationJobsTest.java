/*
 * Checks DominoService's realtime handling. The service is created directly, then rows are
 * inserted into or changed in BmobStore, and idle() delivers the events so the service posts or
 * skips notification 1. setUp inserts two users and makes me current; notifications are expected
 * only for events aimed at me or at my own rows. assertNotified reads the ticker and unwraps the
 * notification's PendingIntent to check which screen a tap opens and with what extra.
 */
package com.telletor.yunzanxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.bmob.v3.BmobStore;

import com.telletor.bean.CooperationBean;
import com.telletor.bean.EvaluateBean;
import com.telletor.bean.YZUserBean;
import com.telletor.service.DominoService;

/** Realtime changes that concern the logged-in user become notification 1. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

	Application app;
	/**
	 * me is the current user; other plays the counterpart in each event.
	 */
	YZUserBean me, other;

	@Before
	public void setUp() {
		BmobStore.reset();
		app = RuntimeEnvironment.getApplication();
		me = user("13800000001");
		other = user("13800000002");
		BmobStore.setCurrentUser(me.getObjectId());
	}

	static YZUserBean user(String phone) {
		YZUserBean user = new YZUserBean();
		user.setUsername(phone);
		user.setMobilePhoneNumber(phone);
		user.setPassword("secret1");
		user.setUser_state(1);
		// The caller relies on insert filling in the bean's object id, which setUp passes to
		// setCurrentUser.
		BmobStore.insert(user);
		return user;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** DominoService as MainActivity starts it, connected and subscribed. */
	void startService() {
		// Only create() is called, with no startCommand, so the subscriptions have to be in place
		// after creation alone.
		Robolectric.buildService(DominoService.class, new Intent(app, DominoService.class)).create();
		idle();
	}

	Notification notification() {
		return shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getNotification(1);
	}

	/** The notification's ticker, and the screen its tap opens. */
	Intent assertNotified(String ticker, Class<?> screen) {
		Notification n = notification();
		assertNotNull(n);
		assertEquals(ticker, n.tickerText.toString());
		// getSavedIntent unwraps the PendingIntent into the activity intent it would launch.
		Intent opens = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(screen.getName(), opens.getComponent().getClassName());
		return opens;
	}

	String cooperation(YZUserBean publisher, YZUserBean target) {
		CooperationBean cooperation = new CooperationBean();
		cooperation.setCooperation_publisher(publisher);
		cooperation.setCooperation_target(target);
		cooperation.setCooperation_state(1);
		String id = BmobStore.insert(cooperation);
		// idle delivers the insert event to the service before the caller checks the notification.
		idle();
		return id;
	}

	boolean personTabRefreshed() {
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			// Any sent broadcast with this action counts; how many times it was sent is not
			// checked.
			if ("com.yzxiaoyuan.activityPER".equals(sent.getAction())) return true;
		}
		return false;
	}

	@Test
	public void newCooperationIntentForMe() {
		startService();
		cooperation(other, me);
		Intent opens = assertNotified("收到合作意向", CooperationActivity.class);
		// 101 is the fragment tag expected for a received intent, against 303 for a reached
		// agreement below.
		assertEquals(101, opens.getIntExtra("visable_fragment_tag", 0));
	}

	@Test
	public void myCooperationReachesAgreement() {
		startService();
		String id = cooperation(me, other);
		// My own new cooperation notifies nothing; only its later change to state 3 does.
		assertNull(notification());
		BmobStore.set("CooperationBean", id, "cooperation_state", 3);
		idle();
		Intent opens = assertNotified("合作协议已达成", CooperationActivity.class);
		assertEquals(303, opens.getIntExtra("visable_fragment_tag", 0));
	}

	@Test
	public void evaluationOfMe() {
		startService();
		EvaluateBean evaluate = new EvaluateBean();
		evaluate.setEvaluate_publisher(other);
		evaluate.setEvaluate_user_target(me);
		evaluate.setEvaluate_star(5);
		BmobStore.insert(evaluate);
		idle();
		assertNotified("有人评价了你哦", AllEvaluateActivity.class);
	}

	@Test
	public void certificationApprovedThenRowNoLongerWatched() {
		startService();
		// user_state 2 on my row is what this test treats as approval.
		BmobStore.set("_User", me.getObjectId(), "user_state", 2);
		idle();
		assertNotified("认证通过", MyCertificateActivity.class);
		assertTrue(personTabRefreshed());
		// The row subscription ended: a later console change of my row notifies nothing.
		((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).cancelAll();
		// Error first, then result, the same order that notifies in
		// certificationRejectedWithReason, so only the ended subscription explains the silence
		// here.
		BmobStore.set("_User", me.getObjectId(), "user_certificate_error", "照片不清楚");
		BmobStore.set("_User", me.getObjectId(), "user_certificate_result", "被驳回");
		idle();
		assertNull(notification());
	}

	@Test
	public void certificationRejectedWithReason() {
		startService();
		BmobStore.set("_User", me.getObjectId(), "user_certificate_error", "照片不清楚");
		BmobStore.set("_User", me.getObjectId(), "user_certificate_result", "被驳回");
		idle();
		assertNotified("认证失败", SelectCerCatalogActivity.class);
		// The rejection reason becomes the notification's content text.
		assertEquals("照片不清楚", shadowOf(notification()).getContentText().toString());
		assertTrue(personTabRefreshed());
	}

	// Turned off in 设置, the switch stays off when 设置 is opened and left again.
	@Test
	public void switchedOffShowsNothing() {
		ActivityController<SystemSettingActivity> settings = Robolectric.buildActivity(SystemSettingActivity.class).setup();
		((CheckBox) settings.get().findViewById(R.id.set_notification_cb)).performClick();
		// Destroying and recreating 设置 shows the switch as read back from storage, not the old
		// view's state.
		settings.pause().stop().destroy();
		settings = Robolectric.buildActivity(SystemSettingActivity.class).setup();
		assertFalse(((CheckBox) settings.get().findViewById(R.id.set_notification_cb)).isChecked());
		settings.pause().stop().destroy();
		// The service starts only after the switch is off.
		startService();
		cooperation(other, me);
		assertNull(notification());
	}

	@Test
	public void eventForAnotherUserShowsNothing() {
		startService();
		// A cooperation between two other users, then moved to state 3: neither event concerns me.
		BmobStore.set("CooperationBean", cooperation(other, user("13800000003")), "cooperation_state", 3);
		idle();
		assertNull(notification());
	}
}
