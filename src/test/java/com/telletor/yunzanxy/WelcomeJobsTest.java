/*
 * Checks WelcomeActivity's two launch paths. On a first run it shows a four-page guide whose dot
 * image follows the page, stores the first-run preferences in donimo_sp_file and opens login from
 * the guide's button. On a later launch, with first_use already false, it opens login at once and
 * keeps the saved city.
 */
package com.telletor.yunzanxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.bmob.v3.BmobStore;

@RunWith(RobolectricTestRunner.class)
public class WelcomeJobsTest {

	@Before
	public void setUp() {
		BmobStore.reset();
	}

	/**
	 * Depth-first search that returns the first Button under view, or null. The pager holds only
	 * the pages it has built, so the button must be on the current page or a neighbour; the test
	 * calls this with the last page current.
	 */
	private static Button findButton(View view) {
		if (view instanceof Button) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button button = findButton(((ViewGroup) view).getChildAt(i));
				if (button != null) {
					return button;
				}
			}
		}
		return null;
	}

	@Test
	public void firstRunShowsTheGuideAndItsStartButtonOpensLogin() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		ViewPager pager = (ViewPager) welcome.findViewById(R.id.guide_vp);
		ImageView dot = (ImageView) welcome.findViewById(R.id.mask);
		assertEquals(4, pager.getAdapter().getCount());
		int[] dots = {R.drawable.wel_pointer_one, R.drawable.wel_pointer_two, R.drawable.wel_pointer_three,
				R.drawable.wel_pointer_forth};
		// Page 0 is current from the start, so only pages 1 to 3 are checked; each jump is
		// immediate, and idle lets any posted update to the dot run.
		for (int page = 1; page < 4; page++) {
			pager.setCurrentItem(page, false);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(dots[page], shadowOf(dot.getDrawable()).getCreatedFromResId());
		}
		// Showing the guide starts nothing, yet the first-run preferences are already written.
		assertNull(shadowOf(welcome).getNextStartedActivity());
		SharedPreferences prefs = welcome.getSharedPreferences("donimo_sp_file", Context.MODE_PRIVATE);
		assertFalse(prefs.getBoolean("first_use", true));
		assertEquals("全国", prefs.getString("user_sp_city_info", null));
		assertEquals("福建省", prefs.getString("user_sp_province_info", null));

		findButton(pager).performClick();
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void secondLaunchGoesStraightToLogin() {
		// commit() writes synchronously, before the activity is built and reads the file.
		RuntimeEnvironment.getApplication().getSharedPreferences("donimo_sp_file", Context.MODE_PRIVATE)
				.edit().putBoolean("first_use", false).putString("user_sp_city_info", "厦门市").commit();
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("厦门市", welcome.getSharedPreferences("donimo_sp_file", Context.MODE_PRIVATE)
				.getString("user_sp_city_info", null));
	}
}
