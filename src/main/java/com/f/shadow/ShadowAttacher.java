/*
 * Gives a view a soft drop shadow that is drawn as its background. attach builds the attacher, and
 * its constructor runs install. install switches the view to a software layer so the paint's
 * shadow layer is rendered, and grows the view's padding by config.getPadding() on every side. It
 * then sets a ShadowDrawable as the background and registers a ShadowLayoutListener that sizes
 * that drawable once the first layout pass is done.
 */
package com.f.shadow;

import android.os.Build;
import android.view.View;

/**
 * 给界面添加阴影类的.
 */
public class ShadowAttacher {
    View view;
    private ShadowConfig config;
    private int color;
    private float cornerX;
    private float cornerY;
    ShadowDrawable drawable;

    private ShadowAttacher(ShadowConfig config, View view, int color, float cornerX, float cornerY) {//构造函数就只有private的
        this.config = config;
        this.view = view;
        this.color = color;
        this.cornerX = cornerX;
        this.cornerY = cornerY;
        install();

    }

    public static ShadowAttacher attach(ShadowConfig config, View view) {
        // The shadowed shape is filled opaque white with square corners, since both corner radii
        // are 0.
        return new ShadowAttacher(config, view, 0xffffffff, 0, 0);
    }

    private void install() {
        //阴影处理之前 作一下兼容
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {//高于3.0
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        int padding = config.getPadding();
        //左上右下各加上阴影的边距
        view.setPadding(view.getPaddingLeft() + padding, view.getPaddingTop() + padding, view.getPaddingRight() + padding
                , view.getPaddingBottom() + padding);
        //1、创建阴影图
        drawable = new ShadowDrawable(config, color, cornerX, cornerY);
        //2.布局完成后设置阴影图的边界
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ShadowLayoutListener(this));
        //3.设置为背景
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }

    }
}
