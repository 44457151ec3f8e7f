/*
 * Lays children out left to right in rows, tag-style, and starts a new row when the next child
 * would pass the right edge. onMeasure counts rows with the same running-width rule to size
 * itself, and onLayout places each child. Both use a 14-pixel gap and a 10-pixel start, so a
 * change to one needs the matching change in the other.
 */
package com.telletor.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.telletor.R;

public class WordWrapView extends ViewGroup {


	public WordWrapView(Context context) {
		super(context);
	}
	public WordWrapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public WordWrapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	 
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxWidth = r-l;
		int childCount = this.getChildCount();
		int start = 10;
		int top = 1;
		for(int index = 0; index < childCount; index++){
			View child = this.getChildAt(index);
			child.setBackgroundResource(R.drawable.text_bg);
			int width = child.getMeasuredWidth();
			int height = child.getMeasuredHeight();

			// Child 0 is shifted back 14 when placed and child 1 skips the added 14, so children
			// start at x = 10 with 14 between neighbours; widths 50 and 30 put child 0 at 10..60
			// and child 1 at 74..104.
			if(index == 1){
				start+=width;
			}else{
				start += width + 14;
			}
			
			// On overflow the child opens a new row at x = 10, so start becomes its right edge, 10
			// + width.
			if(start > maxWidth){
				start = width + 10;
				top ++;
			}
			int margin = 14;
			// Rows are height + 14 tall and counted from 1; with height 40, row 1 spans 14..54 and
			// row 2 spans 68..108.
			int height2 = (height + margin)*top;
			if(index == 0){
				child.layout(start - width - 14, height2 - height, start - 14, height2);
			}else{
				child.layout(start - width, height2 - height, start, height2);
			}
			

		}

	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Usable width is 20 less than the given size, and this reduced width is also reported as
		// the measured width, which onLayout later gets as r - l.
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec)-20;
		int childCount = this.getChildCount();
		int tempWidth = 0;
		int result = 1;
		int heightSum = 0;
		for(int index=0; index < childCount; index++){
			View child = this.getChildAt(index);
			child.setPadding(20, 8, 20, 8);
			// A spec of 0 is UNSPECIFIED with size 0, so each child takes its natural size
			// whatever this view's width.
			child.measure(0, 0);
			int width = child.getMeasuredWidth();
			int height = child.getMeasuredHeight();
			tempWidth += width + 14;
			if(tempWidth > maxWidth){
				result++;
				// onLayout starts a wrapped line at x = 10, so it is counted from there too.
				tempWidth = width + 10;
			}
			// Height is the row count times (the last child's height + 14); 3 rows of 40-pixel
			// children give 162.
			heightSum = result * (height+14);
		}

		setMeasuredDimension(maxWidth, heightSum);
	}

}
