package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.Context;

import com.telletor.banner.AbstractBanner;

/**
 * Supplies the guide pager with its page layouts and images.
 */
class GuidePagerInitializer extends AbstractBanner {
    final WelcomeActivity welcomeActivity;

    public GuidePagerInitializer(WelcomeActivity pWelcomeActivity, Context context, Activity parent) {
        super(context, parent);
        welcomeActivity = pWelcomeActivity;
    }

    @Override
    public int[] getPageLayoutIds() {
        // Each call returns a new array. Both arrays hold four entries, so add or remove pages in
        // both together.
        return (new int[]{
                2130968643,
                2130968645,
                2130968646,
                2130968644
        });
    }

    @Override
    public int[] getPageDrawableIds() {
        return (new int[]{
                2130837655,
                2130837657,
                2130837656,
                2130837654
        });
    }
}
