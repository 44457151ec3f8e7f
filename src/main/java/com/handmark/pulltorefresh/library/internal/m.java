package com.handmark.pulltorefresh.library.internal;

import android.view.View;

public interface m {
	
	/**
	 * Receives the WaterFallView, the item index and the clicked view.
	 */
	void a(WaterFallView waterFall,int index,View clickView);

}
