/*
 * Category entry with an int id and a name, filled either by Gson or by the two-argument
 * constructor; getCategory_name maps a null name to "".
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable{
	
	private static final long	serialVersionUID	= 8674411353509982461L;

	@SerializedName("category_master_id")
	private int category_master_id;
	
	@SerializedName("category_name")
	private String category_name;

	public int getCategory_master_id() {
		return category_master_id;
	}

	public void setCategory_master_id(int category_master_id) {
		this.category_master_id = category_master_id;
	}

	public String getCategory_name() {
		return category_name == null ? "" :category_name;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}

	public Category(int category_master_id, String category_name) {
		super();
		this.category_master_id = category_master_id;
		this.category_name = category_name;
	}
	
	/**
	 * Returns the raw field rather than the getter, so a null name yields null here while
	 * getCategory_name yields "".
	 */
	public String toString() {
		return category_name;
    }
	
	
}
