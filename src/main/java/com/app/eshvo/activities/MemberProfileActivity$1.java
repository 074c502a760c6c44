package com.app.eshvo.activities;

import android.view.View;

/**
 * Click handler that opens the member profile date picker.
 */
class MemberProfileActivity$1 implements View.OnClickListener {
	final MemberProfileActivity activity;

	MemberProfileActivity$1(final MemberProfileActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// Each click calls this again, even when the field already has focus.
		this.activity.DateDialog();
	}
}
