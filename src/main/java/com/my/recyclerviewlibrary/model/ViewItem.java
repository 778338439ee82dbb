/*
 * Holds one list entry as an integer view type paired with an untyped model object, and is
 * serializable.
 */
package com.my.recyclerviewlibrary.model;

import java.io.Serializable;

public class ViewItem implements Serializable {
	private int viewType;
	private Object model;

	public ViewItem(int viewType, Object model) {
		this.viewType = viewType;
		this.model = model;
	}

	public int getViewType() {
		return viewType;
	}

	public Object getModel() {
		return model;
	}
}
