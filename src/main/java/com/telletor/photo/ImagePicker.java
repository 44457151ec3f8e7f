/*
 * Holds crop settings and the target file. The four-argument constructor sets size and quality and
 * turns compression on; the one-argument form uses 400 by 400 at quality 100 and turns it off.
 * refresh picks a new timestamped file in the external cache, or in the internal cache when
 * getExternalCacheDir returns null.
 */
package com.telletor.photo;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * 选图裁剪的参数: 裁剪输出的大小和质量, 以及裁剪结果写入的缓存文件 uri.
 */
public class ImagePicker {
	/**
	 * 裁剪结果写入的缓存文件
	 */
	public Uri uri;
	/**
	 * 裁剪后是否再按 quality 压缩 (压缩后回调 onPhotoCompressed)
	 */
	public boolean compress;
	public int outputX;
	public int outputY;
	public int quality;
	Context context;

	public ImagePicker(Context context) {
		this(context, 400, 400, 100);
		// 不指定大小和质量时只裁剪, 不压缩
		compress = false;
	}

	public ImagePicker(Context context, int outputX, int outputY, int quality) {
		this.context = context;
		this.outputX = outputX;
		this.outputY = outputY;
		this.quality = quality;
		this.compress = true;
		refresh();
	}

	/**
	 * 每次选图前换一个新的缓存文件
	 */
	public void refresh() {
		File dir = context.getExternalCacheDir();
		if (dir == null) {
			dir = context.getCacheDir();
		}
		uri = Uri.fromFile(new File(dir, "crop_" + System.currentTimeMillis() + ".jpg"));
	}
}
