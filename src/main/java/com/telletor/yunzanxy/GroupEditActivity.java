/*
 * Edits a group's avatar, aim and description. onCreate builds a GroupBean holding only the
 * objectId from the intent and requests the stored group, whose result goes to
 * GroupEditQueryListener. The avatar comes through ImagePicker, whose results reach onPhotoCropped
 * or onPhotoCompressed and fill selectedBitmap. Saving starts at uploadAvatar, which writes the
 * bitmap to a file and uploads it, or goes straight to saveGroupInfo when no bitmap was chosen.
 * saveGroupInfo copies both text fields into group and updates it on the server.
 */
package com.telletor.yunzanxy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobFile;

import com.analytics.agent.AnalyticsAgent;
import com.telletor.bean.GroupBean;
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

public class GroupEditActivity extends Activity implements CropCallback{
	//图片选择
		ImagePicker imagePicker;
		
		
		//控件
		Bitmap selectedBitmap;
		BmobFile imageFile;
		RelativeLayout avatarContainer;
		ImageView avatarView;
		EditText aimInput,infoInput;
		Button saveButton;
		TitleBar titleBar;
		//当前队伍
		
		GroupBean group;
		//加载进度
		
		RelativeLayout loadingView;
		
		/**
		 * Set by the image callbacks but never read in this class; uploadAvatar checks
		 * selectedBitmap instead.
		 */
		boolean hasImage=false;
		
		
		
		public void loadGroup(String groupId){
			

			BmobQuery<GroupBean> query = new BmobQuery<GroupBean>();
			query.getObject(this,groupId,new GroupEditQueryListener(GroupEditActivity.this));
		
			
		}
		
		
		
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			ImagePickerUtil.handleResult(this, requestCode, resultCode, data);
		}
		


		@Override
		public void startForResult(Intent intent, int i) {
			startActivityForResult(intent, i);
			
		}

		
		
		@Override
		public void onPhotoCropped(Uri mImageSelectUri) {
			// With compression off the preview is set here; otherwise onPhotoCompressed sets it.
			// selectedBitmap is filled in both cases.
			if (!imagePicker.compress) {
				
				avatarView.setImageBitmap(BitmapUtil.decodeUri(this, mImageSelectUri));
				
			}
			selectedBitmap=BitmapUtil.decodeUri(this, mImageSelectUri);
			hasImage=true;
			
			
		}
		
		@Override
		public void onCancel() {
			
		}

		
		
		@Override
		public void onPhotoCompressed(Uri mImageSelectUri) {
			avatarView.setImageBitmap(BitmapUtil.decodeUri(this, mImageSelectUri));
			selectedBitmap=BitmapUtil.decodeUri(this, mImageSelectUri);
		hasImage=true;
			
		}

		

		@Override
		public void onFailed(String s) {
			
		}

		
		@Override
		public ImagePicker getImagePicker() {
			
			return imagePicker;
		}
		
	//上传头像
		
		public void uploadAvatar() throws IOException{
		    
			File icon = saveAvatarToFile();
			
			// A null file means no avatar was picked, so the text fields are saved without an
			// upload.
			if (icon != null) {
			 //上传图片
				imageFile = new BmobFile(icon);
				//保存照片的节点
				imageFile.upload(this, new GroupEditImageUploadListener(GroupEditActivity.this));
				
			}else {
				saveGroupInfo();
			}
		
		}
		
		
		/**
		 * Returns null only when no bitmap is held. Otherwise the fixed-name file is deleted,
		 * written again as JPEG at quality 100 and returned.
		 */
		public File saveAvatarToFile() throws IOException{
		    if (selectedBitmap == null) {
		    	
		    	return null;
			}else {
				
				
				BufferedOutputStream bos = null;
				File gcm = new File(getFilesDir(), "group_icon_img"+".jpg");
				
				if (gcm.exists()) {
					gcm.delete();
				}
				try {
					bos = new BufferedOutputStream(new FileOutputStream(gcm));
				} catch (FileNotFoundException e) {
					
					e.printStackTrace();
				}
				
				selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				
				bos.flush();
				bos.close();
				return gcm;
			}
			
		}
		
		public void saveGroupInfo(){
			
			// An empty field still gives an empty string, so saving overwrites the stored aim or
			// info with it.
			if (aimInput.getText() != null) {
				group.setGroup_aim(aimInput.getText()+"");
			}
			if (infoInput.getText()!=null) {
				group.setGroup_info(infoInput.getText()+"");
			}
			// The update uses whatever object group holds at the moment of the call.
			group.update(GroupEditActivity.this, new GroupEditUpdateListener(GroupEditActivity.this));
		}
		
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// titlebar配置
			titleBar = new GroupEditTitleBar(this);
			titleBar.init(GroupEditActivity.this, "资料修改", R.layout.group_edit_layout, 3);

			

			String groupId=getIntent().getStringExtra("group_edit_id");
			// Because group holds the objectId from the start, the update has a target even before
			// the query result arrives.
			group=new GroupBean();
			group.setObjectId(groupId);
			//获得个体实例
			avatarContainer=(RelativeLayout)this.findViewById(R.id.group_icon_layout);
			avatarView=(ImageView)this.findViewById(R.id.group_icon_view);
			aimInput=(EditText)GroupEditActivity.this.findViewById(R.id.group_aim_input);
			infoInput=(EditText)this.findViewById(R.id.group_info_input);
			saveButton=(Button)this.findViewById(R.id.group_save_btn);
			loadingView=(RelativeLayout)this.findViewById(R.id.group_creating_loading);
			loadingView.setVisibility(View.GONE);
			
			//加载队伍数据
			loadGroup(groupId);
			
		imagePicker = new ImagePicker(this, 150, 150, 75);
		// Clears the picker's cached file so an earlier image is not reused; onDestroy clears it
		// again.
		ImagePickerUtil.clearCache(imagePicker.uri);
		
		avatarContainer.setOnClickListener(new GroupEditImageClickListener(this));
		
         saveButton.setOnClickListener(new GroupEditSubmitClickListener(this));
		
	}
		
		
		
		@Override
		protected void onDestroy() {
			
			if(getImagePicker()!=null){
				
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
