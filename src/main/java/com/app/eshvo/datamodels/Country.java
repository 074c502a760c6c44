package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable{
	
	private static final long	serialVersionUID	= 8674411353509982461L;

	/**
	 * A primitive int, so it is 0 when the key is absent.
	 */
	@SerializedName("country_master_id")
	private int country_master_id;
	
	@SerializedName("country_master_name")
	private String country_master_name;
	
	@SerializedName("country_code")
	private String country_code;

	public Country(int country_master_id, String country_master_name, String country_code) {
		super();
		this.country_master_id = country_master_id;
		this.country_master_name = country_master_name;
		this.country_code = country_code;
	}

	public int getCountry_master_id() {
		return country_master_id;
	}

	public void setCountry_master_id(int country_master_id) {
		this.country_master_id = country_master_id;
	}

	public String getCountry_master_name() {
		return country_master_name == null ? "" :country_master_name;
	}

	public void setCountry_master_name(String country_master_name) {
		this.country_master_name = country_master_name;
	}

	public String getCountry_code() {
		return country_code == null ? "" :country_code;
	}

	public void setCountry_code(String country_code) {
		this.country_code = country_code;
	}
	
	/**
	 * Display text. Code "0" marks the placeholder entry and shows "--Select Country--". Otherwise
	 * code "91" with name "India" gives "91-India". A missing code reads as "", while the raw name
	 * is used, so a null name prints as "null".
	 */
	public String toString() {
		 return getCountry_code().equalsIgnoreCase("0") ? "--Select Country--" : getCountry_code() + "-" + country_master_name;
    }
	
	
}
