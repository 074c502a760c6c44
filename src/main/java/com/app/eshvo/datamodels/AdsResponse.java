/*
 * Gson target for an advertisement payload with two lists, read from the keys
 * "Splash_Advertisement_Dtls" and "Advertisement_Dtls". Each getter returns a new empty list when
 * its key was absent, so callers can iterate without null checks, but items added to that empty
 * list are not kept.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AdsResponse implements Serializable {

	private static final long serialVersionUID = 5802722497088408115L;

	@SerializedName("Splash_Advertisement_Dtls")
	private ArrayList<Advertisement> arlSplashAds;
	
	@SerializedName("Advertisement_Dtls")
	private ArrayList<Advertisement> arlBannerAds;

	public ArrayList<Advertisement> getArlSplashAds() {
		return arlSplashAds == null ? new ArrayList<Advertisement>() : arlSplashAds;
	}

	public void setArlSplashAds(ArrayList<Advertisement> arlSplashAds) {
		this.arlSplashAds = arlSplashAds;
	}

	public ArrayList<Advertisement> getArlBannerAds() {
		return arlBannerAds == null ? new ArrayList<Advertisement>() : arlBannerAds;
	}

	public void setArlBannerAds(ArrayList<Advertisement> arlBannerAds) {
		this.arlBannerAds = arlBannerAds;
	}
}
