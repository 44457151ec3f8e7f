// Stands in for the part of the pull-to-refresh library that the project lacks: its drawable resources, which are the app's own.
package com.handmark.pulltorefresh.library;

import com.telletor.yunzanxy.R;

public final class ai {
	public static final int default_ptr_rotate = R.drawable.default_ptr_rotate;
	public static final int indicator_arrow = R.drawable.indicator_arrow;
	public static final int indicator_bg_top = R.drawable.indicator_bg_top;
	public static final int indicator_bg_bottom = R.drawable.indicator_bg_bottom;
}
