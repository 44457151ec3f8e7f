/*
 * Runs the search with the text now in the search box, then drops focus from the box.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.view.WindowManager;

class SearchSubmitClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchSubmitClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Prefixing "" turns the box's text into a String before it is passed on.
        this.activity.search("" + this.activity.searchInput.getText());
        this.activity.searchInput.clearFocus();
        // Keeps the keyboard hidden after submitting.
        this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
