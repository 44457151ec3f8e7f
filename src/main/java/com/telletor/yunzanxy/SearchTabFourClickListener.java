/*
 * Switches SearchActivity to search type 4; the other tab listeners pass 1, 2 and 3.
 */
package com.telletor.yunzanxy;

import android.view.View;

class SearchTabFourClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchTabFourClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.switchSearchType(4);
    }
}
