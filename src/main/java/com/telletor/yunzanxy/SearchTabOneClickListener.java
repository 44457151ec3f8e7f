/*
 * Switches SearchActivity to search type 1; the other tab listeners pass 2, 3 and 4.
 */
package com.telletor.yunzanxy;

import android.view.View;

class SearchTabOneClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchTabOneClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.switchSearchType(1);
    }
}
