/*
 * Holds one event record read from JSON by Gson, with each field bound to a JSON key through
 * @SerializedName. Every String getter turns a null field into "", so a missing key, or a null
 * passed to a setter, reads back as empty text. The two int ids stay 0 when their keys are absent.
 * The class is Serializable, so an instance can go through Java serialization.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventMasterDetail implements Serializable {
	/**
	 * Java serialization compares this stamp when reading a stored instance back; changing it
	 * makes earlier serialized forms fail to load.
	 */
	private static final long serialVersionUID = 8674411353509982461L;
	
	/**
	 * An int, so a payload without this key leaves 0, which cannot be told apart from an id of 0.
	 */
	@SerializedName("event_master_id")
	private int event_master_id;
	public int getEvent_master_id() {
		return event_master_id;
	}
	public void setEvent_master_id(int event_master_id) {
		this.event_master_id = event_master_id;
	}
	
	@SerializedName("user_master_id")
	private int user_master_id;
	public int getUser_master_id() {
		return user_master_id;
	}
	public void setUser_master_id(int user_master_id) {
		this.user_master_id = user_master_id;
	}
	
	/**
	 * The Java name differs from the key "created_dt_API", and only the annotation links them:
	 * renaming the field keeps the binding, but editing the key string breaks it.
	 */
	@SerializedName("created_dt_API")
	private String created_date;
	public String getCreated_date() {
		return created_date == null ? "" : created_date;
	}
	public void setCreated_date(String created_date) {
		this.created_date = created_date;
	}
	
	@SerializedName("CreatedBy")
	private String created_by;
	public String getCreated_by() {
		return created_by == null ? "" : created_by;
	}
	public void setCreated_by(String created_by) {
		this.created_by = created_by;
	}
	
	@SerializedName("profile_image_name")
	private String profile_image_name;
	public String getProfile_image_name() {
		return profile_image_name == null ? "" : profile_image_name;
	}
	public void setProfile_image_name(String profile_image_name) {
		this.profile_image_name = profile_image_name;
	}
	
	@SerializedName("event_title")
	private String event_title;
	public String getEvent_title() {
		return event_title == null ? "" : event_title;
	}
	public void setEvent_title(String event_title) {
		this.event_title = event_title;
	}
	
	@SerializedName("event_description")
	private String event_description;
	public String getEvent_description() {
		return event_description == null ? "" : event_description;
	}
	public void setEvent_description(String event_description) {
		this.event_description = event_description;
	}
	
	/**
	 * Read from "event_start_date_API", while the end date below reads "event_end_date", so the
	 * two dates come from differently named keys.
	 */
	@SerializedName("event_start_date_API")
	private String event_start_date;
	public String getEvent_start_date() {
		return event_start_date == null ? "" : event_start_date;
	}
	public void setEvent_start_date(String event_start_date) {
		this.event_start_date = event_start_date;
	}
	
	@SerializedName("event_end_date")
	private String event_end_date;
	public String getEvent_end_date() {
		return event_end_date == null ? "" : event_end_date;
	}
	public void setEvent_end_date(String event_end_date) {
		this.event_end_date = event_end_date;
	}
	
	@SerializedName("event_location")
	private String event_location;
	public String getEvent_location() {
		return event_location == null ? "" : event_location;
	}
	public void setEvent_location(String event_location) {
		this.event_location = event_location;
	}
	
	/**
	 * The key "location_name" fills event_location_name, a field separate from event_location
	 * above.
	 */
	@SerializedName("location_name")
	private String event_location_name;
	public String getEvent_location_name() {
		return event_location_name == null ? "" : event_location_name;
	}
	public void setEvent_location_name(String event_location_name) {
		this.event_location_name = event_location_name;
	}
	
	@SerializedName("post_name")
	private String post_name;
	public String getPost_name() {
		return post_name == null ? "" : post_name;
	}
	public void setPost_name(String post_name) {
		this.post_name = post_name;
	}
	
	/**
	 * Held as a String, unlike the int ids above, so an absent key reads as "" and not 0.
	 */
	@SerializedName("post_master_id")
	private String post_master_id;
	public String getPost_master_id() {
		return post_master_id == null ? "" : post_master_id;
	}
	public void setPost_master_id(String post_master_id) {
		this.post_master_id = post_master_id;
	}
	
	@SerializedName("status")
	private String status;
	public String getStatus() {
		return status == null ? "" : status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * A single String under "Images", not a list; the field name starts with a capital, so the
	 * setter assigns it without this.
	 */
	@SerializedName("Images")
	private String Images;
	public String getImages() {
		return Images == null ? "" : Images;
	}
	public void setImages(String images) {
		Images = images;
	}
	
	@SerializedName("CategoryName")
	private String CategoryName;
	public String getCategoryName() {
		return CategoryName == null ? "" : CategoryName;
	}
	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}

}
