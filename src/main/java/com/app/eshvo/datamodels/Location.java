/*
 * Pairs a location id and name, read from JSON or built with the constructor, with a checked flag
 * that callers set or toggle; toString returns the name, or "" when it is null, so the object can
 * be shown as text.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location implements Serializable {

	private static final long serialVersionUID = 8674411353509982461L;

	@SerializedName("location_master_id")
	private int location_master_id;

	@SerializedName("location_name")
	private String location_name;

	/**
	 * Has no annotation, so Gson matches it by its field name "checked"; an object built by the
	 * constructor starts unchecked.
	 */
	private boolean checked;
	
	public Location(int location_master_id, String location_master_name) {
		this.location_master_id = location_master_id;
		this.location_name = location_master_name;
	}

	public int getLocation_master_id() {
		return location_master_id;
	}

	public void setLocation_master_id(int location_master_id) {
		this.location_master_id = location_master_id;
	}

	public String getLocation_name() {
		return location_name == null ? "" : location_name;
	}

	public void setLocation_name(String location_name) {
		this.location_name = location_name;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void toggleChecked() {
		this.checked = !this.checked;
	}

	@Override
	public String toString() {
		return getLocation_name();
	}
}
