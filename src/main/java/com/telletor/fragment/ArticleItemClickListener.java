/*
 * Opens the detail screen for a tapped article in DiscoveryFragment, passing the article's object
 * id under the key "artical_id".
 */
package com.telletor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telletor.bean.ArticalBean;
import com.telletor.yunzanxy.Artical_InDetail_Activity;

class ArticleItemClickListener implements android.widget.AdapterView.OnItemClickListener
{

	final DiscoveryFragment fragment;

	ArticleItemClickListener(DiscoveryFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id)
	{
		// The item comes from the clicked view's own adapter, so one listener can serve any of the
		// fragment's lists; the cast requires every item to be an ArticalBean.
		ArticalBean articalbean = (ArticalBean)adapterview.getAdapter().getItem(position);
		Intent intent = new Intent();
		intent.putExtra("artical_id", articalbean.getObjectId());
		intent.setClass(fragment.getActivity().getBaseContext(), Artical_InDetail_Activity.class);
		fragment.startActivity(intent);
	}
}
