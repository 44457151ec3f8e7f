/*
 * Builds TextView tags at size 12 in the YunZanCyan colour and appends them to a WordWrapView.
 * Tags can be added one at a time or from a list, with or without a shared click listener. Each
 * call appends to the views already present and clears nothing.
 */
package com.telletor.tools;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telletor.banner.WordWrapView;
import com.telletor.yunzanxy.R;

import java.util.List;

public class TagViews {
	/**
	 * Tags added here get no click listener. An empty list adds nothing.
	 */
	public static void addTags(List<String> tags, WordWrapView tagsView, Context context){
		for (int i = 0; i < tags.size();i++) {
			TextView tagView = new TextView(context);
			tagView.setText(tags.get(i));
			// One-argument setTextSize is in scaled pixels (sp).
			tagView.setTextSize(12);
			tagView.setTextColor(context.getResources().getColor(R.color.YunZanCyan));
			tagView.setOnClickListener(null);//点击tag的监听
			tagsView.addView(tagView);
		}
	}
	public static void addTag(String tag, WordWrapView tagsView, Context context, View.OnClickListener clickListener){
		TextView tagView = new TextView(context);
		tagView.setText(tag);
		tagView.setTextSize(12);
		tagView.setTextColor(context.getResources().getColor(R.color.YunZanCyan));
		tagView.setOnClickListener(null);//点击tag的监听
		// This replaces the null set just above, so the tag ends up with clickListener, which may
		// itself be null.
		tagView.setOnClickListener(clickListener);
		tagsView.addView(tagView);
	}
	
	public static void addTagsWithListener(List<String> tags, WordWrapView tagsView, Context context, View.OnClickListener clickListener){
		for (int i = 0; i < tags.size();i++) {
			TextView tagView = new TextView(context);
			tagView.setText(tags.get(i));
			tagView.setTextSize(12);
			tagView.setTextColor(context.getResources().getColor(R.color.YunZanCyan));
			// All tags share one listener instance, which receives the clicked TextView as its
			// argument.
			tagView.setOnClickListener(clickListener);//点击tag的监听
			tagsView.addView(tagView);
		}
	}
}
