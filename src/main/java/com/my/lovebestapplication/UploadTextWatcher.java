/*
 * Tracks whether one upload form field has text. Each watcher is bound to an EditText and a key.
 * After every edit it sets the matching filledItems slot (name 1, feature 2, describe 3, needGold
 * 4), shows or hides that field's OK icon, then asks the activity to refresh the submit button.
 * Slot 0 is set by the type picker instead.
 */
package com.my.lovebestapplication;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class UploadTextWatcher implements TextWatcher {
	
	UploadActivity activity;
	EditText editText;
	String key;
	
	public UploadTextWatcher(UploadActivity activity,EditText editText,String key) {
		this.activity=activity;
		this.editText=editText;
		this.key=key;
	}
	
	@Override
	public void afterTextChanged(Editable editable) {
		String text=editText.getText().toString();
		// A null key skips everything, including updateSubmitVisibility. An unrecognised key
		// changes no slot but still triggers the refresh.
		if(key!=null) {
			if(key.equals("name")) {
				if(text.equals("")) {
					activity.filledItems[1]=false;
					activity.nameOkIcon.setVisibility(View.INVISIBLE);
				} else {
					activity.filledItems[1]=true;
					activity.nameOkIcon.setVisibility(View.VISIBLE);
				}
			} else if(key.equals("feature")) {
				if(text.equals("")) {
					activity.filledItems[2]=false;
					activity.featureOkIcon.setVisibility(View.INVISIBLE);
				} else {
					activity.filledItems[2]=true;
					activity.featureOkIcon.setVisibility(View.VISIBLE);
				}
			} else if(key.equals("describe")) {
				if(text.equals("")) {
					activity.filledItems[3]=false;
					activity.describeOkIcon.setVisibility(View.INVISIBLE);
				} else {
					activity.filledItems[3]=true;
					activity.describeOkIcon.setVisibility(View.VISIBLE);
				}
			} else if(key.equals("needGold")) {
				if(text.equals("")) {
					activity.filledItems[4]=false;
					activity.needGoldOkIcon.setVisibility(View.INVISIBLE);
				} else {
					// Any non-empty price other than the exact text 0 shows the reward hint on
					// every edit. For example, typing 10 shows it twice, after 1 and after 10, and
					// 00 also shows it.
					if(!text.equals("0")) {
						TheApplication.showToast(activity, "上传免费壁纸可获得双倍优币奖励");
					}
					activity.filledItems[4]=true;
					activity.needGoldOkIcon.setVisibility(View.VISIBLE);
				}
			}
			activity.updateSubmitVisibility();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	
	
}
