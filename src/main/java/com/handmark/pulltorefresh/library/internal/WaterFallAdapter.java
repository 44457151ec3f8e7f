/*
 * Abstract item source. Subclasses report a count and build one view per index with a given
 * Context, and setWaterFall records the owning WaterFallView.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.view.View;

/**
 * Abstract source of a count and indexed views. It stores the WaterFallView passed to
 * setWaterFall(WaterFallView).
 */
public abstract class WaterFallAdapter {

	public abstract int getItemCount();

	public abstract View createItemView(int index,Context context);

	public void setWaterFall(WaterFallView waterFall){
		this.waterFall = waterFall;
	}
	private WaterFallView waterFall;
}
