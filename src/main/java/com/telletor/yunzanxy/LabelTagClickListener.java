/*
 * Clicking a label tag copies its text into the search box and runs the search on that text, as if
 * the user had typed and submitted it.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.TextView;

class LabelTagClickListener implements View.OnClickListener {
    final SearchActivity activity;

    LabelTagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.searchInput.setText(((TextView) v).getText());
        this.activity.search("" + this.activity.searchInput.getText());
    }
}
