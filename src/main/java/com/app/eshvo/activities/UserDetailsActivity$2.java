package com.app.eshvo.activities;

import android.view.View;

class UserDetailsActivity$2 implements View.OnClickListener{
	final UserDetailsActivity activity;

	UserDetailsActivity$2(final UserDetailsActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// Converts the numeric id to a string and sends status "A". The member list shows the
		// approve button for status "P".
		this.activity.approveUser(new StringBuilder().append(this.activity.selected_user.getUser_master_id()).toString(), "A");
	}
}
