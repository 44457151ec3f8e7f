/*
 * Caches the title, subtitle and detail views of one multi-type row.
 */
package com.telletor.adapter;

import android.widget.TextView;

public class MultiTypeViewHolder {

	TextView title;
	TextView subtitle;
	TextView detail;
}
