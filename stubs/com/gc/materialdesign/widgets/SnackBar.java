// Stand-in for the material-design widget library's SnackBar: the text at the bottom of the activity with an action button.
package com.gc.materialdesign.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackBar {

	private final Activity activity;
	private final LinearLayout bar;

	public SnackBar(Activity activity, String text, String buttonText, final View.OnClickListener onClickListener) {
		this.activity = activity;
		bar = new LinearLayout(activity);
		bar.setBackgroundColor(Color.rgb(50, 50, 50));
		bar.setGravity(Gravity.CENTER_VERTICAL);
		TextView textView = new TextView(activity);
		textView.setText(text);
		textView.setTextColor(Color.WHITE);
		bar.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		Button button = new Button(activity);
		button.setText(buttonText);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				onClickListener.onClick(v);
			}
		});
		bar.addView(button);
	}

	/**
	 * The bar stays until its button is pressed, unlike the library's SnackBar, which also hides
	 * itself after a timeout.
	 */
	public void show() {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	private void dismiss() {
		if (bar.getParent() != null) {
			((ViewGroup) bar.getParent()).removeView(bar);
		}
	}
}
