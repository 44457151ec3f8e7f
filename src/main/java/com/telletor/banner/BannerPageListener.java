/*
 * Keeps a banner's indicator image in step with the selected ViewPager page by showing the
 * banner's drawable at the same index; scroll events are ignored.
 */
package com.telletor.banner;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

class BannerPageListener implements ViewPager.OnPageChangeListener {
	final AbstractBanner banner;
    final ImageView indicator;
    
    BannerPageListener(AbstractBanner banner,ImageView indicator){
    	
    	this.banner = banner;
    	this.indicator = indicator;
    	
    }

	@Override  
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {   
	}  
	@Override  
	public void onPageScrollStateChanged(int state) {  
	} 
	@Override
	public void onPageSelected(int position) {
		// Indexes drawables by page position, so page 2 shows the third id from
		// getPageDrawableIds.
		indicator.setImageDrawable(banner.drawables.get(position));
	}  

}
