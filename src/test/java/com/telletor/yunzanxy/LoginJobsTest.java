/*
 * Drives the entry screens under Robolectric. LoginActivity is started as the splash starts it and
 * run past its 3 s logo phase; it then logs in on its own, shows a network dialog or waits for
 * input. Users are inserted straight into BmobStore, and SMS codes are read back with lastSmsCode,
 * so the register and reset flows can type the real code. Screens that LoginActivity opens are not
 * launched by themselves: each test takes the started intent from the shadow and builds the next
 * activity from it, and every click is followed by idle().
 */
package com.telletor.yunzanxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.BmobStore;

import com.telletor.bean.YZUserBean;

/** Splash and auto-login, log in, register with an SMS code, reset the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

	/**
	 * An 11-digit number; smsCodeRefusesShortPhoneNumber uses a 7-digit one for contrast.
	 */
	static final String PHONE = "13800000001";

	@Before
	public void setUp() {
		// Every test starts from a reset store, so users and SMS codes from other tests can't leak
		// in.
		BmobStore.reset();
		// RegisterActivity writes the default avatar to the fixed path /sdcard/test.jpg, whose folder
		// the host lacks.
		new File("/sdcard").mkdirs();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String addUser(String phone, String password) {
		YZUserBean user = new YZUserBean();
		user.setUsername(phone);
		user.setMobilePhoneNumber(phone);
		user.setPassword(password);
		// user_state 1 is also the value registerWithSmsCodeFillsInLogin expects on a freshly
		// registered row.
		user.setUser_state(1);
		return BmobStore.insert(user);
	}

	/** LoginActivity as WelcomeActivity opens it, run until its logo animation has ended. */
	static LoginActivity startLogin() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent().setClass(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		// idleFor moves the looper clock on 3 s so delayed tasks, such as the end of the logo
		// animation, run; a plain idle() would leave them queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return login;
	}

	static void type(android.app.Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static void click(android.app.Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idling after the click lets the handler's posted work and any store callback finish
		// before the caller asserts.
		idle();
	}

	static void login(LoginActivity login, String phone, String password) {
		type(login, R.id.login_edit_mobilephone, phone);
		type(login, R.id.login_edit_key, password);
		click(login, R.id.login_login_button);
	}

	static void assertOpened(android.app.Activity from, Class<?> screen) {
		// Consumes the next started intent, so two calls in a row check two successive starts.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(screen.getName(), next.getComponent().getClassName());
	}

	@Test
	public void splashWithSavedLoginOpensMain() {
		// A saved current user makes the splash move on to Main without showing the form.
		BmobStore.setCurrentUser(addUser(PHONE, "secret1"));
		LoginActivity login = startLogin();
		// The logo view ends hidden once the animation time has passed.
		assertEquals(View.GONE, login.findViewById(R.id.welcome_image).getVisibility());
		assertOpened(login, MainActivity.class);
		assertEquals("欢迎回来", ShadowToast.getTextOfLatestToast());
		assertTrue(login.isFinishing());
		// queryServerConfig stored the service account's phone.
		assertEquals("40000000000", login.getSharedPreferences("donimo_sp_file", 0).getString("sp_tag_service_tel", null));
	}

	@Test
	public void splashWithoutNetworkShowsNetworkError() {
		Context context = RuntimeEnvironment.getApplication();
		// With no active network, LoginActivity is expected to show the dialog instead of logging
		// in.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		BmobStore.setCurrentUser(addUser(PHONE, "secret1"));
		LoginActivity login = startLogin();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("当期网络不可用，请检查网络", shadowOf(dialog).getMessage());
		assertEquals("退出应用", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		assertEquals("请检查网络设置", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		// Nothing is started while offline; only the dialog's buttons lead on.
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void loginWithRightPasswordOpensMain() {
		addUser(PHONE, "secret1");
		LoginActivity login = startLogin();
		// Without a saved user, the splash starts nothing and waits for input.
		assertNull(shadowOf(login).getNextStartedActivity());
		login(login, PHONE, "secret1");
		assertOpened(login, MainActivity.class);
		assertEquals("欢迎回来", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginWithWrongPasswordShowsReasonAndReenablesButtons() {
		addUser(PHONE, "secret1");
		LoginActivity login = startLogin();
		login(login, PHONE, "wrong");
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("登录失败:"));
		// A failed login must make both buttons clickable again and hide the progress bar, so the
		// user can retry.
		assertTrue(login.findViewById(R.id.login_login_button).isClickable());
		assertTrue(login.findViewById(R.id.find_key).isClickable());
		assertEquals(View.GONE, login.findViewById(R.id.login_progress_bar).getVisibility());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	/** RegisterActivity as LoginActivity's register button opens it, with phone and password typed in. */
	static RegisterActivity openRegister(LoginActivity login, String phone) {
		click(login, R.id.login_register_button);
		// Register is started for a result with request code 1, not as a plain start, so it is
		// read with getNextStartedActivityForResult.
		ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
		assertEquals(1, request.requestCode);
		assertEquals(RegisterActivity.class.getName(), request.intent.getComponent().getClassName());
		// Built from the requested intent so it sees whatever extras LoginActivity put in.
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, request.intent).setup().get();
		type(register, R.id.account_input, phone);
		type(register, R.id.password_input, "secret1");
		return register;
	}

	@Test
	public void registerWithSmsCodeFillsInLogin() {
		LoginActivity login = startLogin();
		RegisterActivity register = openRegister(login, PHONE);
		// Requesting a code also starts a countdown on the button, whose text ends with 秒后可重发.
		click(register, R.id.get_code_btn);
		assertEquals("已发送短信,请注意查收", ShadowToast.getTextOfLatestToast());
		assertTrue(((Button) register.findViewById(R.id.get_code_btn)).getText().toString().endsWith("秒后可重发"));
		// Types the code the store recorded for this phone, so only a correct entry is tested
		// here.
		type(register, R.id.code_input, BmobStore.lastSmsCode(PHONE));
		click(register, R.id.register_btn);
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		assertTrue(register.isFinishing());
		// Finds the new user row by phone; rows come back as maps keyed by column name.
		Map<String, Object> row = BmobStore.rows("_User").stream()
				.filter(r -> PHONE.equals(((Map<?, ?>) r).get("mobilePhoneNumber"))).findFirst().get();
		assertEquals(1, ((Number) row.get("user_state")).intValue());
		// An icon is stored, built from the default avatar at /sdcard/test.jpg.
		assertNotNull(row.get("user_icon"));
		// The result goes back to LoginActivity, which fills in the inputs.
		shadowOf(login).receiveResult(new Intent().setClass(login, RegisterActivity.class),
				shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
		assertEquals(PHONE, ((EditText) login.findViewById(R.id.login_edit_mobilephone)).getText().toString());
		assertEquals("secret1", ((EditText) login.findViewById(R.id.login_edit_key)).getText().toString());
	}

	@Test
	public void registerWithoutTheDefaultAvatarFileTellsTheFailure() {
		RegisterActivity register = openRegister(startLogin(), PHONE);
		click(register, R.id.get_code_btn);
		type(register, R.id.code_input, BmobStore.lastSmsCode(PHONE));
		// Deleting the default avatar after the code is typed makes registration fail with a 注册失败:
		// toast and keeps the screen open.
		new File("/sdcard/test.jpg").delete();
		click(register, R.id.register_btn);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("注册失败:"));
		assertFalse(register.isFinishing());
	}

	@Test
	public void smsCodeRefusesShortPhoneNumber() {
		RegisterActivity register = openRegister(startLogin(), "1380000");
		click(register, R.id.get_code_btn);
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		// No code is recorded for the refused number.
		assertNull(BmobStore.lastSmsCode("1380000"));
	}

	@Test
	public void registerWithWrongCodeFails() {
		RegisterActivity register = openRegister(startLogin(), PHONE);
		click(register, R.id.get_code_btn);
		// Picks a code sure to differ from the one sent: 111111 if the sent code is 000000,
		// otherwise 000000.
		type(register, R.id.code_input, "000000".equals(BmobStore.lastSmsCode(PHONE)) ? "111111" : "000000");
		click(register, R.id.register_btn);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("注册失败:"));
		assertFalse(register.isFinishing());
		assertEquals(1, BmobStore.rows("_User").size());
	}

	@Test
	public void resetPasswordBySmsCodeTakesEffectAtNextLogin() {
		addUser(PHONE, "secret1");
		LoginActivity login = startLogin();
		click(login, R.id.find_key);
		// Find-key is a plain start, not a start for result, so it is taken with
		// getNextStartedActivity.
		Intent intent = shadowOf(login).getNextStartedActivity();
		assertEquals(FindKyeActivity.class.getName(), intent.getComponent().getClassName());
		FindKyeActivity findKey = Robolectric.buildActivity(FindKyeActivity.class, intent).setup().get();
		type(findKey, R.id.find_key_phone_input, PHONE);
		click(findKey, R.id.find_key_sms_btn);
		assertEquals("已发送短信,请注意查收", ShadowToast.getTextOfLatestToast());
		type(findKey, R.id.find_sms_input, BmobStore.lastSmsCode(PHONE));
		type(findKey, R.id.find_second_key_input, "secret2");
		click(findKey, R.id.confirm_change_btn);
		assertEquals("密码重置成功,下次登录生效", ShadowToast.getTextOfLatestToast());
		assertTrue(findKey.isFinishing());
		// Logging in with the new password on the same LoginActivity shows the stored user row was
		// changed.
		login(login, PHONE, "secret2");
		assertOpened(login, MainActivity.class);
	}
}
