/*
 * A TitleBar subclass that keeps the GroupEditActivity it is built with and adds no side-button
 * behaviour.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.titlebar.TitleBar;

class GroupEditTitleBar extends TitleBar {
    /**
     * Set once by the constructor; neither getter reads it.
     */
    final GroupEditActivity activity;
    GroupEditTitleBar(GroupEditActivity activity){
        this.activity=activity;
    }

    /**
     * Neither title bar button has a listener on the group edit screen.
     */
    @Override
    public View.OnClickListener getLeftListener() {
        return null;
    }

    @Override
    public View.OnClickListener getRightListener() {
        return null;
    }
}
