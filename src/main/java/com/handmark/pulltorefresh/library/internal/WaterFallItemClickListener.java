/*
 * Single-method callback through which an item click is reported together with its WaterFallView
 * and index.
 */
package com.handmark.pulltorefresh.library.internal;

import android.view.View;

public interface WaterFallItemClickListener {
	
	/**
	 * Receives the WaterFallView, the item index and the clicked view.
	 */
	void onItemClick(WaterFallView waterFall,int index,View clickView);

}
