/*
 * Checks that the waterfall view inside PullToRefreshWaterFallView places adapter items
 * alternately in its two columns and reports the adapter index of a tapped item. With five items,
 * after the main looper runs, the left column holds indices 0, 2 and 4 and the right column holds
 * 1 and 3.
 */
package com.telletor.yunzanxy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshWaterFallView;
import com.handmark.pulltorefresh.library.internal.WaterFallAdapter;
import com.handmark.pulltorefresh.library.internal.WaterFallView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two-column waterfall view: items alternate between the columns and report their clicks. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static String text(View view) {
		// Each item arrives wrapped in a ViewGroup, with the adapter's TextView as child 0.
		return ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString();
	}

	@Test
	public void waterFallPlacesItemsInTwoColumnsAndReportsClicks() {
		PullToRefreshWaterFallView pull = new PullToRefreshWaterFallView(activity, null);
		activity.setContentView(pull);
		WaterFallView waterFall = (WaterFallView) pull.getRefreshableView();
		final int[] clicked = { -1 };
		// A one-element array lets the lambda store the reported index.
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
		// Items alternate starting on the left, so the second child of each column is item 2 on
		// the left and item 3 on the right.
		assertEquals(3, left.getChildCount());
		assertEquals(2, right.getChildCount());
		assertEquals("item 2", text(left.getChildAt(1)));
		assertEquals("item 3", text(right.getChildAt(1)));

		right.getChildAt(1).performClick();
		// The reported value is the adapter index 3, not the item's position 1 inside its column.
		assertEquals(3, clicked[0]);
	}
}
