/*
 * Writes a drawable's bitmap to the given path as JPEG at quality 100 when save is called. Write
 * failures are printed and swallowed.
 */
package com.telletor.tools;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.FileOutputStream;

/**
 * 把图片保存成文件
 * Writes the drawable's bitmap to the given path as a JPEG.
 */
public class ImageSaver {
	Drawable drawable;
	String path;

	public ImageSaver(Drawable drawable, String path) {
		this.drawable = drawable;
		this.path = path;
	}

	/**
	 * The cast below sits outside the try, so a drawable that is not a BitmapDrawable throws
	 * ClassCastException to the caller.
	 */
	public void save() {
		// The drawable comes from a bitmap resource (png/jpg).
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		try {
			FileOutputStream out = new FileOutputStream(path);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
		} catch (Exception e) {
			// An unwritable path leaves no file; the caller goes on.
			e.printStackTrace();
		}
	}
}
