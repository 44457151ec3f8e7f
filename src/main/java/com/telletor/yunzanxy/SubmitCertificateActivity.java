/*
 * Form for submitting certification: province, university, group or company name, and a photo of a
 * document. The SUBMIT_FINAL_TAG extra changes the form: 3 changes the photo hint, and 2 fills and
 * hides the university field for a company. onResume rereads the saved province, reloads the
 * university list from assets filtered by that province, and for tag 3 loads approved groups in
 * that province. uploadCertificate writes the picked bitmap to a JPEG and uploads it; if there is
 * no photo it shows a toast and resets the submit button.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobFile;

import com.baidu.mapapi.SDKInitializer;
import com.analytics.agent.AnalyticsAgent;
import com.telletor.bean.GroupBean;
import com.telletor.bean.UniversityBean;
import com.telletor.bean.YZUserBean;
import com.telletor.photo.CropCallback;
import com.telletor.photo.ImagePicker;
import com.telletor.photo.ImagePickerUtil;
import com.telletor.tools.BitmapUtil;
import com.telletor.tools.UniversityXmlParser;
import com.telletor.titlebar.TitleBar;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SubmitCertificateActivity extends Activity implements CropCallback{
	
	AutoCompleteTextView universityInput,groupNameText;
	TextView provinceText,cityText,photoHint;
	Button submitButton;
	ImageView photoView,dropdownIcon;
	RelativeLayout photoLayout,loadingLayout;
	
	/**
	 * Starts as null.
	 */
	List<UniversityBean> universities = null;
	
	TitleBar titleBar;
	
	ImagePicker imagePicker;
	/**
	 * Set true by either photo callback.
	 */
	boolean photoChanged = false;
	Bitmap bitmap;
	BmobFile certFile;
	SharedPreferences prefs;
	YZUserBean userBean;
	
	@Override
	public void onCancel() {
	}
	@Override
	public void startForResult(Intent intent, int reqCode) {
		startActivityForResult(intent, reqCode);
	}
	@Override
	public void onPhotoCropped(Uri uri) {
		// With compression on, onPhotoCompressed sets the preview later, so it is only set here on
		// the uncompressed path.
		if (!imagePicker.compress) {
			photoView.setImageBitmap(BitmapUtil.decodeUri(SubmitCertificateActivity.this, uri));
		}
		bitmap = BitmapUtil.decodeUri(SubmitCertificateActivity.this,uri);
		photoChanged = true;
		photoHint.setVisibility(View.GONE);
	}
	/**
	 * 导入高校列表
	 */
	public void loadUniversities(AutoCompleteTextView input,List<UniversityBean> temp){
		try {
			InputStream inputStream = SubmitCertificateActivity.this.getAssets().open("university.xml" );
			UniversityXmlParser parser = new UniversityXmlParser(SubmitCertificateActivity.this);
			// Filters by the province saved in preferences, which is null when none has been
			// chosen.
			temp = parser.parseUniversities(prefs.getString("user_sp_province_info", null),inputStream);
			inputStream.close();
		} catch (Throwable e) {
			e.printStackTrace();
			Log.e("keke", "error");
			// Without a list the dropdown keeps what it had.
			return;
		}
		// Copies each name into a plain array for the adapter.
		String[] university_name = new String[temp.size()];
		Log.e("keke", temp.size()+"");
		for (int i = 0 ; i<temp.size(); i++ ) {
			university_name[i] = temp.get(i).getUniversity_name();
		}
		// The parsed list is emptied once its names are copied; the adapter only holds the array.
		temp.clear();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(SubmitCertificateActivity.this, R.layout.listview_item,university_name);
		input.setAdapter(adapter);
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
		photoView.setImageBitmap(BitmapUtil.decodeUri(SubmitCertificateActivity.this, uri));
		bitmap = BitmapUtil.decodeUri(SubmitCertificateActivity.this,uri);
		photoChanged = true;
		photoHint.setVisibility(View.GONE);
	}/**
	 * 导入社团列表
	 */
	public void loadGroupNames(AutoCompleteTextView input,List<GroupBean> groupArray){
		// An empty list gives an empty adapter, so no suggestions are shown.
		String groupNames[] = new String[groupArray.size()];
		for (int i = 0; i<groupArray.size(); i++) {
			groupNames[i] = groupArray.get(i).getGroup_name();
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(SubmitCertificateActivity.this, R.layout.listview_item, groupNames);
		input.setAdapter(adapter);
	}
	
	public void queryGroups(String name){
		BmobQuery<GroupBean> groupQuery = new BmobQuery<GroupBean>();
		// Exact match on the name; the results go to GroupQueryCallback.
		groupQuery.addWhereEqualTo("group_name", name);
		groupQuery.findObjects(SubmitCertificateActivity.this, new GroupQueryCallback(this));
	}
	
	/**
	 * 上传认证资料
	 */
	public void uploadCertificate() throws IOException {
		// Null means no photo was picked, so the else branch restores the button's clickability
		// and label and hides the loading view for another try.
		File file = saveCertImage();
		if (file != null) {
			certFile = new BmobFile(file);
			certFile.uploadblock(SubmitCertificateActivity.this, new CertUploadCallback(this));
		}else {
			Toast.makeText(SubmitCertificateActivity.this, "认证资料填写不完整",Toast.LENGTH_SHORT).show();
			submitButton.setClickable(true);
			submitButton.setText("提交资质认证");
			loadingLayout.setVisibility(View.GONE);
		}
	}
	
	public File saveCertImage() throws IOException {
		if (bitmap != null) {
			// A fixed file name in internal storage; each save replaces the previous image.
			File file = new File(getFilesDir(), "user_cer_img.jpg");
			
			if (file.exists()) {
				file.delete();
			}
			BufferedOutputStream os  = null;
			try{
				os = new BufferedOutputStream(new FileOutputStream(file));
			}catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			// JPEG at quality 95.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os);
			os.flush();
			os.close();
			return file;
		}
		return null;
	}
	
	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent intent) {
		super.onActivityResult(reqCode, resultCode, intent);
		ImagePickerUtil.handleResult(SubmitCertificateActivity.this, reqCode, resultCode, intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The map SDK is initialised with the application context before the layout is set up.
		SDKInitializer.initialize(getApplicationContext());
		super.onCreate(savedInstanceState);
		
		titleBar = new SubmitTitleBarHelper(SubmitCertificateActivity.this);
		titleBar.init(SubmitCertificateActivity.this, "提交认证", R.layout.activity_submit_certificate, 3);
		
		userBean = BmobUser.getCurrentUser(SubmitCertificateActivity.this,YZUserBean.class);
		
		provinceText = (TextView) findViewById(R.id.province_select_text);
		cityText = (TextView) findViewById(R.id.city_select_text);
		universityInput = (AutoCompleteTextView) findViewById(R.id.university_auto_tag);
		groupNameText = (AutoCompleteTextView) findViewById(R.id.company_auto_tag);
		submitButton = (Button) findViewById(R.id.submit_btn);
		photoLayout = (RelativeLayout) findViewById(R.id.photo_upload_layout);
		photoView = (ImageView) findViewById(R.id.photo_upload_view);
		photoHint = (TextView) findViewById(R.id.photo_upload_hint);
		dropdownIcon = (ImageView) findViewById(R.id.auto_list_icon);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_view);
		
		loadingLayout.setVisibility(View.GONE);
		   
		imagePicker = new ImagePicker(SubmitCertificateActivity.this);
		ImagePickerUtil.clearCache(imagePicker.uri);
		
		prefs = getSharedPreferences("donimo_sp_file", MODE_PRIVATE);
		
		Intent last = getIntent();
		// The extra defaults to 0, which matches neither branch and leaves the layout as inflated.
		if (last.getIntExtra("SUBMIT_FINAL_TAG", 0) == 3) {
			photoHint.setText("上传手持工作证 或 学生证照片 \n 要求证件文字清晰可辨认");
		}else if (last.getIntExtra("SUBMIT_FINAL_TAG", 0) == 2) {
			// For tag 2 the university field gets a fixed value and is hidden along with its
			// dropdown icon.
			universityInput.setText("企业");
			universityInput.setVisibility(View.GONE);
			dropdownIcon.setVisibility(View.GONE);
			photoHint.setText("上传营业执照 或 组织机构代码证 \n 要求证件文字清晰可辨认");
			groupNameText.setHint("填写企业全称");
		}
		
		cityText.setOnClickListener(new ProvinceSelectClickListener(this));
		photoView.setOnClickListener(new CertificateImagePickClickListener(this));
		submitButton.setOnClickListener(new SubmitCertClickListener(this));
		
	}
	
	@Override
	protected void onDestroy() {
		if (getImagePicker() != null) {
			ImagePickerUtil.clearCache(getImagePicker().uri);
		}
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onResume(this);
		// Read on every resume so a province chosen in SelectCityActivity shows on return.
		if (prefs.getString("user_sp_province_info", null) != null) {
			provinceText.setText(prefs.getString("user_sp_province_info", null));
		}else {
			provinceText.setText("SORRY,定位故障了,请手动选择你的城市");
		}
		
		// Rebuilt on each resume so the suggestions follow the current province.
		loadUniversities(universityInput, universities);
		
		if (getIntent().getIntExtra("SUBMIT_FINAL_TAG", 0) == 3) {
			// Skipped when no province is saved or it is still the default "全国".
			if (prefs.getString("user_sp_province_info", null) != null && !"全国".equals(prefs.getString("user_sp_province_info", null))) {
				BmobQuery<GroupBean> groupQuery = new BmobQuery<GroupBean>();
				// Limited to groups with group_state 2 in the saved province;
				// ProvinceGroupCallback handles the reply.
				groupQuery.addWhereEqualTo("group_state", 2);
				groupQuery.addWhereEqualTo("group_area", prefs.getString("user_sp_province_info", null));
				groupQuery.findObjects(SubmitCertificateActivity.this,new ProvinceGroupCallback(this));
			}
		}
	}
}
