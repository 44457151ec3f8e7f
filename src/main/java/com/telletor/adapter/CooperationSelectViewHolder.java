/*
 * Plain holder of one row's group name, info text and check box, filled once by
 * CooperationSelectAdapter.initViews.
 */
package com.telletor.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Caches the views of one cooperation_item2 row, found once when the row is inflated.
 */
public class CooperationSelectViewHolder{
	
	TextView groupName;
	TextView info;

	CheckBox checkBox;
}
