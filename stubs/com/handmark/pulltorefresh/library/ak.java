// Stands in for the part of the pull-to-refresh library that the project lacks: its layout resources, which are the app's own.
package com.handmark.pulltorefresh.library;

import com.telletor.yunzanxy.R;

public final class ak {
	public static final int water_fall_view_inner = R.layout.water_fall_view_inner;
}
