// Stands in for the part of the pull-to-refresh library that the project lacks: the WaterFallView that PullToRefreshWaterFallView makes from API 9 on.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.internal.WaterFallView;

class InternalWaterFallView extends WaterFallView {

	// The owner drives the pull through its own touch handling, so nothing here needs it.
	InternalWaterFallView(PullToRefreshWaterFallView owner, Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
