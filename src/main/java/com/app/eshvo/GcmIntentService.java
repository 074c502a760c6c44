/*
 * Turns incoming cloud-messaging intents into status-bar notifications. onHandleIntent reads the
 * "data" extra and tries to parse it as JSON into a PushNotificationData. It then hands either the
 * parsed object or the raw string to one of two sendNotification overloads. The structured path
 * first fires a background request for posts of the message's type. It then picks a target screen
 * from the event or user id and numbers its notifications from a counter kept in eSHVOPreferences.
 * Each non-null intent ends by releasing the wakeful hand-off from GcmBroadcastReceiver.
 */
package com.app.eshvo;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.app.eshvo.Utils.Logger;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.app.eshvo.activities.EventDetailsActivity;
import com.app.eshvo.activities.HomeActivity;
import com.app.eshvo.activities.UserDetailsActivity;
import com.app.eshvo.datamodels.PushNotificationData;
import com.app.eshvo.exceptions.NetworkException;
import com.app.eshvo.interfaces.TransListener;
import com.app.eshvo.loaders.LoadDoTrans;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class GcmIntentService extends IntentService
{
	/**
	 * Fixed id for notifications built from a raw string on API 11 and up, so each new one
	 * replaces the last one of that kind still shown.
	 */
	public static int NOTIFICATION_ID = 1;

	/**
	 * Fetched again in each sendNotification call before it is used.
	 */
	private NotificationManager mNotificationManager;

	NotificationCompat.Builder builder;

	public GcmIntentService() {
		// The name is passed to IntentService, which uses it for its worker thread.
		super(
				"GcmIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{

		if (intent != null)
		{
			Bundle extras = intent.getExtras();
			Logger.w("----PushData----Coming----", extras.toString());
			// The payload is expected as JSON text under the "data" key; without it no
			// notification is shown and only the wakeful release below runs.
			String message = extras.getString("data");
			if (message != null) 
			{
				PushNotificationData pushData = null;
				if (message != null && message.length() > 0)
				{
					Gson gson = new Gson();
					// A malformed payload leaves pushData null, so the raw text is shown instead
					// of being dropped.
					try
					{
						pushData = gson.fromJson(message,
								PushNotificationData.class);
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}
				}
				GoogleCloudMessaging gcm = GoogleCloudMessaging
						.getInstance(this);
				String messageType = gcm.getMessageType(intent);

				// Deleted and ordinary message types take the same path; send errors and
				// unrecognized types produce nothing.
				if (!extras.isEmpty())
				{
					if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
							.equals(messageType))
					{
						// send errors are ignored
					}
					else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
							.equals(messageType))
					{

						if (pushData != null)
						{
							sendNotification(pushData);
						}
						else
						{
							sendNotification(message);
						}
					}
					else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
							.equals(messageType))
					{

						if (pushData != null)
						{
							sendNotification(pushData);

						}
						else
						{
							sendNotification(message);
						}
					}
				}
			}
			// Runs last, after the notification work above has finished, to end the wakeful
			// hand-off for this intent, with or without a payload.
			GcmBroadcastReceiver.completeWakefulIntent(intent);
		}

	}

	/**
	 * Used when the payload does not parse. Taps open HomeActivity with ISFROMPUSH set, and sound
	 * and vibration are always on, whatever the user's preferences.
	 */
	private void sendNotification(String msg)
	{
		int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		int icon = R.drawable.ic_launcher;

		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_launcher);
		String appname = getResources().getString(R.string.app_name);

		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		Intent pushIntent = new Intent(this, HomeActivity.class);

		pushIntent.putExtra("ISFROMPUSH", true);

		// Request code 0 and no flags, so an existing matching PendingIntent is reused as it is.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				pushIntent, 0);

		// Below API 11 the older Notification constructor is used, always with id 0.
		if (currentapiVersion < android.os.Build.VERSION_CODES.HONEYCOMB)
		{

			Notification notification = new Notification(icon, msg, 0);
			notification.setLatestEventInfo(this, appname, msg, contentIntent);
			notification.flags = Notification.FLAG_AUTO_CANCEL;

			notification.defaults |= Notification.DEFAULT_VIBRATE;
			notification.defaults |= Notification.DEFAULT_SOUND;

			mNotificationManager.notify(0, notification);
		}
		else
		{
			Notification notification;
			NotificationCompat.Builder notificationBuilder;

			notificationBuilder = new NotificationCompat.Builder(this);
			// decodeResource returns null when the resource cannot be decoded; the large icon is
			// then left out.
			if (bmp == null)
			{
				notification = notificationBuilder
						.setContentIntent(contentIntent)
						.setSmallIcon(icon)
						.setTicker(appname)
						.setStyle(
								new NotificationCompat.BigTextStyle()
										.bigText(msg)).setAutoCancel(true)
						.setContentTitle(appname).setContentText(msg)
						.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE).build();
			}
			else
			{
				notification = notificationBuilder
						.setContentIntent(contentIntent)
						.setSmallIcon(icon)
						.setLargeIcon(bmp)
						.setTicker(appname)
						.setStyle(
								new NotificationCompat.BigTextStyle()
										.bigText(msg)).setAutoCancel(true)
						.setContentTitle(appname).setContentText(msg)
						.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE).build();
			}
			mNotificationManager.notify(NOTIFICATION_ID, notification);
		}
	}

	/**
	 * Structured payload path: preferences decide sound and vibration, and on API 11 and up also
	 * whether this post type is shown at all.
	 */
	private void sendNotification(PushNotificationData pushData)
	{
		if (pushData != null)
		{
			loadEvents(pushData.getPostType());

			String msg = pushData.getMessage();
			int currentapiVersion = android.os.Build.VERSION.SDK_INT;
			int icon = R.drawable.ic_launcher;

			Bitmap bmp = BitmapFactory.decodeResource(getResources(),
					R.drawable.ic_launcher);
			String appname = getResources().getString(R.string.app_name);

			mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

			Intent pushIntent = null;

			// An event id wins over a user id, and both empty falls back to HomeActivity without
			// extras. Example: event id "42" with user id "7" opens EventDetailsActivity with ID
			// "42".
			if (pushData.getEvent_master_id().length() != 0)
			{
				pushIntent = new Intent(this, EventDetailsActivity.class);
				pushIntent.putExtra("ID", pushData.getEvent_master_id());
				pushIntent.putExtra("FROMPNF", true);
				pushIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				pushIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			}
			else if (pushData.getUser_id().length() != 0) 
			{
				pushIntent = new Intent(this, UserDetailsActivity.class);
				pushIntent.putExtra("ID", pushData.getUser_id());
				pushIntent.putExtra("FROMPNF", true);
				pushIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				pushIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			}
			else
			{
				pushIntent = new Intent(this, HomeActivity.class);
			}

			// The stored counter doubles as the PendingIntent request code, so each notification
			// keeps its own tap target; FLAG_UPDATE_CURRENT refreshes the extras if a code
			// repeats.
			int notifId = new eSHVOPreferences(this).getNotificationId();

			PendingIntent contentIntent = PendingIntent.getActivity(this,
					notifId, pushIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			if (currentapiVersion < android.os.Build.VERSION_CODES.HONEYCOMB)
			{

				Notification notification = new Notification(icon, msg, 0);
				notification
						.setLatestEventInfo(this, appname, msg, contentIntent);
				notification.flags = Notification.FLAG_AUTO_CANCEL;

				if (new eSHVOPreferences(getApplicationContext()).isVibrationOn())
				{
					notification.defaults |= Notification.DEFAULT_VIBRATE;
				}
				if (new eSHVOPreferences(getApplicationContext())
						.optedNotifications())
				{
					notification.defaults |= Notification.DEFAULT_SOUND;
				}

				// Id 0 here does not advance the counter, so on these versions each new
				// notification replaces the previous one.
				mNotificationManager.notify(0, notification);
			}
			else
			{
				Notification notification;
				NotificationCompat.Builder notificationBuilder;

				// Each default flag is added only when its preference is on; with both off the
				// defaults are 0, which gives a silent notification.
				notificationBuilder = new NotificationCompat.Builder(this);
				if (bmp == null)
				{
					notification = notificationBuilder
							.setContentIntent(contentIntent)
							.setSmallIcon(icon)
							.setTicker(appname)
							.setStyle(
									new NotificationCompat.BigTextStyle()
											.bigText(msg))
							.setAutoCancel(true)
							.setContentTitle(appname)
							.setContentText(msg)
							.setDefaults(
									(new eSHVOPreferences(
											getApplicationContext())
											.isVibrationOn() ? Notification.DEFAULT_VIBRATE
											: 0)
											| (new eSHVOPreferences(
													getApplicationContext())
													.optedNotifications() ? Notification.DEFAULT_SOUND
													: 0)).build();
				}
				else
				{
					notification = notificationBuilder
							.setContentIntent(contentIntent)
							.setSmallIcon(icon)
							.setLargeIcon(bmp)
							.setTicker(appname)
							.setStyle(
									new NotificationCompat.BigTextStyle()
											.bigText(msg))
							.setAutoCancel(true)
							.setContentTitle(appname)
							.setContentText(msg)
							.setDefaults(
									(new eSHVOPreferences(
											getApplicationContext())
											.isVibrationOn() ? Notification.DEFAULT_VIBRATE
											: 0)
											| (new eSHVOPreferences(
													getApplicationContext())
													.optedNotifications() ? Notification.DEFAULT_SOUND
													: 0)).build();
				}
				// A type the user opted out of is still built but not posted.
				if(new eSHVOPreferences(getApplicationContext()).optedNotificationType(pushData.getPostType()))
				{
					mNotificationManager.notify(notifId, notification);
				}
				// The counter advances and is saved whether or not the notification was posted.
				// Example: a stored 5 posts with id 5 and saves 6, so the next push does not
				// replace it.
				notifId++;

				new eSHVOPreferences(this).setNotificationId(notifId);
			}
		}
	}

	// Requests the first page of posts of the given type; the response is not used here.
	private void loadEvents(final String eventType)
	{
		// The endpoint path is appended to the configured base URL.
		String api_url = StaticValues.baseURL + "/service.asmx/LoadLocPostOnScroll";

		LoadDoTrans loadEventsTask = new LoadDoTrans(this,
				new TransListener()
				{

					@Override
					public void onSuccess(JSONObject jsonObject)
					{
					}

					@Override
					public void onFailure(NetworkException ex)
					{
					}

					@Override
					public void onCancel()
					{
					}
				}, api_url, false, false, false);

		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("Post", eventType));
		// Appending "" turns the stored member id into a string.
		nvps.add(new BasicNameValuePair("MemberId", new eSHVOPreferences(this)
				.getUserMasterId() + ""));
		// Always asks for the first page of 20 items.
		nvps.add(new BasicNameValuePair("PageIndex", "1"));
		nvps.add(new BasicNameValuePair("PageSize", "20"));

		loadEventsTask.execute(nvps);
	}
}
