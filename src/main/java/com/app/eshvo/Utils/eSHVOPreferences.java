package com.app.eshvo.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed getters and setters over the private "SHVO_PREFS" preferences file. Each setter commits
 * before it returns.
 */
public class eSHVOPreferences {
    SharedPreferences app_preferences;
    /**
     * Static, so all instances share it. Every setter reassigns it before use.
     */
    static SharedPreferences.Editor editor;
    
    
	public void setNotificationId(int notifId) {
		editor = app_preferences.edit();
		editor.putInt("NOTIFICATION_ID", notifId);
		// commit writes synchronously on the calling thread. Its boolean result is ignored.
		editor.commit();
	}

	public int getNotificationId() {
		// Integer.MIN_VALUE means no value has been stored.
		return app_preferences.getInt("NOTIFICATION_ID", Integer.MIN_VALUE);
	}

	/**
		 * 
		 * Set the Application Updated Version
		 * */
		public void setAppVersion(int appVersion) {
			editor = app_preferences.edit();
			editor.putInt("APPVERSION", appVersion);
			editor.commit();
		}
		
	public int getAppVersion() {
		return app_preferences.getInt("APPVERSION", Integer.MIN_VALUE);
	
	}
    /**
     * Both constructors open the same file. This one is chosen when the argument's static type is
     * Activity.
     */
    public eSHVOPreferences(Activity ctx) {
        app_preferences = ctx.getSharedPreferences("SHVO_PREFS",
                Context.MODE_PRIVATE);
     
    }
    public eSHVOPreferences(Context applicationContext) {
        app_preferences = applicationContext.getSharedPreferences(
                "SHVO_PREFS", Context.MODE_PRIVATE);
     
    }
    
    
    public String getMobile_no() {
		// Returns null when absent, unlike most string getters here, which return "".
		return app_preferences.getString(StaticValues.mobile_no, null);
	}

	public void setMobile_no(String mobile_no) {
		editor = app_preferences.edit();
		editor.putString(StaticValues.mobile_no, mobile_no);
		editor.commit();
	}
    public String getCountryCode() {
		return app_preferences.getString(StaticValues.country_code, null);
	}

	public void setCountryCode(String code) {
		editor = app_preferences.edit();
		editor.putString(StaticValues.country_code, code);
		editor.commit();
	}
	
	/**
	 * The flag is stored as a string, and "" means it was never set.
	 */
	public String getIsAdmin() {
		return app_preferences.getString(StaticValues.is_admin, "");
		
	}
	public void setIsAdmin(String is_admin) {
		editor = app_preferences.edit();
		editor.putString(StaticValues.is_admin, is_admin);
		editor.commit();
		
	}
	
	public String getTCStatus() {
		return app_preferences.getString(StaticValues.tc_status, "");
		
	}
	
	public void setTCStatus(String tcstatus) {
		editor = app_preferences.edit();
		editor.putString(StaticValues.tc_status, tcstatus);
		editor.commit();
		
	}
	
	
	 public String getAdImageUrl() {
			return app_preferences.getString(StaticValues.ad_image_url, "");
		 }
	 
	 public void setAdContact(String ad_contact) {
			editor = app_preferences.edit();
			// This writes the ad_image_contact key.
			editor.putString(StaticValues.ad_image_contact, ad_contact);
			editor.commit();
		}
	 
	 public String getAdContact() {
			return app_preferences.getString(StaticValues.ad_image_contact, "");
		 }
	 
	 public void setAdUrl(String ad_url) {
			editor = app_preferences.edit();
			editor.putString(StaticValues.ad_url, ad_url);
			editor.commit();
		}
	 public String getAdUrl() {
			return app_preferences.getString(StaticValues.ad_url, "");
		 }
	
	 public void setAdImageUrl(String ad_image_url) {
			editor = app_preferences.edit();
			editor.putString(StaticValues.ad_image_url, ad_image_url);
			editor.commit();
		}
	public int getUserMasterId() {
		// Returns 0 when no id is stored.
		return app_preferences.getInt(StaticValues.user_master_id, 0);
	
		
	}
   public void setUserMasterId(int user_master_id) {
		editor = app_preferences.edit();
		editor.putInt(StaticValues.user_master_id, user_master_id);
		editor.commit();
		
	}
	
 
   
   
   public boolean isVerifiedUser() {
		return app_preferences.getBoolean(StaticValues.is_verified_user, false);
	
		
	}
   public void setVerifiedUser(boolean is_verified_user) {
		editor = app_preferences.edit();
		editor.putBoolean(StaticValues.is_verified_user, is_verified_user);
		editor.commit();
		
	}
	
   public boolean isProfileFilled() {
		return app_preferences.getBoolean(StaticValues.is_profile_filled, false);
	
		
	}
   public void setProfileFilled(boolean is_profile_filled) {
		editor = app_preferences.edit();
		editor.putBoolean(StaticValues.is_profile_filled, is_profile_filled);
		editor.commit();
		
	}
   
   
   public boolean isLocationSelected() {
	   // An empty or whitespace-only value counts as not selected.
	   if(getLocationSelected().trim().length()>0)
		return true;
	else 
		return false;
	
		
	}
   public String getLocationSelected() {
	   return app_preferences.getString(StaticValues.location_selected, "");
	}

	
	
	
	public void setLocationSelected(String location_selected) {
	   editor = app_preferences.edit();
	   editor.putString(StaticValues.location_selected, location_selected);
	   editor.commit();
	   
	}
   
	/** Stores the registration id, the first part of the token
	 * 
	 * @param token the registration id
	 */
	public void setRegistrationId(String token) {
		editor = app_preferences.edit();
	    editor.putString("REGISTRATION_ID", token);
	    editor.commit();
	}
	/**
	 * 
	 * @return the stored registration id, or an empty string if none is stored
	 */
	public String getRegistrationId() {
		return app_preferences.getString("REGISTRATION_ID", "");
		
       }
	/** Stores the random code, the second part of the token
	 * 
	 * @param code the random code
	 */
	public void setRandomCode(String code) {
		editor = app_preferences.edit();
	    editor.putString("RANDOM_CODE", code);
	    editor.commit();
	}
	/**
	 * Set Image Quality
	 * @param quality
	 */
	
	public void setImageQuality(int quality) {
		editor = app_preferences.edit();
	    editor.putInt("IMG_QUALITY", quality);
	    editor.commit();
	}
	/**
	 * Get Image Quality
	 * @return the stored image quality, 100 if none is stored
	 */
	public int getImageQuality() {
		return app_preferences.getInt("IMG_QUALITY", 100);
	
		
	}
	/**
	 * @return the stored random code, or an empty string if none is stored
	 */
	public String getRandomCode() {
		return app_preferences.getString("RANDOM_CODE", "");
		
		
	}
	
	/**
	 * It is concatenation of the registration id and the random code
	 * @return the token
	 */
	public String getToken() {
		// The registration id followed by the random code, e.g. "abc" + "123" gives "abc123". A
		// missing part adds nothing, so with neither stored the token is "". WebServices sends
		// this as PNRTKN.
		return getRegistrationId()+app_preferences.getString("RANDOM_CODE", "");
		
		
	}
	
	
	/** Get is opted Notification type?
	 * 
	 * @param category 
	 * @return true if notifications of this category are wanted (true by default), otherwise false
	 */
	public boolean  optedNotificationType(String category) {
		// The category string is used directly as the key. Every category is opted in until it is
		// set to false.
		return app_preferences.getBoolean(category, true);
		
		
	}
	/**
	 * Shared preferneces to set whether notification type is allowed or not. It means for particular category it is allowed or not
	 * @param category
	 * @param value
	 */
	
	
	public void setOptedNotificationType(String category,boolean value) {
		 editor = app_preferences.edit();
		 editor.putBoolean(category, value);
		 editor.commit();
		
	}
	
	/*
	 * Allow notifications or not in total 
	 * 
	 */
	
	public boolean optedNotifications() {
		// Master switch that defaults to true when never set.
		return app_preferences.getBoolean(StaticValues.receive_notification, true);
		
		
	}
	
	public void setoptedNotifications(boolean recieve_notication) {
		 editor = app_preferences.edit();
		 editor.putBoolean(StaticValues.receive_notification, recieve_notication);
		 editor.commit();
		
	}
	
	public boolean isVibrationOn() {
		return app_preferences.getBoolean(StaticValues.vibration_on, true);
		
		
	}
	
	public void setVibrationOn(boolean vibration_on) {
		 editor = app_preferences.edit();
		 editor.putBoolean(StaticValues.vibration_on, vibration_on);
		 editor.commit();
		
	}
	
	
	
}
