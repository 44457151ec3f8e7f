/*
 * Binds ArticalBean items to rows of R.layout.frg_article_item, showing title, creation time,
 * author and a cover image. getView inflates a row and looks up its views only when none is
 * recycled, storing an ArticleViewHolder as the row's tag. It then sets the shared holder field
 * and calls bindArticle, which writes through that field.
 */
package com.telletor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.f.shadow.ShadowAttacher;
import com.f.shadow.ShadowConfig;
import com.telletor.bean.ArticalBean;
import com.telletor.util.ImageLoader;
import com.telletor.yunzanxy.R;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends BaseAdapter{
	public List<ArticalBean> dataList = new ArrayList<ArticalBean>();
	Context context;
	/**
	 * Points at the holder of the row being bound; bindArticle depends on getView setting it
	 * first.
	 */
	ArticleViewHolder holder=null;
	ImageLoader imageLoader;
	public ArticleAdapter(Context context){
		this.context = context;
		imageLoader = new ImageLoader(context,260);
	}
	
	public void initHolder(View layout){
		// Looks up the row's views into the current holder; it is called only right after getView
		// creates that holder.
		holder.title = (TextView)layout.findViewById(R.id.frg_article_item_title);
		holder.createdAt = (TextView)layout.findViewById(R.id.frg_article_item_time);
		holder.author = (TextView)layout.findViewById(R.id.frg_article_item_author);
		holder.cover = (ImageView)layout.findViewById(R.id.frg_article_item_cover);
		holder.container = (LinearLayout)layout.findViewById(R.id.frg_article_item_container);
	}
	
	public void bindArticle(ArticalBean article,View view){

		holder.title.setText(article.getArtical_title());
		// Shows the first 16 characters of the creation time; a string shorter than 16 characters
		// throws StringIndexOutOfBoundsException.
		holder.createdAt.setText(article.getCreatedAt().substring(0, 16));
		holder.author.setText(article.getArtical_author());
		// Without a cover the image view is cleared, and its tag too, so that neither a recycled
		// row's cover nor one still loading for it shows.
		if(article.getArtical_cover()!=null){
			imageLoader.displayImage(article.getArtical_cover().getFileUrl(context), holder.cover);
		}else{
			holder.cover.setTag(null);
			holder.cover.setImageDrawable(null);
		}
		
	}
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Logs at error level on every row bind.
		Log.e("tavi", "进行绑定");
		if (convertView == null) {		
			convertView = LayoutInflater.from(context).inflate(R.layout.frg_article_item,null);
			holder = new ArticleViewHolder();
			initHolder(convertView);
			// The shadow is added only to newly inflated rows, semi-transparent black with radius
			// 2.
			ShadowAttacher.attach(new ShadowConfig().setColor(0x77000000).setRadius(2), holder.container);
			convertView.setTag(holder);
		} else {
			// Recycled rows are not cleared first; bindArticle sets every field, the cover included.
			holder  = (ArticleViewHolder) convertView.getTag();
		}
		bindArticle((ArticalBean)getItem(position),convertView);
		return convertView;
	}
}
