/*
 * Shows three switches that mirror stored settings. Each switch starts from the value kept in
 * eSHVOPreferences, and every later toggle writes straight back to it. The preferences object is
 * made in onCreate before any listener exists, and the two static listener classes reach it
 * through the activity they hold.
 */
package com.app.eshvo.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.app.eshvo.R;
import com.app.eshvo.Utils.eSHVOPreferences;

/**
 * Push notification, vibration and event notification switches, each kept in the preferences.
 */
public class SettingsActivity extends Activity {

	eSHVOPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_settings);
		preferences = new eSHVOPreferences(this);

		CompoundButton push = (CompoundButton) findViewById(R.id.push_notification_switch);
		// The stored state is applied before the listener is attached, so setting the starting
		// position does not fire a listener and write the same value back.
		push.setChecked(preferences.optedNotifications());
		push.setOnCheckedChangeListener(new PushNotificationSwitchListener(this));

		CompoundButton vibration = (CompoundButton) findViewById(R.id.vibration_switch);
		vibration.setChecked(preferences.isVibrationOn());
		vibration.setOnCheckedChangeListener(new VibrationSwitchListener(this));

		CompoundButton events = (CompoundButton) findViewById(R.id.event_notif_switch);
		// The event switch uses the type-keyed pair optedNotificationType and
		// setOptedNotificationType with the key "E", so reading and writing must use the same key.
		events.setChecked(preferences.optedNotificationType("E"));
		events.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				preferences.setOptedNotificationType("E", isChecked);
			}
		});
	}

	/**
	 * A static nested class holds an explicit reference to the activity rather than an implicit
	 * outer instance; it reads the activity's preferences field on every toggle.
	 */
	private static class PushNotificationSwitchListener implements CompoundButton.OnCheckedChangeListener{
		final SettingsActivity activity;

		PushNotificationSwitchListener(final SettingsActivity activity){
			super();
			this.activity = activity;
		}

		@Override
		public void onCheckedChanged(final CompoundButton compoundButton,
				final boolean isChecked) {
			this.activity.preferences.setoptedNotifications(isChecked);
		}
	}

	private static class VibrationSwitchListener implements CompoundButton.OnCheckedChangeListener {
		final SettingsActivity activity;

		VibrationSwitchListener(final SettingsActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onCheckedChanged(final CompoundButton compoundButton,
				final boolean isChecked) {
			this.activity.preferences.setVibrationOn(isChecked);
		}
	}
}
