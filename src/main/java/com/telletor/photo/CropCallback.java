/*
 * Contract between the screen that picks images and ImagePickerUtil. The screen launches intents
 * through startForResult and supplies its ImagePicker, and it receives the cropped, compressed,
 * cancelled or failed outcome.
 */
package com.telletor.photo;

import android.content.Intent;
import android.net.Uri;

/**
 * 选图裁剪的回调, 由选图的界面实现; ImagePickerUtil.handleResult 把结果交给它.
 */
public interface CropCallback {
	/**
	 * 以请求码启动选图/裁剪的界面 (实现者调用 startActivityForResult).
	 */
	void startForResult(Intent intent, int requestCode);

	/**
	 * 裁剪完成, uri 为裁剪后写入的缓存文件.
	 */
	void onPhotoCropped(Uri uri);

	/**
	 * 压缩完成 (仅当 ImagePicker.compress 为 true), uri 为压缩后的文件.
	 */
	void onPhotoCompressed(Uri uri);

	/**
	 * 用户取消了选图.
	 */
	void onCancel();

	/**
	 * 选图或压缩出错.
	 */
	void onFailed(String error);

	ImagePicker getImagePicker();
}
