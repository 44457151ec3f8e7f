// Stand-in for the material-design widget library's indeterminate circular progress bar.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressBarCircularIndeterminate extends ProgressBar {

	public ProgressBarCircularIndeterminate(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Draws the platform's default spinner rather than the library's own material circle
		// animation.
		setIndeterminate(true);
	}
}
