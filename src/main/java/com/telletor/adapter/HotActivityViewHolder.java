/*
 * Holds the views of one hot-activity row, found once by HotActivityAdapter.initViews and reused
 * for as long as the row is recycled.
 */
package com.telletor.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the views of one hotactivity_item2 row. container is the layout the shadow is attached to
 * once.
 */
public class HotActivityViewHolder {

	ImageView cover;
	TextView name;
	TextView hotInfo;
	TextView time;
	TextView recordId;
	
	LinearLayout container;
}
