package com.app.eshvo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.app.eshvo.Utils.Utils;
import com.app.eshvo.widget.TouchImageView;

/**
 * A member's picture, full screen and zoomable, with the member's name as the title.
 */
public class UserImageFull extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("TITLE"));
		TouchImageView image = new TouchImageView(this);
		setContentView(image);
		Utils.getPlusStreamImageLoader(this, getResources()).displayImage(
				getIntent().getStringExtra("IMGURL"), image);
	}
}
