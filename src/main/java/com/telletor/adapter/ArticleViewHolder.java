/*
 * View references of one article row, looked up once and reused while the row is recycled.
 */
package com.telletor.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ArticleViewHolder {
	TextView title;
	TextView createdAt;
	TextView author;
	ImageView cover;
	LinearLayout container;

	
}
