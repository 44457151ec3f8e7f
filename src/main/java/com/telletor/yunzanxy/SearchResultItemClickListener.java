package com.telletor.yunzanxy;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.telletor.bean.ActivityBean;
import com.telletor.bean.ArticalBean;
import com.telletor.bean.GroupBean;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SearchResultItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Adapter adapter = parent.getAdapter();
        Log.e("keke", "SEARCH STATE : " + this.activity.currentTab);
        // currentTab picks both the bean cast and the detail screen, so it must match the current
        // adapter's item type. Tabs 3 and 4 both hold GroupBean items. Any other tab starts an
        // intent with no target class.
        switch (this.activity.currentTab) {
            case 1:
                intent.putExtra("activity_id", ((ActivityBean) adapter.getItem(position)).getObjectId());
                intent.setClass(this.activity, Activity_inDetail_Activity.class);
                break;
            case 2:
                intent.putExtra("artical_id", ((ArticalBean) adapter.getItem(position)).getObjectId());
                intent.setClass(this.activity, Artical_InDetail_Activity.class);
                break;
            case 3:
            case 4:
                intent.putExtra("group_id", ((GroupBean) adapter.getItem(position)).getObjectId());
                intent.setClass(this.activity, Group_Indetail_Activity.class);
                break;
        }
        this.activity.startActivity(intent);
    }
}
