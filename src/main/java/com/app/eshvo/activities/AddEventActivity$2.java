package com.app.eshvo.activities;

import android.view.View;

/**
 * Focus handler that opens the event date picker when the field gains focus.
 */
class AddEventActivity$2 implements
		android.view.View.OnFocusChangeListener {
	final AddEventActivity eventActivity;

	AddEventActivity$2( AddEventActivity addeventactivity) {
		super();
		this.eventActivity = addeventactivity;
	}

	/**
	 * Only gaining focus opens the dialog; losing focus does nothing.
	 */
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus)
			eventActivity.DateDialog();
	}
}
