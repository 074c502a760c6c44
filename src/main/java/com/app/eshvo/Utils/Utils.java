package com.app.eshvo.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class Utils {

	public static boolean checkNetworkConnection(Context context) {
		return WebServices.checkNetworkConnection(context);
	}

	/**
	 * The body of an HTTP response as text.
	 */
	public static String request(HttpResponse response) throws IOException {
		return EntityUtils.toString(response.getEntity(), "UTF-8");
	}

	public static String getResponse(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
		in.close();
		return out.toString("UTF-8");
	}

	public static void logd(String tag, String message) {
		if (StaticValues.isDeveloperModeOn) {
			Log.d(tag, message);
		}
	}

	/**
	 * The image loader that eSHVOApplication set up for the whole process.
	 */
	public static ImageLoader getPlusStreamImageLoader(Activity activity, Resources resources) {
		return ImageLoader.getInstance();
	}
}
