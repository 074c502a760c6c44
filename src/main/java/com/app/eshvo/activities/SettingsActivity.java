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
		push.setChecked(preferences.optedNotifications());
		push.setOnCheckedChangeListener(new SettingsActivity$1(this));

		CompoundButton vibration = (CompoundButton) findViewById(R.id.vibration_switch);
		vibration.setChecked(preferences.isVibrationOn());
		vibration.setOnCheckedChangeListener(new SettingsActivity$2(this));

		CompoundButton events = (CompoundButton) findViewById(R.id.event_notif_switch);
		events.setChecked(preferences.optedNotificationType("E"));
		events.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				preferences.setOptedNotificationType("E", isChecked);
			}
		});
	}
}
