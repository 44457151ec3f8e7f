/*
 * View references of one initiative row, found once by CooperationAdapter.initHolder.
 */
package com.telletor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class CooperationViewHolder {
	TextView groupName;
	TextView summary;
	TextView feedbackButton;
	TextView evaluateButton;
	TextView reviewButton;
	ImageView phoneButton;
}
