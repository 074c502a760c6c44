/*
 * Drives the push path end to end: push() broadcasts a GCM receive intent, checks that the
 * receiver started GcmIntentService while holding a wake lock, runs that service on the test
 * thread and returns every notification the NotificationManager shadow holds. opens() reads the
 * intent a notification's content PendingIntent would fire, so each test can check which screen a
 * push leads to. Tests set preferences first (signed-in user, notification counter, vibration,
 * per-type switches) because the service reads them while it builds the notification.
 * Notifications pile up across pushes within one test, so later pushes are read by index.
 */
package com.app.eshvo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import com.app.eshvo.activities.EventDetailsActivity;
import com.app.eshvo.activities.HomeActivity;
import com.app.eshvo.activities.SettingsActivity;
import com.app.eshvo.activities.UserDetailsActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

public class PushTest extends AppTestCase {

	private final Context context = RuntimeEnvironment.getApplication();

	/** Sends the GCM intent as the push service would, and runs the service it starts. */
	private List<Notification> push(String data, String messageType) {
		// Only "data" and an optional "message_type" are set; a null messageType leaves that extra
		// out, and a null data still sends the broadcast.
		Intent gcm = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("data", data);
		if (messageType != null) {
			gcm.putExtra("message_type", messageType);
		}
		context.sendBroadcast(gcm);
		// Idling the main looper delivers the broadcast, so the receiver has started the service
		// before getNextStartedService is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(GcmIntentService.class.getName(), service.getComponent().getClassName());
		// The wake lock must be held between the receiver and the service and released once
		// handleIntent returns, including on pushes that post nothing.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// handleIntent runs the service's work on this thread, so the notifications exist by the
		// time the list is read.
		Robolectric.buildIntentService(GcmIntentService.class, service).handleIntent();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications();
	}

	private static Intent opens(Notification notification) {
		return shadowOf(notification.contentIntent).getSavedIntent();
	}

	@Test
	public void aPostNotificationOpensItsPostAndLoadsThePosts() throws Exception {
		signIn(1, "1");
		// The counter starts at 5 and is expected at 6 afterwards, so each push advances the
		// stored notification id by one.
		prefs().setNotificationId(5);
		Notification posted = push("{\"message\":\"Annual meeting\",\"post_type\":\"E\",\"event_master_id\":\"1\"}", null).get(0);
		assertEquals("Annual meeting", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent open = opens(posted);
		assertEquals(EventDetailsActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("1", open.getStringExtra("ID"));
		assertTrue(open.getBooleanExtra("FROMPNF", false));
		// With vibration left at its default both flags are set; the next test turns vibration off
		// and expects DEFAULT_SOUND alone.
		assertEquals(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND, posted.defaults);
		assertEquals(6, prefs().getNotificationId());
		// Besides posting, the service asks the server for posts, which shows up as the server's
		// last method.
		waitFor(() -> "LoadLocPostOnScroll".equals(server.lastMethod));
	}

	@Test
	public void userAndPlainNotificationsOpenTheirScreens() throws Exception {
		signIn(1, "1");
		prefs().setVibrationOn(false);
		Notification user = push("{\"message\":\"New member\",\"user_id\":\"3\"}", null).get(0);
		assertEquals(UserDetailsActivity.class.getName(), opens(user).getComponent().getClassName());
		assertEquals("3", opens(user).getStringExtra("ID"));
		assertTrue(opens(user).getBooleanExtra("FROMPNF", false));
		assertEquals(Notification.DEFAULT_SOUND, user.defaults);

		// The list now holds both notifications, and index 1 is taken as the one from this push; a
		// payload with no type or user id opens home.
		List<Notification> two = push("{\"message\":\"Welcome\"}", null);
		assertEquals(HomeActivity.class.getName(), opens(two.get(1)).getComponent().getClassName());
	}

	@Test
	public void aPayloadThatDoesNotParseIsShownAsItIs() throws Exception {
		// Text that is not JSON is shown unchanged and opens home, even with "deleted_messages" as
		// the message type.
		Notification plain = push("Meeting moved to Sunday", "deleted_messages").get(0);
		assertEquals("Meeting moved to Sunday", plain.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(HomeActivity.class.getName(), opens(plain).getComponent().getClassName());
		assertEquals(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND, plain.defaults);
	}

	@Test
	public void switchedOffTypesAndSendErrorsPostNothing() throws Exception {
		// Toggling the event switch in Settings turns off type "E": that push posts nothing, yet
		// the counter still moves from 1 to 2; a "send_error" message and a null payload post
		// nothing either.
		signIn(1, "1");
		prefs().setNotificationId(1);
		SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
		((CompoundButton) settings.findViewById(R.id.event_notif_switch)).toggle();
		assertTrue(push("{\"message\":\"Annual meeting\",\"post_type\":\"E\",\"event_master_id\":\"1\"}", null).isEmpty());
		assertEquals(2, prefs().getNotificationId());
		assertTrue(push("{\"message\":\"Welcome\"}", "send_error").isEmpty());
		assertTrue(push(null, null).isEmpty());
	}
}
