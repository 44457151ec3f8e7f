/*
 * Holds the view references of one activity row, found once by initHolder and kept in the row's
 * tag.
 */
package com.telletor.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityViewHolder {
	ImageView cover;
	Button actionButton;
	TextView name;
	TextView group;
	TextView coNumber;
	TextView time;
	TextView activityId;
	LinearLayout container;
}
