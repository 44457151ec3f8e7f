/*
 * Adds a tag typed on PublishRequireActivity. Tags are kept in two lists: tags holds the raw text,
 * and tagLabels holds the shown text with a "  ⅹ" suffix that TagRemoveClickListener strips off
 * again. The input must be 1 to 7 characters long and not already in tags.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.Toast;

import com.telletor.tools.TagViews;

class TagAddClickListener implements View.OnClickListener {
    final PublishRequireActivity activity;

    TagAddClickListener(PublishRequireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String tag = "" + this.activity.tagInput.getText();
        // For example, "abcdefgh" (8 characters) gets the format toast, and a repeated tag gets
        // the duplicate toast.
        if (this.activity.tagInput.getText() == null || tag.length() >= 8 || tag.length() < 1 || this.activity.tags.contains(tag)) {
            if (tag.length() >= 8 || tag.length() < 1) {
                Toast.makeText(this.activity, "请输入正确的标签格式", Toast.LENGTH_SHORT).show();
            } else if (this.activity.tags.contains(tag)) {
                Toast.makeText(this.activity, "已经添加过该标签了哦亲", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        this.activity.tags.add(tag);
        this.activity.tagLabels.add(tag + "  \u2179");
        TagViews.addTag(tag + "  \u2179", this.activity.tagContainer, this.activity, new TagRemoveClickListener(this.activity));
        // Clearing the input readies it for the next tag.
        this.activity.tagInput.setText("");
    }
}
