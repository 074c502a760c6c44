package com.app.eshvo.activities;

import android.view.View;

/**
 * Click handler that reloads the event list for the activity's current event type.
 */
class EventListActivity$1 implements View.OnClickListener {
	final EventListActivity activity;

	EventListActivity$1(final EventListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// Passes true only when eventType is "PE", ignoring case; eventType must be non-null here.
		this.activity.loadEvents(this.activity.eventType.equalsIgnoreCase("PE"));
	}
}
