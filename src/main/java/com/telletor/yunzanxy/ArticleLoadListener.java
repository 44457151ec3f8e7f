/*
 * Callback for fetching one article by id. On success it loads the article's URL into the web view
 * and fills the title and date views; on failure it shows a toast with the error.
 */
package com.telletor.yunzanxy;

import android.widget.Toast;

import cn.bmob.v3.listener.GetListener;

import com.telletor.bean.ArticalBean;

// 通过文章ID请求文章的数据的回调监听器
class ArticleLoadListener extends GetListener{
	final Artical_InDetail_Activity activity;

	ArticleLoadListener(Artical_InDetail_Activity a) {
		activity = a;
	}

	@Override
	public void onFailure(int arg0, String arg1) {
		Toast.makeText(activity, "文章加载失败 " + arg1, Toast.LENGTH_SHORT).show();
	}

	// 加载成功后的内容显示
	public void showArticle(ArticalBean artical){
		activity.contentWebView.loadUrl(artical.getArtical_url()); // 加载文章页面
		activity.titleView.setText(artical.getArtical_title());  // 显示标题
		// Only the first 16 characters of the creation time string are shown.
		activity.dateView.setText(artical.getCreatedAt().substring(0, 16)); // 显示时间
	}

	@Override
	public void onSuccess(Object object) {
		showArticle((ArticalBean)object);
	}
}
