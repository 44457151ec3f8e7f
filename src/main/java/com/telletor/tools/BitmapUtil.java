/*
 * Decodes the image behind a Uri through the ContentResolver. It returns null on any exception,
 * and the stream is closed whenever it was opened.
 */
package com.telletor.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {
	/**
	 * 读取 uri 指向的图片, 失败时返回 null
	 */
	public static Bitmap decodeUri(Context context, Uri uri) {
		InputStream is = null;
		try {
			is = context.getContentResolver().openInputStream(uri);
			// decodeStream can also return null when the data cannot be decoded as an image.
			return BitmapFactory.decodeStream(is);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
