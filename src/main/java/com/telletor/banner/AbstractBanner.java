/*
 * Base for a paged banner. A subclass supplies page layout ids and indicator drawable ids. attach
 * inflates the pages, sets them on a ViewPager and wires a listener that swaps the indicator image
 * when a page is selected. The listener looks drawables up by page position, so page i shows
 * drawable i and the drawable list needs an entry for each page.
 */
package com.telletor.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractBanner {
	Context context;
	
	Activity activity;

	List<View> pageViews;

	List<Drawable> drawables;
	
	public AbstractBanner(Context context, Activity activity) {
		this.context = context;
		this.activity = activity;
		
	}
	/**
	 * Rebuilds both lists from the subclass ids on every call; pages are inflated without a parent
	 * because the pager adapter adds them to its container later.
	 */
	private void loadViews(){
		int[] pageLayouts = this.getPageLayoutIds();
		this.pageViews = new ArrayList<View>();
		for(int pageLayout:pageLayouts){
			this.pageViews.add(LayoutInflater.from(this.context).inflate(pageLayout, null));
		}
		
		int[] pageIndicators = this.getPageDrawableIds();
		this.drawables = new ArrayList<Drawable>();
		for(int pageIndicator:pageIndicators){
			this.drawables.add(context.getResources().getDrawable(pageIndicator));
		}	

	}
	
	
	public void attach(ViewPager bannerPage, ImageView pageIndicator){
		this.loadViews();
		// With no page layouts nothing is attached, and the ViewPager and indicator stay
		// untouched.
		if(pageViews.size()!=0){
			bannerPage.setAdapter(new BannerPagerAdapter(this.pageViews));
			bannerPage.setOnPageChangeListener(new BannerPageListener(this,pageIndicator));
		}
	}
	
	public abstract int[] getPageLayoutIds();
	
	public abstract int[] getPageDrawableIds();

	}
