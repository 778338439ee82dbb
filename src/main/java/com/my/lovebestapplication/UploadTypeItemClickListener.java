/*
 * Applies a movie type picked from the category popup to the upload form. The type's name fills
 * the type label and is copied into the name, feature and description fields, and the description
 * gets a wallpaper suffix. Its id becomes typeValue, slot 0 of filledItems is set and the submit
 * button is refreshed. The position is saved in pendingRequest, which is handed to the popup the
 * next time it opens.
 */
package com.my.lovebestapplication;

import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.AdapterView;

import com.my.model.MovieType;

import java.util.List;

class UploadTypeItemClickListener implements AdapterView.OnItemClickListener {

	UploadTypeCallback parent;
	List typeItems;
	UploadTypeItemClickListener(UploadTypeCallback parent,List typeItems) {
		this.parent=parent;
		this.typeItems=typeItems;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent2, View view, int position,
			long id) {
		// position indexes the same list the popup was built from.
		MovieType type= (MovieType) typeItems.get(position);
		if(type!=null) {
			String typeName = type.getName();
			parent.parent.activity.typeText.setText(typeName);
			parent.parent.activity.typeOkIcon.setVisibility(View.VISIBLE);
			parent.parent.activity.nameEdit.setText(typeName);
			parent.parent.activity.nameEdit.requestFocus();
			CharSequence nameEditText=parent.parent.activity.nameEdit.getText();
			// move the cursor to the end of the filled-in name
			if(nameEditText!=null && nameEditText instanceof Spannable) {
				Selection.setSelection((Spannable) nameEditText, nameEditText.length());
			}
			parent.parent.activity.featureEdit.setText(typeName);
			parent.parent.activity.describeEdit.setText(typeName+"壁纸");
			parent.parent.activity.typeValue=type.get_id();
			parent.parent.activity.filledItems[0]=true;
			parent.parent.activity.updateSubmitVisibility();
			parent.parent.activity.pendingRequest=position;
		}
	}

}
