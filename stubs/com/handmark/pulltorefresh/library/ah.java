// Stands in for the part of the pull-to-refresh library that the project lacks: its dimen resources, which are the app's own.
package com.handmark.pulltorefresh.library;

import com.telletor.yunzanxy.R;

public final class ah {
	public static final int indicator_internal_padding = R.dimen.indicator_internal_padding;
}
