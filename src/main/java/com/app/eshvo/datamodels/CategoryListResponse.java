/*
 * Gson wrapper for the "Category_List" key; getArlCategories gives a new empty list when the key
 * is absent, so callers can iterate without a null check.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryListResponse implements Serializable {

	private static final long serialVersionUID = 5802722497088408115L;
	
	@SerializedName("Category_List")
	private ArrayList<Category> arlCategories;

	public ArrayList<Category> getArlCategories() {
		return arlCategories == null ? new ArrayList<Category>() : arlCategories;
	}

	public void setArlCategories(ArrayList<Category> arlCategories) {
		this.arlCategories = arlCategories;
	}
}
