/*
 * Single-field record read from JSON, holding an event_master_id as text; the getter returns ""
 * when the id is null or missing.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Create_Mst_Evt implements Serializable{
	
	private static final long	serialVersionUID	= 8674411353509982461L;
	
	@SerializedName("event_master_id")
	private String event_master_id;

	public String getEvent_master_id() {
		return event_master_id == null ? "" : event_master_id;
	}

	public void setEvent_master_id(String event_master_id) {
		this.event_master_id = event_master_id;
	}

}
