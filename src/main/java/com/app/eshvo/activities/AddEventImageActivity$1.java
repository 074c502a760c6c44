package com.app.eshvo.activities;

import android.view.View;

/**
 * Click handler that hands the click straight to the activity's notification sending.
 */
class AddEventImageActivity$1 implements View.OnClickListener{
	final AddEventImageActivity activity;
	AddEventImageActivity$1(final AddEventImageActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// Each click calls this again, so repeated taps call it once per tap.
		this.activity.sendNotification();
	}
}
