/*
 * Removes a clicked tag from both lists, then rebuilds the whole container from tagLabels. Each
 * rebuilt view gets a fresh listener.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.TextView;

import com.telletor.tools.TagViews;

class TagRemoveClickListener implements View.OnClickListener {
    final PublishRequireActivity activity;

    TagRemoveClickListener(PublishRequireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This stops a second click on the same view while it is being removed.
        v.setClickable(false);
        String tag = "" + ((TextView) v).getText();
        this.activity.tagLabels.remove(tag);
        // strip the trailing "  ⅹ" marker to get the raw tag
        this.activity.tags.remove(tag.substring(0, tag.length() - 3));
        this.activity.tagContainer.removeAllViews();
        TagViews.addTagsWithListener(this.activity.tagLabels, this.activity.tagContainer, this.activity, new TagRemoveClickListener(this.activity));
    }
}
