/*
 * Vertical scroll view that lays adapter items into two columns from the inflated
 * water_fall_view_inner layout. setAdapter builds every item up front, wraps each in a clickable
 * container tagged with its position, and alternates them left and right. onClick turns a tap back
 * into that position for the click listener. While scrolling, items far outside the screen are
 * made invisible and later visible again, and the visibility listener is told of each change.
 */
package com.handmark.pulltorefresh.library.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.telletor.yunzanxy.R;

import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class WaterFallView extends ScrollView implements View.OnClickListener {

	private boolean initialized = false;
	private LinearLayout leftColumn;
	private LinearLayout rightColumn;
	private WaterFallAdapter adapter;
	/**
	 * Holds every container in position order, so index i maps back to a column child the way
	 * addToColumn placed it.
	 */
	private ArrayList<View> items;
	/**
	 * Display height in pixels, used as the unit of the keep-visible window around the viewport.
	 */
	private int screenHeight;
	private WaterFallItemClickListener itemClickListener;
	private WaterFallItemSelectedListener visibilityListener;

	public WaterFallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WaterFallView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

	}

	/**
	 * 在单个item布局外部add一层布局 增加点击事件
	 */
	private View createItemContainer(int position, View item) {
		RelativeLayout view = new RelativeLayout(getContext());
		view.setTag(position);
		view.setOnClickListener(this);
		view.addView(item, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		return view;
	}

	private void init(Context context) {
		// Guards against a second call adding another inner layout.
		if (initialized) {
			return;
		}

		ViewGroup innerView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.water_fall_view_inner, null);

		addView(innerView);


		leftColumn = (LinearLayout) innerView.findViewById(R.id.column1);
		rightColumn = (LinearLayout) innerView.findViewById(R.id.column2);

		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		screenHeight = outMetrics.heightPixels;

		items = new ArrayList<View>();
		initialized = true;
	}

	private void addToColumn(int position, View item){
		// Even positions go left and odd ones go right, so column child k holds position 2k or
		// 2k+1.
		LinearLayout column = (position % 2 == 0) ? leftColumn : rightColumn;
		column.addView(item);
		items.add(item);
	}

	/**
	 * 隐藏距离可见区域超过一屏的item 其余的显示
	 */
	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		final int topPadding = scrollY - screenHeight * 1;
		// The window spans from one screen above the viewport to one screen below it; e.g. screen
		// 1000 and scrollY 3000 keep items between 2000 and 5000 visible.
		final int bottomPadding = scrollY + screenHeight + screenHeight * 1;

		int count = items.size();
		if (count < 1) {
			return;
		}

		for (int i = 0; i < count; i++) {
			View item;
			if (i % 2 == 0) {
				int index = i / 2;
				item = leftColumn.getChildAt(index);
			} else {
				int index = (i - 1) / 2;
				item =  rightColumn.getChildAt(index);
			}

			int top = item.getTop();
			int bottom = item.getBottom();

			boolean newVisibility = top > bottomPadding || bottom < topPadding;
			// INVISIBLE rather than GONE keeps each item's height, so the column layout and scroll
			// range do not shift.
			int desiredVisibility = newVisibility ? View.INVISIBLE : View.VISIBLE;
			// The listener fires only when visibility changes, not on every scroll step.
			if (item.getVisibility() != desiredVisibility) {
				item.setVisibility(desiredVisibility);
				if (visibilityListener != null) {
					visibilityListener.onItemSelected(this,i,item,desiredVisibility);
				}
			}
		}
	}

	public WaterFallAdapter getAdapter() {
		return adapter;
	}

	public WaterFallItemClickListener getOnItemClickListener() {
		return itemClickListener;
	}

	public WaterFallItemSelectedListener getOnItemVisibilityChangeListener() {
		return visibilityListener;
	}

	@Override
	public void onClick(View v) {
		// v is a container from createItemContainer, whose tag is its Integer position.
		int position = (Integer) v.getTag();
		if (itemClickListener != null) {
			itemClickListener.onItemClick(this,position,v);
		}
	}

	public void setAdapter(WaterFallAdapter adapter) {
		// Passing the current adapter again rebuilds nothing.
		if (this.adapter != adapter) {
			adapter.setWaterFall(this);

			this.adapter = adapter;
			if (leftColumn != null) {
				leftColumn.removeAllViews();
			}
			if (rightColumn != null) {
				rightColumn.removeAllViews();
			}
			items.clear();

			// Builds every item view at once; nothing is recycled.
			for (int i = 0; i < adapter.getItemCount(); i++) {
				addToColumn(i,createItemContainer(i, adapter.createItemView(i, getContext())));
			}
		}
	}

	public void setOnItemClickListener(WaterFallItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public void setOnItemVisibilityChangeListener(WaterFallItemSelectedListener listener) {
		this.visibilityListener = listener;
	}
}
