/*
 * Loads images for list rows without blocking the main thread. displayImage tags the view with the
 * URL and queues the work on a shared pool. decode reads the whole stream into memory, measures it
 * and decodes it subsampled. The bitmap is posted back through a main-looper Handler and set only
 * if the view's tag still matches.
 */
package com.telletor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 列表图片加载器
 * Reads the image at a URL (a file: URL of an uploaded file, or http) on a worker thread, scales
 * it down to about requiredSize pixels and sets it on the view on the main thread. The view is
 * tagged with the URL it waits for, so a recycled row only ever shows the image it asked for last.
 */
public class ImageLoader {
	/**
	 * Static, so every ImageLoader shares these two threads and at most two images load at the
	 * same time.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(2);
	Context context;
	int requiredSize;
	Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context, int requiredSize) {
		this.context = context;
		this.requiredSize = requiredSize;
	}

	public void displayImage(final String url, final ImageView imageView) {
		if (url == null || imageView == null) {
			return;
		}
		imageView.setTag(url);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = decode(url);
				if (bitmap == null) {
					return;
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						// 只在该视图仍然等待这张图片时显示
						if (url.equals(imageView.getTag())) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	/**
	 * Decodes once for the bounds, then with the largest power-of-two sample size that keeps both
	 * sides at least requiredSize.
	 */
	Bitmap decode(String url) {
		try {
			InputStream in = new URL(url).openStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			in.close();
			byte[] data = out.toByteArray();
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
			int scale = 1;
			// Example with a 1000 by 600 image and requiredSize 140: halving gives 500 by 300 and
			// 250 by 150, both wide enough, while 125 by 75 is not. So scale ends at 4 and the
			// bitmap comes out 250 by 150.
			while (bounds.outWidth / (scale * 2) >= requiredSize
					&& bounds.outHeight / (scale * 2) >= requiredSize) {
				scale *= 2;
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = scale;
			return BitmapFactory.decodeByteArray(data, 0, data.length, options);
		} catch (Exception e) {
			Log.e("keke", "图片加载失败" + url);
			return null;
		}
	}
}
