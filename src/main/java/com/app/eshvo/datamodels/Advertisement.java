/*
 * Gson-mapped advertisement record whose fields are all Strings named after their JSON keys. Each
 * getter turns a null field, such as a key missing from the response, into "", so callers can call
 * string methods on the result without null checks. Setters store the value as given, null
 * included, and that null then reads back as "". Dates, ids and status stay as raw text and are
 * not parsed or validated here.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Advertisement implements Serializable{
	
	/**
	 * Same number as in several other model classes here; Java serialization only compares it
	 * against serialized forms of this one class.
	 */
	private static final long	serialVersionUID	= 8674411353509982461L;

	/**
	 * Held as a String, unlike the int ids in Category and EventDtl.
	 */
	@SerializedName("adv_master_id")
	private String adv_master_id;
	
	@SerializedName("adv_name")
	private String adv_name;
	
	@SerializedName("adv_image")
	private String adv_image;

	/**
	 * Start and end dates are raw strings; no format is checked or converted here, so any
	 * comparison of them is left to callers.
	 */
	@SerializedName("adv_from_date")
	private String adv_from_date;

	@SerializedName("adv_to_date")
	private String adv_to_date;

	/**
	 * Each image field maps to its own key, and its getter never falls back to another image field
	 * when empty.
	 */
	@SerializedName("adv_splash_image")
	private String adv_splash_image;
	
	@SerializedName("adv_image_name")
	private String adv_image_name;
	
	@SerializedName("adv_image_splash_image")
	private String adv_image_splash_image;
	
	@SerializedName("adv_desc")
	private String adv_desc;

	@SerializedName("adv_type")
	private String adv_type;
	
	@SerializedName("adv_url")
	private String adv_url;
	
	@SerializedName("adv_contact_1")
	private String adv_contact_1;
	
	@SerializedName("adv_contact_2")
	private String adv_contact_2;
	
	@SerializedName("adv_type_desc")
	private String adv_type_desc;
	
	@SerializedName("adv_moving_image")
	private String adv_moving_image;
	
	@SerializedName("user_master_id")
	private String user_master_id;
	
	/**
	 * The JSON key and the field are capitalized, unlike the others; the setter assigns this field
	 * directly.
	 */
	@SerializedName("CreatedBy")
	private String CreatedBy;
	
	@SerializedName("adv_status")
	private String adv_status;
	
	@SerializedName("created_dt")
	private String created_dt;
	
	
	/**
	 * Returns "" for a null id, so an absent id and an empty one look the same to callers.
	 */
	public String getUser_master_id() {
		return user_master_id == null ? "" :user_master_id;
	}

	public void setUser_master_id(String user_master_id) {
		this.user_master_id = user_master_id;
	}

	public String getAdv_name() {
		return adv_name == null ? "" :adv_name;
	}

	public void setAdv_name(String adv_name) {
		this.adv_name = adv_name;
	}

	public String getAdv_image() {
		return adv_image == null ? "" :adv_image;
	}

	public void setAdv_image(String adv_image) {
		this.adv_image = adv_image;
	}

	public String getAdv_from_date() {
		return adv_from_date == null ? "" :adv_from_date;
	}

	public void setAdv_from_date(String adv_from_date) {
		this.adv_from_date = adv_from_date;
	}

	public String getAdv_to_date() {
		return adv_to_date == null ? "" :adv_to_date;
	}

	public void setAdv_to_date(String adv_to_date) {
		this.adv_to_date = adv_to_date;
	}

	public String getAdv_splash_image() {
		return adv_splash_image == null ? "" :adv_splash_image;
	}

	public void setAdv_splash_image(String adv_splash_image) {
		this.adv_splash_image = adv_splash_image;
	}

	public String getAdv_image_splash_image() {
		return adv_image_splash_image == null ? "" :adv_image_splash_image;
	}

	public void setAdv_image_splash_image(String adv_image_splash_image) {
		this.adv_image_splash_image = adv_image_splash_image;
	}

	public String getAdv_desc() {
		return adv_desc == null ? "" :adv_desc;
	}

	public void setAdv_desc(String adv_desc) {
		this.adv_desc = adv_desc;
	}

	public String getAdv_type() {
		return adv_type == null ? "" :adv_type;
	}

	public void setAdv_type(String adv_type) {
		this.adv_type = adv_type;
	}

	public String getAdv_url() {
		return adv_url == null ? "" :adv_url;
	}

	public void setAdv_url(String adv_url) {
		this.adv_url = adv_url;
	}

	public String getAdv_contact_1() {
		return adv_contact_1 == null ? "" :adv_contact_1;
	}

	public void setAdv_contact_1(String adv_contact_1) {
		this.adv_contact_1 = adv_contact_1;
	}

	public String getAdv_contact_2() {
		return adv_contact_2 == null ? "" :adv_contact_2;
	}

	public void setAdv_contact_2(String adv_contact_2) {
		this.adv_contact_2 = adv_contact_2;
	}

	public String getAdv_type_desc() {
		return adv_type_desc == null ? "" :adv_type_desc;
	}

	public void setAdv_type_desc(String adv_type_desc) {
		this.adv_type_desc = adv_type_desc;
	}

	public String getAdv_moving_image() {
		return adv_moving_image == null ? "" :adv_moving_image;
	}

	public void setAdv_moving_image(String adv_moving_image) {
		this.adv_moving_image = adv_moving_image;
	}

	public String getAdv_image_name() {
		return adv_image_name == null ? "" :adv_image_name;
	}

	public void setAdv_image_name(String adv_image_name) {
		this.adv_image_name = adv_image_name;
	}

	public String getAdv_master_id() {
		return adv_master_id == null ? "" :adv_master_id;
	}

	public void setAdv_master_id(String adv_master_id) {
		this.adv_master_id = adv_master_id;
	}

	/**
	 * Status is free text; no allowed values are checked here.
	 */
	public String getAdv_status() {
		return adv_status == null ? "" :adv_status;
	}

	public void setAdv_status(String adv_status) {
		this.adv_status = adv_status;
	}

	public String getCreated_dt() {
		return created_dt == null ? "" :created_dt;
	}

	public void setCreated_dt(String created_dt) {
		this.created_dt = created_dt;
	}

	public String getCreatedBy() {
		return CreatedBy == null ? "" :CreatedBy;
	}

	/**
	 * Assigns without this., which works because the parameter is lower-case createdBy and the
	 * field is CreatedBy.
	 */
	public void setCreatedBy(String createdBy) {
		CreatedBy = createdBy;
	}
}
