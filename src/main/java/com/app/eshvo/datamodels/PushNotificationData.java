/*
 * Holds one push message's fields, filled by Gson from the JSON keys named in each annotation.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped payload of a push message. String getters return "" in place of null.
 */
public class PushNotificationData implements Serializable {

	/**
	 * A fixed serial version keeps stored instances readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 8674411353509982461L;

	/**
	 * Annotation values must match the payload keys exactly. A key absent from the payload leaves
	 * its field null.
	 */
	@SerializedName("message")
	private String message;

	@SerializedName("post_type")
	private String postType;

	@SerializedName("event_master_id")
	private String event_master_id;

	@SerializedName("user_id")
	private String user_id;

	public String getMessage() {
		return message == null ? "" : message;
	}

	public String getPostType() {
		return postType == null ? "" : postType;
	}

	public String getEvent_master_id() {
		return event_master_id == null ? "" : event_master_id;
	}

	public String getUser_id() {
		return user_id == null ? "" : user_id;
	}
}
