package com.handmark.pulltorefresh.library.internal;

import android.view.View;

public interface n {
	/**
	 * Receives the selected view, its index, the current view and a type code.
	 */
	void a(View selectedView,int index, View currentView,int type);
}
