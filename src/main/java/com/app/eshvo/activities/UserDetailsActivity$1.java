package com.app.eshvo.activities;

import android.content.Intent;
import android.view.View;

/**
 * Click handler that opens the selected user's profile picture full screen.
 */
class UserDetailsActivity$1 implements View.OnClickListener{
	final UserDetailsActivity activity;

	UserDetailsActivity$1(final UserDetailsActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// The title is the user's full name, and the image URL is built from the stored file name
		// under the ProfilePic path.
		final Intent intent = new Intent(this.activity, UserImageFull.class);
		intent.putExtra("TITLE", this.activity.selected_user.getFullName1());
		intent.putExtra("IMGURL", "https://community.example/ProfilePic/" + this.activity.selected_user.getProfile_image_name());
		this.activity.startActivity(intent);
	}
}
