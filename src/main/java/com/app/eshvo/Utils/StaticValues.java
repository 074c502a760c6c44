/*
 * Shared process-wide values. These are the server base URL, a version number, an error-type enum,
 * and string constants whose values name stored settings and links. There are also four static
 * lists of categories, locations, villages and countries, which act as shared in-memory state any
 * class can read or replace.
 */
package com.app.eshvo.Utils;

import com.app.eshvo.datamodels.Category;
import com.app.eshvo.datamodels.Country;
import com.app.eshvo.datamodels.Location;
import com.app.eshvo.datamodels.Village;

import java.util.ArrayList;

public class StaticValues {

    public static boolean isDeveloperModeOn = true;

    public enum ErrorType {
        NETWORK_ERROR,
        NETWORK_TIMEOUT_ERROR,
        DATA_ERROR,
        OTHER_ERROR,
        NO_DATA_ERROR
    }

    public static int        version_no = 10;

    public static final String	NOTIFICATION_ID			       = "NOTIFICATION_ID";

	/**
	 * Resolved once, when the class is first initialized; setting the "eshvo.baseURL" property
	 * later has no effect on this value.
	 */
	public static final String	baseURL			           = System.getProperty("eshvo.baseURL", "https://app.example");

	public static final String PROPERTY_APP_VERSION = "APPVERSION";

	public static final String PROPERTY_REG_ID = "REGISTRATION_ID";

    /**
     * These key strings are not final, so any code can reassign them at run time.
     */
    public static String country_code = "PREF_COUNTRY_CODE";
    public static String mobile_no = "PREF_MOBILE_NO";
    public static String is_admin = "PREF_IS_ADMIN";

    public static String tc_status = "TC_STATUS";

    public static String ad_image_url = "AD_IMAGE_URL";
    public static String ad_image_contact = "AD_IMAGE_CONTACT";
    public static String ad_url = "AD_URL";

    public static String is_verified_user = "PREF_IS_VERIFIED_USER";
    public static String is_aproved_user = "PREF_IS_APPROVED_USER";
    public static String is_profile_filled = "PREF_IS_PROFILE_FILLED";
    public static String location_selected = "PREF_GET_LOCATION_SELECTED";
    public static String user_master_id = "PREF_USER_MASTER_ID";
    public static String receive_notification = "RECIEVE_NOTIFICATION";
    public static final String RANDOM_CODE = "RANDOM_CODE";
    public static final String IMG_QUALITY = "IMG_QUALITY";

    public static String tc_link = "http://app.example/termsandconditions.htm";
    public static String vibration_on = "VIBRATION_ON";


    /**
     * These are plain lists held for the life of the process; their contents stay until code
     * clears or replaces them.
     */
    public static ArrayList<Category> arlCategories = new ArrayList<>();

    public static ArrayList<Location> arlLocations = new ArrayList<>();

    public static ArrayList<Village> arlVillages = new ArrayList<>();

    public static ArrayList<Country> arlCountries = new ArrayList<>();

}
