/*
 * Wraps the "My_Profile" JSON array as a list of Profile objects.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProfileResponse implements Serializable{

	private static final long serialVersionUID = 5802722497088408115L;
	
	@SerializedName("My_Profile")
	private ArrayList<Profile> arlProfile;

	public ArrayList<Profile> getArlProfiles() {
		// A missing key yields a fresh empty list that is not kept, so edits made to that list are
		// lost.
		return arlProfile == null ? new ArrayList<Profile>() : arlProfile;
	}

	public void setArlProfiles(ArrayList<Profile> arlProfiles) {
		this.arlProfile = arlProfiles;
	}

}
