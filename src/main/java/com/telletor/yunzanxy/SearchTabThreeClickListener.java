/*
 * Switches SearchActivity to search type 3; the other tab listeners pass 1, 2 and 4.
 */
package com.telletor.yunzanxy;

import android.view.View;

class SearchTabThreeClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchTabThreeClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.switchSearchType(3);
    }
}
