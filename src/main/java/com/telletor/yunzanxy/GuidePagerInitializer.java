/*
 * Supplies AbstractBanner with the welcome screen's four page layouts and four pointer drawables,
 * both listed in the same first-to-fourth order.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.Context;

import com.telletor.banner.AbstractBanner;

class GuidePagerInitializer extends AbstractBanner {
    final WelcomeActivity welcomeActivity;

    public GuidePagerInitializer(WelcomeActivity pWelcomeActivity, Context context, Activity parent) {
        // context and parent go straight to the AbstractBanner constructor.
        super(context, parent);
        welcomeActivity = pWelcomeActivity;
    }

    @Override
    public int[] getPageLayoutIds() {
        return (new int[]{
                R.layout.welcome_first,
                R.layout.welcome_second,
                R.layout.welcome_third,
                R.layout.welcome_forth
        });
    }

    @Override
    public int[] getPageDrawableIds() {
        return (new int[]{
                R.drawable.wel_pointer_one,
                R.drawable.wel_pointer_two,
                R.drawable.wel_pointer_three,
                R.drawable.wel_pointer_forth
        });
    }
}
