package com.app.eshvo.activities;

import android.view.View;

/**
 * Focus handler that opens the member profile date picker on entry.
 */
class MemberProfileActivity$2 implements View.OnFocusChangeListener {
	final MemberProfileActivity activity;

	MemberProfileActivity$2(final MemberProfileActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFocusChange(final View view, final boolean hasFocus) {
		// Only gaining focus opens the dialog; losing focus does nothing.
		if (hasFocus) {
			this.activity.DateDialog();
		}
	}
}
