/*
 * Single-method callback for a selection, passing two views, an index and an int type code whose
 * values are not defined here.
 */
package com.handmark.pulltorefresh.library.internal;

import android.view.View;

public interface WaterFallItemSelectedListener {
	/**
	 * Receives the selected view, its index, the current view and a type code.
	 */
	void onItemSelected(View selectedView,int index, View currentView,int type);
}
