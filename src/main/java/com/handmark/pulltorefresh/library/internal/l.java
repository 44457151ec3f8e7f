package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.view.View;

/**
 * Abstract source of a count and indexed views. It stores the WaterFallView passed to
 * a(WaterFallView).
 */
public abstract class l {

	public abstract int a();

	public abstract View a(int index,Context context);

	public void a(WaterFallView waterFall){
		this.a = waterFall;
	}
	private WaterFallView a;
}
