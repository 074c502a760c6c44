package com.app.eshvo.Utils;

import android.util.Log;

/**
 * Log output that is written only while developer mode is on.
 */
public class Logger {

	public static void w(String tag, String message) {
		if (StaticValues.isDeveloperModeOn) {
			Log.w(tag, message);
		}
	}
}
