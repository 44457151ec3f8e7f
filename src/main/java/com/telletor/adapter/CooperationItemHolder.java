/*
 * View references of one cooperation list row, found once by CooperationListAdapter.initHolder.
 */
package com.telletor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class CooperationItemHolder {
	TextView title;
	TextView subtitle;
	TextView timeText;
	TextView phoneText;
	ImageView pendingIcon;
	ImageView actionIcon;
	TextView stateText;
}
