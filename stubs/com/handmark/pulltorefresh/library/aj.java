// Stands in for the part of the pull-to-refresh library that the project lacks: its id resources, which are the app's own.
package com.handmark.pulltorefresh.library;

import com.telletor.yunzanxy.R;

public final class aj {
	public static final int scrollview = R.id.scrollview;
	public static final int column1 = R.id.column1;
	public static final int column2 = R.id.column2;
}
