package com.app.eshvo.activities;

import android.view.View;

/**
 * Click handler that opens the event date picker; it holds its activity for as long as the
 * listener is attached.
 */
class AddEventActivity$1 implements
		android.view.View.OnClickListener {

	final AddEventActivity eventActivity;

	AddEventActivity$1( AddEventActivity addeventactivity) {
		super();
		this.eventActivity = addeventactivity;
	}

	/**
	 * Every click opens the dialog again, even when the field already has focus.
	 */
	public void onClick(View paramAnonymousView) {
		eventActivity.DateDialog();
	}
}
