/*
 * Gson-mapped event record with String fields. Each getter returns "" for a null field, and equals
 * treats two events as the same when their event_master_id values match ignoring case.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Event implements Serializable{
	
	private static final long	serialVersionUID	= 8674411353509982461L;

	@SerializedName("event_master_id")
	private String event_master_id;
	
	@SerializedName("event_title")
	private String event_title;
	
	@SerializedName("event_description")
	private String event_description;

	/**
	 * The JSON key is event_start_date and the field drops the underscore; location and created_by
	 * likewise differ from their keys location_name and CreatedBy.
	 */
	@SerializedName("event_start_date")
	private String event_startDate;
	
	@SerializedName("location_name")
	private String location;
	
	@SerializedName("profile_image_name")
	private String profile_image_name;
	
	@SerializedName("event_status")
	private String event_status;
	
	@SerializedName("CreatedBy")
	private String created_by;
	
	@SerializedName("post_name")
	private String post_name;
	
	
	public String getPost_name() {
		return post_name == null ? "" : post_name;
	}

	public void setPost_name(String post_name) {
		this.post_name = post_name;
	}

	public String getCreated_by() {
		return created_by == null ? "" : created_by;
	}

	public void setCreated_by(String created_by) {
		this.created_by = created_by;
	}

	public String getEvent_startDate() {
		return event_startDate == null ? "" : event_startDate;
	}

	public void setEvent_startDate(String event_startDate) {
		this.event_startDate = event_startDate;
	}

	/**
	 * Compares the raw id field, not its getter. A null argument gives false, and a null id here
	 * or a non-Event argument throws inside the try, which prints the stack trace and also gives
	 * false. For example, ids "E12" and "e12" count as equal.
	 */
	@Override
	public boolean equals(Object object){
		boolean status = false;
		try{
			if(object!=null){
				if(this.event_master_id.equalsIgnoreCase(((Event)object).getEvent_master_id())){
					status =true;
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return status;
	}
	
	public String getLocation() {
		return location == null ? "" : location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getEvent_title() {
		return event_title == null ? "" : event_title;
	}

	public void setEvent_title(String event_title) {
		this.event_title = event_title;
	}

	/**
	 * Also used by equals on the other object, so a null id there reads as "" and matches only an
	 * empty id here.
	 */
	public String getEvent_master_id() {
		return event_master_id == null ? "" : event_master_id;
	}

	public void setEvent_master_id(String event_master_id) {
		this.event_master_id = event_master_id;
	}

	public String getProfile_image_name() {
		return profile_image_name == null ? "" : profile_image_name;
	}

	public void setProfile_image_name(String profile_image_name) {
		this.profile_image_name = profile_image_name;
	}

	public String getEvent_status() {
		return event_status == null ? "" : event_status;
	}

	public void setEvent_status(String event_status) {
		this.event_status = event_status;
	}
	
	
}
