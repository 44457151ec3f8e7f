/*
 * Publishes one feedback entry, text plus one image, for the activity id in the launching intent.
 * The image comes through ImagePicker: a tap on the image area opens it, and onActivityResult
 * passes every result to ImagePickerUtil.handleResult. The CropCallback methods here then get the
 * cropped or compressed image, keep it in selectedBitmap and set hasImage. uploadImage writes the
 * bitmap to a file and uploads it, or calls submitFeedback directly when there is no image;
 * submitFeedback checks the form and saves a FeedbackBean. The picker's cached file is cleared
 * both on create and on destroy.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.datatype.BmobFile;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.bean.ActivityBean;
import com.telletor.bean.FeedbackBean;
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

public class FeedbackSubmitActivity extends Activity implements CropCallback{
	//图片选择
	ImagePicker imagePicker;

	RelativeLayout container;
	ImageView previewImage;
	TextView descriptionText;
	Button submitButton;
	Bitmap selectedBitmap;
	BmobFile imageFile;

	// 标题栏
	TitleBar titleBar;
	//辅助
	TextView hintView;
	
	/**
	 * Set only by the crop and compress callbacks; submitFeedback refuses to save while it is
	 * false.
	 */
	boolean hasImage=false;
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is passed on as is; requestCode is not checked here.
		ImagePickerUtil.handleResult(this, requestCode, resultCode, data);
	}
	
	@Override
	public void startForResult(Intent intent, int requestCode) {
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void onPhotoCropped(Uri uri) {

		// With compression off the preview is set here, and with it on onPhotoCompressed sets it.
		// hasImage becomes true as soon as the crop arrives, in both cases.
		if (!imagePicker.compress) {
			previewImage.setImageBitmap(BitmapUtil.decodeUri(this,uri));
			
		}
		hasImage = true;
		// The Uri is decoded a second time to keep a separate bitmap for the upload.
		selectedBitmap=BitmapUtil.decodeUri(this,uri);
		hintView.setVisibility(View.GONE);

	}


	/**
	 * Cancel and failure leave any earlier image and hasImage as they were.
	 */
	@Override
	public void onCancel() {

	}

	@Override
	public void onFailed(String error) {

	}
	@Override
	public void onPhotoCompressed(Uri mImageSelectUri) {
		previewImage.setImageBitmap(BitmapUtil.decodeUri(this,mImageSelectUri));
		hasImage = true;
		selectedBitmap=BitmapUtil.decodeUri(this,mImageSelectUri);
		hintView.setVisibility(View.GONE);
	}

	@Override
	public ImagePicker getImagePicker() {
		return imagePicker;
	}

	//上传照片
	
	public void uploadImage() throws IOException {
		
		// The bitmap is written out before hasImage is checked. So with no image, saveBitmapToFile
		// shows its toast, and submitFeedback then shows its own.
		imageFile = new BmobFile(saveBitmapToFile());
		if (hasImage) {
			//保存照片的节点
			imageFile.upload(this, new FeedbackImageUploadListener(this));
		} else {
			// Nothing to upload: submitFeedback tells what is missing and restores the button.
			submitFeedback();
		}
	}
	
	
public File saveBitmapToFile() throws IOException{
		
		BufferedOutputStream bos = null;
		// Always the same file name in the app files dir, deleted first, so only the latest image
		// is kept. JPEG is written at quality 100. The file is returned even when there was no
		// bitmap and only a toast was shown. The stream is closed either way.
		File file = new File(getFilesDir(), "feedback_img"+".jpg");
		
		if (file.exists()) {
			file.delete();
		}
		try {
			bos = new BufferedOutputStream(new FileOutputStream(file));
		} catch (FileNotFoundException e) {
			
			e.printStackTrace();
		}
		
		try {
			if (selectedBitmap != null) {
				selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				bos.flush();
			}else {
				Toast.makeText(FeedbackSubmitActivity.this, "请填写活动反馈信息", Toast.LENGTH_SHORT).show();
			}
		} finally {
			bos.close();
		}
		
		
		return file;
	}
	//保存反馈实例
	public void submitFeedback(){
		
		// Text is checked before the image, so an empty form reports the missing text first. Either
		// refusal restores the button that publishing disabled.
		if (descriptionText.getText()==null || descriptionText.getText().length()==0) {
			Toast.makeText(FeedbackSubmitActivity.this, "请输入活动反馈的文字说明", Toast.LENGTH_SHORT).show();
			submitButton.setClickable(true);
			submitButton.setText("发布活动反馈");
			return;
		}
		if (!hasImage) {
			Toast.makeText(FeedbackSubmitActivity.this, "请上传图片", Toast.LENGTH_SHORT).show();
			submitButton.setClickable(true);
			submitButton.setText("发布活动反馈");
			return;
		}
		ActivityBean targetAct=new ActivityBean();
		targetAct.setObjectId(getIntent().getStringExtra("activity_fb_id"));
		
		FeedbackBean feedbackBean=new FeedbackBean();
		
		feedbackBean.setFb_activity_content(targetAct);
		
		// imageFile is the file whose upload uploadImage started.
		feedbackBean.setFb_img(imageFile);
		
		// Concatenation turns the CharSequence into a String.
		feedbackBean.setFb_text(descriptionText.getText()+"");
		feedbackBean.save(this, new FeedbackSaveListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// titlebar配置
		titleBar = new FeedbackSubmitTitleBar(this);
		titleBar.init(this, "发布反馈", R.layout.feedback_submit_titlebar, 3);

		container=(RelativeLayout)this.findViewById(R.id.feedback_img_layout);
		previewImage=(ImageView)this.findViewById(R.id.feedback_img_preview);
		descriptionText=(TextView)this.findViewById(R.id.feedback_description);
		submitButton=(Button)this.findViewById(R.id.feedback_submit_btn);
		hintView=(TextView)this.findViewById(R.id.feedback_image_hint_view);
		
		imagePicker = new ImagePicker(this);
		// Clears whatever is cached at the picker's uri before a new image is chosen.
		ImagePickerUtil.clearCache(imagePicker.uri);
		
		container.setOnClickListener(new ImagePickClickListener(this));
		
         submitButton.setOnClickListener(new FeedbackPublishClickListener(this));
		
	}
	
	@Override
	protected void onDestroy() {
		
		if(getImagePicker()!=null){
			
			// The cache is cleared here as well, so the cropped file does not outlive the screen.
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
