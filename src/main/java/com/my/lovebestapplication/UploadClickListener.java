/*
 * Drives UploadActivity's upload form from its clicks. The upload button checks the text fields,
 * the price and the picked image size, then sends the form fields and two file paths through
 * submitUpload. The type row fetches movie types, and callbacks that receive this listener open a
 * picker. The preview and movie rows open the system image picker with request codes 1 and 2.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.view.View;

import com.my.request.MovieTypeUploadApi;
import com.my.storage.FileUtils;
import com.my.xxpxfa.R;

class UploadClickListener implements View.OnClickListener {

	UploadActivity activity;
	UploadClickListener(UploadActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.imageViewBack:
				activity.goBack();
                break;
			case R.id.frameLayoutUpload:
				String name = activity.nameEdit.getText().toString().trim();
				String specific = activity.featureEdit.getText().toString().trim();
				String describe = activity.describeEdit.getText().toString();
				String goldInput = activity.needGoldEdit.getText().toString();
				// Name and feature are trimmed but describe is not, so a description made only of
				// spaces passes this check.
				if(name.equals("") || specific.equals("") || describe.equals("")) {
					TheApplication.showToast(activity, "名称特征描述不能为空");
					return;
				}
				int needGoldNumber=0;
				// A blank or non-numeric price leaves needGoldNumber at 0, so it passes the cap
				// below, while the raw goldInput text is what gets submitted.
				try {
					needGoldNumber = Integer.parseInt(goldInput);
				} catch(Exception e) {
					e.printStackTrace();
				}
				if(needGoldNumber > 10) {
					TheApplication.showToast(activity, "售价不能超过10优币");
					return;
				}
				// Index 0 is read as width and index 1 as height. For example, 600x480 is rejected
				// because 480 < 500, while exactly 500x500 passes.
				int[] size = FileUtils.getImageSize(activity.moviePath);
				if(size[0] < 500 || size[1] < 500) {
					TheApplication.showToast(activity, "文件宽和高必须大于500像素");
					return;
				}
				// keys and contents are parallel arrays, as are keyFiles and fileAddress: the
				// entry at position i in one names the value at position i in the other.
				String[] keys=new String[]{"movieType_id","name","feature","describe","needGold","previewWidth","previewHeight"};
				String[] contents=new String[]{activity.typeValue,name,specific,
						describe,goldInput,String.valueOf(size[0]),String.valueOf(size[1])};
				String[] keyFiles = new String[]{"filePreview","fileMovie"};
				String[] fileAddress=new String[]{activity.previewPath,activity.moviePath};
				activity.submitUpload(keys,contents,keyFiles,fileAddress,activity.uploadFrame);
                break;
			case R.id.relativeLayoutType:
				// Disabling the row blocks repeat fetches; UploadTypeCallback enables it again in
				// each of its three outcomes.
				activity.typeLayout.setEnabled(false);
				MovieTypeUploadApi.fetchMovieTypes(activity.requestTag,
						activity, new UploadTypeResponseListener(this),
						new UploadTypeErrorListener(this),
						new UploadTypeCallback(this));
				break;
			case R.id.relativeLayoutPreview:
				Intent intent=new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				activity.startActivityForResult(intent, 1);
				break;
			case R.id.relativeLayoutMovie:
				Intent intent2=new Intent();
				intent2.setType("image/*");
				intent2.setAction(Intent.ACTION_GET_CONTENT);
				activity.startActivityForResult(intent2, 2);
				break;
			default:
				break;
		}
	}

}
