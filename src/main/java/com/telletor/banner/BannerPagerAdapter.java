/*
 * Serves a fixed list of already inflated views to a ViewPager, adding a page's view to the
 * container when the page is instantiated and removing it when the page is destroyed.
 */
package com.telletor.banner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
	
	private List<View> pages;
	
	public BannerPagerAdapter(List<View> pages) {	
		this.pages = pages;		

	}
	
	//返回当前ViewPager包含的页面个数。  
	@Override  
	public int getCount() {  
		return this.pages.size();  
	} 

	//将当前位置的页面添加到容器中。  
	@Override  
	public Object instantiateItem(ViewGroup container, int position) {  
		container.addView(pages.get(position));  
		// The view itself is the page key, which is why isViewFromObject compares by identity.
		return pages.get(position);  
	} 

	@Override  
	public void destroyItem(ViewGroup container, int position, Object object) {  
		// The view stays in pages, so the same instance is added again if the page is instantiated
		// later.
		container.removeView(pages.get(position));  
	}  
  
	@Override  
	public boolean isViewFromObject(View view, Object object) {  
		return view == object;  
	} 
			
	}
