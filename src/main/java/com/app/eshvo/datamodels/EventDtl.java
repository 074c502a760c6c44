/*
 * Gson-mapped detail entry tying a child id to an event and a user, with a description and an
 * image name.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventDtl implements Serializable {

	private static final long serialVersionUID = 8674411353509982461L;
	
	/**
	 * Ids are ints, so an absent key leaves 0 and a non-numeric JSON value fails parsing; Event
	 * holds its event_master_id as a String instead.
	 */
	@SerializedName("event_child_master_id")
	private int event_child_master_id;
	
	@SerializedName("event_master_id")
	private int event_master_id;
	
	@SerializedName("user_master_id")
	private int user_master_id;
	
	@SerializedName("description")
	private String description;
	
	@SerializedName("event_image_name")
	private String event_image_name;
	

	public int getEvent_child_master_id() {
		return event_child_master_id;
	}

	public void setEvent_child_master_id(int event_child_master_id) {
		this.event_child_master_id = event_child_master_id;
	}

	public int getEvent_master_id() {
		return event_master_id;
	}

	public void setEvent_master_id(int event_master_id) {
		this.event_master_id = event_master_id;
	}

	public int getUser_master_id() {
		return user_master_id;
	}

	public void setUser_master_id(int user_master_id) {
		this.user_master_id = user_master_id;
	}

	/**
	 * Only the two String fields default to "" when null; the int getters return the stored
	 * number, which is 0 when unset.
	 */
	public String getDescription() {
		return description == null ? "" : description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getEvent_image_name() {
		return event_image_name == null ? "" : event_image_name;
	}

	public void setEvent_image_name(String event_image_name) {
		this.event_image_name = event_image_name;
	}

}
