/*
 * One-shot global layout callback that gives the attacher's shadow drawable the view's measured
 * size, then unregisters itself so later layout passes do not call it again.
 */
package com.f.shadow;

import android.os.Build;
import android.view.ViewTreeObserver;

/**
 * 布局监听器 布局完成后设置阴影图的边界
 */
class ShadowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ShadowAttacher attacher;

    ShadowLayoutListener(ShadowAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void onGlobalLayout() {
        attacher.drawable.setBounds(0,0,attacher.view.getMeasuredWidth(),attacher.view.getMeasuredHeight());
        //布局绘制完成的时候 我们要移除掉 适配我们的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // removeOnGlobalLayoutListener exists from API 16; older versions use the deprecated
            // removeGlobalOnLayoutListener name.
            attacher.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            attacher.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
