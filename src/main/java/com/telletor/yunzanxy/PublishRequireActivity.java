/*
 * Collects the fields for a new activity record, lets the user pick a cover image, and saves the
 * record to Bmob. onCreate loads the cached current user and starts a refetch of it, then hands
 * the form's views to listener classes. The ImagePicker callbacks decode the chosen image into the
 * shared bitmap field. uploadCover writes that bitmap to a JPEG and uploads it, storing the result
 * in coverFile. publishActivity reads coverFile, so the record only gets a cover once uploadCover
 * has set it.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobFile;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.banner.WordWrapView;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.GroupBean;
import com.telletor.bean.YZUserBean;
import com.telletor.photo.CropCallback;
import com.telletor.photo.ImagePicker;
import com.telletor.photo.ImagePickerUtil;
import com.telletor.tools.BitmapUtil;
import com.telletor.titlebar.TitleBar;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PublishRequireActivity extends Activity implements CropCallback{
	
	TitleBar titleBar;
	EditText nameText,locationText,scaleText,infoText,tagInput;
    TextView clickableText,coverHint;
    ScrollView scrollView;
    
	Bitmap bitmap;
	ImagePicker imagePicker;
	BmobFile coverFile;
	WordWrapView tagContainer;
	RelativeLayout progressView;
	/**
	 * Kept alongside tags; only tags is written to the saved record.
	 */
	List<String> tagLabels;
	/**
	 * Tag strings written to the record's activity_label array when publishing.
	 */
	List<String> tags;
	
	YZUserBean user;
	/**
	 * Set true once either photo callback delivers a new image.
	 */
	boolean imageChanged = false;
	
	TextView startTimeText,endTimeText;
	SharedPreferences prefs;
	Button publishButton;
	ImageView coverView;
	
	@Override
	public void onCancel() {
		
	}
	@Override
	public void startForResult(Intent intent, int reqCode) {
		// ImagePicker launches its intents through this callback, so results come back to this
		// activity's onActivityResult.
		this.startActivityForResult(intent, reqCode);
	}
	@Override
	public void onPhotoCropped(Uri uri) {
		// When the picker compresses, onPhotoCompressed sets the preview later, so it is only set
		// here on the uncompressed path.
		if (!imagePicker.compress) {
			coverView.setImageBitmap(BitmapUtil.decodeUri(PublishRequireActivity.this, uri));
		}
		imageChanged = true;
		// Decoded a second time into the field that saveCoverToFile later writes to disk.
		bitmap = BitmapUtil.decodeUri(PublishRequireActivity.this,uri);
		coverHint.setVisibility(View.GONE);
	}
	@Override
	public void onFailed(String error) {
		
	}
	@Override
	public ImagePicker getImagePicker() {
		return imagePicker;
	}
	@Override
	public void onPhotoCompressed(Uri uri) {
		coverView.setImageBitmap(BitmapUtil.decodeUri(PublishRequireActivity.this, uri));
    	imageChanged = true;
		bitmap = BitmapUtil.decodeUri(PublishRequireActivity.this,uri);
		coverHint.setVisibility(View.GONE);
	}
	
	//发布活动
	public void publishActivity(){
		// Each call builds a fresh bean, so nothing from an earlier publish is carried over.
		ActivityBean activity = new ActivityBean();
		//设置活动封面
		activity.setActivity_cover(coverFile);
		//设置活动名称
		activity.setActivity_name(nameText.getText()+"");
		//设置活动地址
		activity.setLocation(locationText.getText()+"");
		//设置活动规模
		activity.setActivity_scale(scaleText.getText()+"");
		//设置活动起始时间
		activity.setActivity_time(startTimeText.getText()+"  至  "+endTimeText.getText());
		//设置活动举办组织
		GroupBean group = new GroupBean();
		// Only the objectId is copied into a new GroupBean, so the record points at the group by
		// id.
		group.setObjectId(user.getUser_group().getObjectId());
		activity.setActivity_publisher_group(group);
		//设置活动标签
		if (tags.size() > 0) {
			// Appends the whole list to the activity_label array field; an empty list is skipped
			// so no empty array is written.
			activity.addAll("activity_label", tags);
		}
		//活动介绍
		if (infoText.getText() != null) {
			activity.setActivity_info(infoText.getText()+"");
		}
		
		activity.setActivity_publisher(user);
		
		// Replaces the group set a few lines above with the user's own group object; this later
		// call is the one that is saved.
		activity.setActivity_publisher_group(user.getUser_group());
		activity.setActicity_co_number(0);
		activity.setActivity_state(2);
		//默认为厦门市
		activity.setActivity_area("厦门市");
		// Saving is asynchronous; PublishSaveListener handles success or failure.
		activity.save(PublishRequireActivity.this, new PublishSaveListener(this));
		
	}
	
	public void uploadCover() throws IOException {
		// The file is fully written before the upload starts; the upload result arrives in
		// PublishUploadListener.
		coverFile = new BmobFile(saveCoverToFile());
		if (coverFile != null) {
			coverFile.upload(PublishRequireActivity.this, new PublishUploadListener(this));
		}
	}
	
	public File saveCoverToFile() throws IOException{
		// A fixed file name in internal storage, so each cover overwrites the previous one.
		File file = new File(getFilesDir(), "activity_img.jpg");
		if (file.exists()) {
			file.delete();
		}
		BufferedOutputStream os  = null;
		try{
			os = new BufferedOutputStream(new FileOutputStream(file));
		}catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		// The bitmap must already have been set by a photo callback; it is written at full JPEG
		// quality 100.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
		os.flush();
		os.close();
		return file;
	}
	
	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent intent) {
		super.onActivityResult(reqCode, resultCode, intent);
		// ImagePickerUtil.handleResult processes the picker and crop results with this activity as
		// the callback.
		ImagePickerUtil.handleResult(PublishRequireActivity.this, reqCode, resultCode, intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The user must be logged in, because user is dereferenced right below and again in
		// onResume.
		user = BmobUser.getCurrentUser(PublishRequireActivity.this, YZUserBean.class);
		
		BmobQuery<YZUserBean> userQuery = new BmobQuery<YZUserBean>();
		// Refetches the user record; the reply is handled asynchronously by PublishUserGetListener.
		userQuery.getObject(PublishRequireActivity.this, user.getObjectId(),new PublishUserGetListener(this));
		
		titleBar = new PublishRequireTitleBar(PublishRequireActivity.this);
		// No setContentView is called here, so the findViewById calls below depend on init
		// installing this layout.
		titleBar.init(PublishRequireActivity.this, "发布活动", R.layout.activity_publish_require, 3);
		titleBar.setBarBackground(R.drawable.titlebar_background);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); //隐藏键盘
		imagePicker = new ImagePicker(PublishRequireActivity.this);
		// Clears any image left at the picker's uri from an earlier session.
		ImagePickerUtil.clearCache(imagePicker.uri);
		
		// The same preferences file that SelectCityActivity writes the chosen province to.
		prefs = getSharedPreferences("donimo_sp_file", MODE_PRIVATE);
		
		tagLabels = new ArrayList<String>();
		tags = new ArrayList<String>();
		
		nameText = (EditText) findViewById(R.id.activity_name_input);
		locationText = (EditText) findViewById(R.id.activity_location_input);
		scaleText = (EditText) findViewById(R.id.activity_scale_input);
		startTimeText = (TextView) findViewById(R.id.activity_start_time);
		endTimeText = (TextView) findViewById(R.id.activity_end_time);
		infoText = (EditText) findViewById(R.id.activity_info_input);
		tagContainer = (WordWrapView) findViewById(R.id.wordews);
		tagInput = (EditText) findViewById(R.id.labels_input);
		publishButton = (Button) findViewById(R.id.publish_require_btn);
		coverView = (ImageView) findViewById(R.id.activity_cover_preview);
		clickableText = (TextView) findViewById(R.id.clickable_text);
		progressView = (RelativeLayout) findViewById(R.id.loading_view);
		
		// The loading overlay stays hidden until a publish starts.
		progressView.setVisibility(View.GONE);
		
		coverHint = (TextView) findViewById(R.id.activity_cover_hint);
		
		scrollView = (ScrollView) findViewById(R.id.content_view);
		
		clickableText.setClickable(true);
		
		// For user state 3 the location cannot be typed. Tapping runs
		// PublishSelectCityClickListener, and onResume fills in the value from prefs.
		if (user.getUser_state() == 3) {
			locationText.setHint("活动地区 (必填)");
			locationText.setFocusable(false);
			locationText.setOnClickListener(new PublishSelectCityClickListener(this));
		}
		
		coverView.setOnClickListener(new PublishIconClickListener(this));
		
		// The second argument tells the shared listener class which field to fill: 1 for start
		// time, 2 for end time.
		startTimeText.setOnClickListener(new TimePickerClickListener(this, 1));
		endTimeText.setOnClickListener(new TimePickerClickListener(this, 2));
		clickableText.setOnClickListener(new TagAddClickListener(this));
		publishButton.setOnClickListener(new PublishClickListener(this));
		
	}
	
	@Override
	protected void onDestroy() {
		if (getImagePicker() != null) {
			// Removes the picker's cached image when the screen closes.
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
	protected void onResume() {
		super.onResume();
		if (user.getUser_state() == 3) {
			// Reads the province saved by SelectCityActivity.saveProvince, so a city chosen there
			// appears on return; it is empty if nothing was saved.
			locationText.setText(prefs.getString("user_sp_province_info", ""));
			AnalyticsAgent.onResume(this);
		}
	}
}
