/*
 * Switches SearchActivity to search type 2; the other tab listeners pass 1, 3 and 4.
 */
package com.telletor.yunzanxy;

import android.view.View;

class SearchTabTwoClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchTabTwoClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.switchSearchType(2);
    }
}
