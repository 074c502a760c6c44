package com.app.eshvo.activities;

import android.widget.CompoundButton;

/**
 * Writes the notification opt-in switch straight to preferences.
 */
class SettingsActivity$1 implements CompoundButton.OnCheckedChangeListener{
	final SettingsActivity activity;

	SettingsActivity$1(final SettingsActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(final CompoundButton compoundButton,
			final boolean isChecked) {
		// Saved on every toggle, so the stored value always follows the last switch state.
		this.activity.preferences.setoptedNotifications(isChecked);
	}
}
