/*
 * Caches one evaluate row's star image, content and publisher views.
 */
package com.telletor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class EvaluateViewHolder {
	ImageView star;
	TextView content;
	TextView publisher;

}
