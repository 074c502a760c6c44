/*
 * Gson wrapper reading Country entries from the "Parent" key; when that key is absent the getter
 * returns a new empty list rather than null.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CountryListResponse implements Serializable {

	private static final long serialVersionUID = 5802722497088408115L;
	
	@SerializedName("Parent")
	private ArrayList<Country> arlCountries;

	public ArrayList<Country> getArlCountries() {
		return arlCountries == null ? new ArrayList<Country>() : arlCountries;
	}

	public void setArlCountries(ArrayList<Country> arlCountries) {
		this.arlCountries = arlCountries;
	}
}
