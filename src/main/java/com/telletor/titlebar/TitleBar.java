/*
 * Abstract helper that installs a custom title bar on an activity and gives direct access to its
 * views. init must run first: it requests the window feature, sets the content layout and then
 * looks up the bar's views. The setters use those views and fail on a null reference if init has
 * not run. Subclasses supply the two click listeners, which init attaches according to the mode.
 */
package com.telletor.titlebar;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telletor.yunzanxy.R;

public abstract class TitleBar
{

    private Activity activity;
    public TextView titleView;
    public RelativeLayout barLayout;
    public Button leftButton;
    public Button rightButton;
    public ImageView iconView;
    ImageView logoView;

    /**
     * Called by init only in modes 0 and 1.
     */
    public abstract android.view.View.OnClickListener getLeftListener();

    public abstract android.view.View.OnClickListener getRightListener();

    /**
     * Also makes the whole bar visible, not just the button.
     */
    public void setLeftButtonBackground(int i)
    {
        leftButton.setBackgroundResource(i);
        barLayout.setVisibility(View.VISIBLE);
    }

    public void init(Activity activity, String title, int layoutId, int mode)
    {
        // Each bar holds only its own screen, so a destroyed screen is not kept alive.
        this.activity = activity;
        // Android requires requestWindowFeature before setContentView and setFeatureInt after it,
        // so these three calls must keep this order.
        activity.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        activity.setContentView(layoutId);
        activity.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.template_title_bar);
        barLayout = (RelativeLayout)activity.findViewById(R.id.title_bar_layout);
        titleView = (TextView)activity.findViewById(R.id.title_bar_title);
        leftButton = (Button)activity.findViewById(R.id.title_bar_left_btn);
        rightButton = (Button)activity.findViewById(R.id.title_bar_right_btn);
        logoView = (ImageView)activity.findViewById(R.id.title_bar_logo);
        iconView = (ImageView)activity.findViewById(R.id.title_bar_icon);
        // Only the title is null-checked; the buttons are used unchecked below, so the title
        // layout must contain both.
        if(titleView != null)
            titleView.setText(title);
        // Mode: 0 wires both buttons, 1 hides the right one, 2 hides the left one, 3 hides both.
        // Any other value leaves both visible with no listener.
        switch(mode)
        {
        case 0: 
            leftButton.setOnClickListener(getLeftListener());
            rightButton.setOnClickListener(getRightListener());
            return;

        case 1:
            leftButton.setOnClickListener(getLeftListener());
            // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
            rightButton.setVisibility(View.INVISIBLE);
            return;

        case 2:
            rightButton.setOnClickListener(getRightListener());
            leftButton.setVisibility(View.INVISIBLE);
            return;

        case 3:
            leftButton.setVisibility(View.INVISIBLE);
            rightButton.setVisibility(View.INVISIBLE);
            return;
        }
    }

    public void setBarBackground(int i)
    {
        barLayout.setBackgroundResource(i);
    }

    public void setIcon(Drawable drawable)
    {
        // A null drawable ends with the icon GONE, freeing its space; a non-null one is shown.
        iconView.setVisibility(View.VISIBLE);
        if(drawable != null)
        {
            iconView.setImageDrawable(drawable);
            return;
        } else
        {
            iconView.setVisibility(View.GONE);
            return;
        }
    }

    public void setLeftClickListener(android.view.View.OnClickListener onclicklistener)
    {
        leftButton.setOnClickListener(onclicklistener);
    }

    public void setTitle(String s)
    {
        titleView.setText(s);
    }

    public void setTitleClickListener(android.view.View.OnClickListener onclicklistener)
    {
        titleView.setOnClickListener(onclicklistener);
    }
}
