// Stands in for the part of the pull-to-refresh library that the project lacks: its anim resources, which are the app's own.
package com.handmark.pulltorefresh.library;

import com.telletor.yunzanxy.R;

public final class ag {
	public static final int slide_in_from_top = R.anim.slide_in_from_top;
	public static final int slide_out_to_top = R.anim.slide_out_to_top;
	public static final int slide_in_from_bottom = R.anim.slide_in_from_bottom;
	public static final int slide_out_to_bottom = R.anim.slide_out_to_bottom;
}
