/*
 * ListView that measures itself at its full content height so it can sit inside a scrolling
 * parent.
 */
package com.telletor.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewForScrollview extends ListView{

	public ListViewForScrollview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ListViewForScrollview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//wrap_content
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
