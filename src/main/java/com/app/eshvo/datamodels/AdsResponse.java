package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AdsResponse implements Serializable {

	private static final long serialVersionUID = 5802722497088408115L;

	/**
	 * Splash and regular ads arrive under separate JSON keys.
	 */
	@SerializedName("Splash_Advertisement_Dtls")
	private ArrayList<Advertisement> arlAds;
	
	@SerializedName("Advertisement_Dtls")
	private ArrayList<Advertisement> arlAds1;

	/**
	 * When the key was absent, a new empty list is returned and not stored, so anything added to
	 * it is lost.
	 */
	public ArrayList<Advertisement> getArlAds() {
		return arlAds == null ? new ArrayList<Advertisement>() : arlAds;
	}

	public void setArlAds(ArrayList<Advertisement> arlMembers) {
		this.arlAds = arlMembers;
	}

	public ArrayList<Advertisement> getArlAds1() {
		return arlAds1 == null ? new ArrayList<Advertisement>() : arlAds1;
	}

	public void setArlAds1(ArrayList<Advertisement> arlMembers) {
		this.arlAds1 = arlMembers;
	}
}
