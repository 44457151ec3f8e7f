/*
 * Drives a gallery pick-and-crop round trip. buildPickIntent asks the picker app to crop to the
 * ImagePicker's size and write the result into picker.uri. handleResult, called from
 * onActivityResult, checks that this file exists and reports it. If compression is on, it also
 * writes a re-encoded JPEG beside it with a compressed_ prefix. clearCache deletes both files.
 */
package com.telletor.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.telletor.tools.BitmapUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 选图裁剪: 生成选图的 Intent, 处理 onActivityResult 的结果, 清理缓存文件.
 */
public class ImagePickerUtil {
	/**
	 * 选图裁剪的请求码
	 */
	public static final int REQUEST_PICK_CROP = 127;

	/**
	 * 从相册选一张图片并裁剪, 裁剪结果写入 picker.uri
	 */
	public static Intent buildPickIntent(ImagePicker picker) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		intent.putExtra("crop", "true");
		// The aspect extras reuse outputX and outputY, so the crop frame keeps the output's ratio;
		// 400 by 400, for example, gives a square.
		intent.putExtra("aspectX", picker.outputX);
		intent.putExtra("aspectY", picker.outputY);
		intent.putExtra("outputX", picker.outputX);
		intent.putExtra("outputY", picker.outputY);
		intent.putExtra("scale", true);
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra(MediaStore.EXTRA_OUTPUT, picker.uri);
		return intent;
	}

	/**
	 * 在 onActivityResult 中调用, 把结果交给 callback
	 */
	public static void handleResult(CropCallback callback, int requestCode, int resultCode, Intent data) {
		// Cancellation is checked before the request code, so a cancelled result of any request
		// reaches onCancel.
		if (resultCode == Activity.RESULT_CANCELED) {
			callback.onCancel();
			return;
		}
		if (requestCode != REQUEST_PICK_CROP || resultCode != Activity.RESULT_OK) {
			return;
		}
		ImagePicker picker = callback.getImagePicker();
		// With return-data false, the file is the only result, so a missing file is reported as
		// failure.
		if (picker == null || picker.uri == null || !new File(picker.uri.getPath()).exists()) {
			callback.onFailed("没有得到裁剪后的图片");
			return;
		}
		callback.onPhotoCropped(picker.uri);
		if (picker.compress) {
			try {
				callback.onPhotoCompressed(compress(picker));
			} catch (IOException e) {
				e.printStackTrace();
				callback.onFailed("图片压缩失败 " + e.getMessage());
			}
		}
	}

	/**
	 * 删除缓存的裁剪图片 (及其压缩后的文件)
	 */
	public static void clearCache(Uri uri) {
		if (uri == null || uri.getPath() == null) {
			return;
		}
		File file = new File(uri.getPath());
		if (file.exists()) {
			file.delete();
		}
		File compressed = compressedFile(file);
		if (compressed.exists()) {
			compressed.delete();
		}
	}

	static Uri compress(ImagePicker picker) throws IOException {
		Bitmap bitmap = BitmapUtil.decodeUri(picker.context, picker.uri);
		if (bitmap == null) {
			throw new IOException("无法读取 " + picker.uri);
		}
		// For example, crop_5.jpg becomes compressed_crop_5.jpg in the same directory, the same
		// name clearCache deletes.
		File file = compressedFile(new File(picker.uri.getPath()));
		FileOutputStream os = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, picker.quality, os);
			os.flush();
		} finally {
			os.close();
		}
		return Uri.fromFile(file);
	}

	static File compressedFile(File cropFile) {
		return new File(cropFile.getParentFile(), "compressed_" + cropFile.getName());
	}
}
