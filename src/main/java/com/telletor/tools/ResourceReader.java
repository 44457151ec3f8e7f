/*
 * Reads a raw resource into a String decoded as UTF-8. It returns null when the context is null,
 * the id is negative, or reading throws an exception.
 */
package com.telletor.tools;

import android.content.Context;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class ResourceReader {
	public static String readRawResource(Context context, int resource) {

		String result = null;
		if (context != null && resource >= 0) {
			try {
				// 获取文件的字节数
				InputStream is = context.getResources().openRawResource(resource);
				// The buffer is sized from available(), and a single read() fills it before the
				// stream is closed and the bytes are decoded.
				int length = is.available();

				// 创建byte数组
				byte[] buffer = new byte[length];

				// 将文件中的数据读到byte数组中
				is.read(buffer);
				is.close();

				result = EncodingUtils.getString(buffer, "utf-8");

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return result;
	}
}
