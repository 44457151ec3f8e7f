package com.telletor.yunzanxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshWaterFallView;
import com.handmark.pulltorefresh.library.internal.WaterFallAdapter;
import com.handmark.pulltorefresh.library.internal.WaterFallView;
import com.handmark.pulltorefresh.library.n;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static String text(View view) {
		return ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString();
	}

	private static boolean showsText(View view, String text) {
		if (view instanceof TextView) {
			return text.equals(((TextView) view).getText().toString());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (showsText(((ViewGroup) view).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	// a finger put down at fromY, moved in two steps to toY and lifted
	private static void drag(View view, float fromY, float toY) {
		long now = SystemClock.uptimeMillis();
		float[] ys = { fromY, fromY + (toY - fromY) / 4, toY, toY };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_UP };
		for (int i = 0; i < ys.length; i++) {
			MotionEvent event = MotionEvent.obtain(now, now + i * 20, actions[i], 50, ys[i], 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void waterFallPlacesItemsInTwoColumnsAndReportsClicks() {
		PullToRefreshWaterFallView pull = new PullToRefreshWaterFallView(activity, null);
		activity.setContentView(pull);
		WaterFallView waterFall = (WaterFallView) pull.getRefreshableView();
		final int[] clicked = { -1 };
		waterFall.setOnItemClickListener((view, index, clickView) -> clicked[0] = index);
		waterFall.setAdapter(new WaterFallAdapter() {
			public int getItemCount() {
				return 5;
			}

			public View createItemView(int index, Context context) {
				TextView item = new TextView(context);
				item.setText("item " + index);
				return item;
			}
		});
		shadowOf(Looper.getMainLooper()).idle();

		LinearLayout left = (LinearLayout) waterFall.findViewById(R.id.column1);
		LinearLayout right = (LinearLayout) waterFall.findViewById(R.id.column2);
		assertEquals(3, left.getChildCount());
		assertEquals(2, right.getChildCount());
		assertEquals("item 2", text(left.getChildAt(1)));
		assertEquals("item 3", text(right.getChildAt(1)));

		right.getChildAt(1).performClick();
		assertEquals(3, clicked[0]);
	}

	@Test
	public void dragAtTopRefreshesUntilComplete() {
		PullToRefreshListView pull = new PullToRefreshListView(activity, null);
		activity.setContentView(pull);
		pull.getRefreshableView().setAdapter(new ArrayAdapter<String>(activity,
				android.R.layout.simple_list_item_1, new String[] { "a", "b" }));
		final List<String> pulls = new ArrayList<String>();
		pull.setOnRefreshListener(new n<ListView>() {
			public void a(PullToRefreshBase<ListView> refreshView) {
				pulls.add("down");
			}

			public void b(PullToRefreshBase<ListView> refreshView) {
				pulls.add("up");
			}
		});
		shadowOf(Looper.getMainLooper()).idle();

		// Short of the header's height: it springs back without a refresh.
		drag(pull, 100, 150);
		assertEquals(0, pull.getScrollY());
		assertTrue(pulls.isEmpty());

		drag(pull, 100, 400);
		assertEquals(Arrays.asList("down"), pulls);
		assertTrue(pull.getScrollY() < 0);
		assertTrue(showsText(pull.getChildAt(0), activity.getString(R.string.refreshing_new)));

		pull.onRefreshComplete();
		assertEquals(0, pull.getScrollY());
		drag(pull, 100, 400);
		assertEquals(Arrays.asList("down", "down"), pulls);
	}
}
