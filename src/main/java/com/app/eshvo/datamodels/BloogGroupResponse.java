/*
 * Gson wrapper for the "BloogGroupResults" key holding Member entries; the getter substitutes a
 * new empty list when the key is missing.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BloogGroupResponse implements Serializable {

	private static final long serialVersionUID = 5802722497088408115L;
	
	@SerializedName("BloogGroupResults")
	private ArrayList<Member> arlMembers;


	public ArrayList<Member> getArlMembers() {
		return arlMembers == null ? new ArrayList<Member>() : arlMembers;
	}

	public void setArlMembers(ArrayList<Member> arlMembers) {
		this.arlMembers = arlMembers;
	}
}
