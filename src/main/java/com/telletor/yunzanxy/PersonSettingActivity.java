/*
 * Acts as the CropCallback for its own ImagePicker: a finished crop or compression decodes the
 * image into avatarBitmap. Saving runs uploadAvatar, saveAvatarToFile and updateUser in that
 * order, and the upload and update finish in their listeners. The picker's cache uri is cleared on
 * creation and again on destroy.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobFile;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.bean.YZUserBean;
import com.telletor.photo.CropCallback;
import com.telletor.photo.ImagePicker;
import com.telletor.photo.ImagePickerUtil;
import com.telletor.tools.BitmapUtil;
import com.telletor.titlebar.TitleBar;
import com.telletor.util.ImageLoader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 个人资料修改: 昵称、简介与头像。个人中心以请求码1打开,带入 user_nickname、user_signal 与
 * user_icon(头像地址);保存成功后 PersonUpdateListener 返回结果码1并关闭页面。
 */
public class PersonSettingActivity extends Activity implements CropCallback {
	// 页面标题栏
	TitleBar titleBar;
	// 当前登录用户
	YZUserBean user;
	// 新头像上传后的文件
	BmobFile avatarFile;
	// 图片选择
	ImagePicker imagePicker;
	// 裁剪后的新头像,未选择时为空
	Bitmap avatarBitmap;

	// 控件
	RelativeLayout iconLayout, submitLayout, findKeyLayout;
	ImageView iconPreview;
	EditText nicknameInput, introInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new PersonDefaultActionsProvider(this);
		// The title bar inflates the content layout, so the lookups below must come after it.
		titleBar.init(this, "个人资料", R.layout.person_setting_layout, 3);

		// The cached user from the SDK; updateUser edits and saves this same object.
		user = BmobUser.getCurrentUser(this, YZUserBean.class);

		iconLayout = (RelativeLayout) findViewById(R.id.personsetting_icon_rl);
		submitLayout = (RelativeLayout) findViewById(R.id.personsetting_submit_rl);
		findKeyLayout = (RelativeLayout) findViewById(R.id.personsetting_find_key_rl);
		iconPreview = (ImageView) findViewById(R.id.personsetting_icon_priview);
		nicknameInput = (EditText) findViewById(R.id.personsetting_nickname_edittext);
		introInput = (EditText) findViewById(R.id.personsetting_signal_edittext);

		// 显示个人中心传来的昵称、简介与头像
		Intent last = getIntent();
		nicknameInput.setText(last.getCharSequenceExtra("user_nickname"));
		introInput.setText(last.getCharSequenceExtra("user_signal"));
		new ImageLoader(this, 150).displayImage(last.getStringExtra("user_icon"), iconPreview);

		imagePicker = new ImagePicker(this, 150, 150, 75);
		ImagePickerUtil.clearCache(imagePicker.uri);

		iconLayout.setOnClickListener(new PersonIconClickListener(this));
		submitLayout.setOnClickListener(new PersonSaveClickListener(this));
		findKeyLayout.setOnClickListener(new PersonFindKeyClickListener(this));
	}

	/**
	 * 上传头像:选择了新头像时先上传,由 PersonIconUploadListener 继续保存资料;否则直接保存资料
	 */
	public void uploadAvatar() throws IOException {
		// A null file means no new avatar, so the chain skips the upload and goes straight to
		// updateUser.
		File icon = saveAvatarToFile();
		if (icon != null) {
			// Stored in a field so PersonIconUploadListener, which is given this activity, can
			// reach the uploaded file.
			avatarFile = new BmobFile(icon);
			avatarFile.upload(this, new PersonIconUploadListener(this));
		} else {
			updateUser();
		}
	}

	/**
	 * 没有新头像时返回null,否则覆盖写入 user_icon_img.jpg
	 */
	public File saveAvatarToFile() throws IOException {
		if (avatarBitmap == null) {
			return null;
		}
		// A fixed name in the app's private files directory, so each save overwrites the last
		// file.
		File file = new File(getFilesDir(), "user_icon_img.jpg");
		BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(file));
		// Quality 100 is the top of the JPEG quality range.
		avatarBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
		os.close();
		return file;
	}

	/**
	 * 保存昵称与简介,结果由 PersonUpdateListener 处理
	 */
	public void updateUser() {
		// Appending an empty string turns the Editable into a String, so an empty input saves an
		// empty string.
		user.setUser_nickname(nicknameInput.getText() + "");
		user.setUser_intro(introInput.getText() + "");
		user.update(this, new PersonUpdateListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result, whatever its code, is passed to ImagePickerUtil with this activity as the
		// callback.
		ImagePickerUtil.handleResult(this, requestCode, resultCode, data);
	}

	@Override
	public void startForResult(Intent intent, int requestCode) {
		// Lets the picker code launch activities whose results come back to onActivityResult
		// above.
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void onPhotoCropped(Uri uri) {
		// 不压缩时在这里预览;解码后的图片总是保留用于上传
		avatarBitmap = BitmapUtil.decodeUri(this, uri);
		// With compression on, the preview waits for onPhotoCompressed, which decodes again and
		// replaces avatarBitmap.
		if (!imagePicker.compress) {
			iconPreview.setImageBitmap(avatarBitmap);
		}
	}

	@Override
	public void onPhotoCompressed(Uri uri) {
		avatarBitmap = BitmapUtil.decodeUri(this, uri);
		iconPreview.setImageBitmap(avatarBitmap);
	}

	/**
	 * Cancelling keeps any earlier avatarBitmap, so a previous pick is still saved.
	 */
	@Override
	public void onCancel() {
	}

	/**
	 * Failure also leaves avatarBitmap as it was.
	 */
	@Override
	public void onFailed(String message) {
	}

	@Override
	public ImagePicker getImagePicker() {
		return imagePicker;
	}

	@Override
	protected void onDestroy() {
		// The cache uri is cleared only when a picker exists.
		if (getImagePicker() != null) {
			ImagePickerUtil.clearCache(getImagePicker().uri);
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.onResume(this);
	}
}
