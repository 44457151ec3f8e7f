/*
 * Caches one feedback row's icon, picture, text and time views.
 */
package com.telletor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class FeedbackViewHolder {
	ImageView icon;
	ImageView picture;
	TextView text;
	TextView time;
	
	
}
