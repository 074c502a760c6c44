/*
 * Gson container for several event payloads, each under its own key, and any subset of them may be
 * present. Each getter returns a new empty list for an absent key, so an empty result and a
 * missing key look the same.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EventListResponse implements Serializable {

	private static final long serialVersionUID = 5802722497088408115L;
	
	/**
	 * Both this list and arlSearchPosts hold Event objects. They come from different keys,
	 * "Load_Data_On_Scroll" and "SearchPostList", and are never merged here.
	 */
	@SerializedName("Load_Data_On_Scroll")
	private ArrayList<Event> arlEvents;

	/**
	 * Master details and child entries are separate lists; nothing here links an EventDtl to its
	 * EventMasterDetail.
	 */
	@SerializedName("GetEventMasterDetails")
	private ArrayList<EventMasterDetail> arlEventMasterDetails;
	
	@SerializedName("Events_Dtl")
	private ArrayList<EventDtl> arlEventDtls;
	
	@SerializedName("SearchPostList")
	private ArrayList<Event> arlSearchPosts;

	public ArrayList<Event> getArlEvents() {
		return arlEvents == null ? new ArrayList<Event>() : arlEvents;
	}

	public void setArlEvents(ArrayList<Event> arlEvents) {
		this.arlEvents = arlEvents;
	}

	public ArrayList<EventMasterDetail> getArlEventMasterDetails() {
		return arlEventMasterDetails == null ? new ArrayList<EventMasterDetail>() : arlEventMasterDetails;
	}

	public void setArlEventMasterDetails(
			ArrayList<EventMasterDetail> arlEventMasterDetails) {
		this.arlEventMasterDetails = arlEventMasterDetails;
	}

	public ArrayList<EventDtl> getArlEventDtls() {
		return arlEventDtls == null ? new ArrayList<EventDtl>() : arlEventDtls;
	}

	public void setArlEventDtls(ArrayList<EventDtl> arlEventDtls) {
		this.arlEventDtls = arlEventDtls;
	}
	
	/**
	 * A new list is built on each call when the key is absent, so adding to the returned list does
	 * not change this response.
	 */
	public ArrayList<Event> getArlSearchPosts() {
		return arlSearchPosts == null ? new ArrayList<Event>() : arlSearchPosts;
	}

	public void setArlSearchPosts(ArrayList<Event> arlSearchPosts) {
		this.arlSearchPosts = arlSearchPosts;
	}
}
