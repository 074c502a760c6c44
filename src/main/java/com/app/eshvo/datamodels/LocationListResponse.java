/*
 * Wraps the "Location_List" JSON array as a list of Location objects.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LocationListResponse implements Serializable{

	private static final long serialVersionUID = 5802722497088408115L;
	
	@SerializedName("Location_List")
	private ArrayList<Location> arlLocations;

	public ArrayList<Location> getArlLocations() {
		// When the key is absent, a new empty list is returned on each call and is not stored, so
		// adding to it does not change this response.
		return arlLocations == null ? new ArrayList<Location>() : arlLocations;
	}

	public void setArlLocations(ArrayList<Location> arlLocations) {
		this.arlLocations = arlLocations;
	}

}
