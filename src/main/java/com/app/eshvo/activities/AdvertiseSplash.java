package com.app.eshvo.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.eshvo.R;
import com.app.eshvo.Utils.Utils;
import com.app.eshvo.Utils.eSHVOPreferences;

/**
 * The stored splash advert, shown before home; skip goes home, and so does no stored advert.
 */
public class AdvertiseSplash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] advert = advert();
		if (advert[0].length() == 0) {
			skip();
			return;
		}
		setContentView(R.layout.activity_advertise_splash);
		Utils.getPlusStreamImageLoader(this, getResources()).displayImage(advert[0],
				(ImageView) findViewById(R.id.advtImage));
		((TextView) findViewById(R.id.adContact)).setText(advert[1]);
		((TextView) findViewById(R.id.adUrl)).setText(advert[2]);
		findViewById(R.id.btnSkipAd).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				skip();
			}
		});
	}

	/**
	 * The advert's image url, contact and web url.
	 */
	protected String[] advert() {
		eSHVOPreferences pref = new eSHVOPreferences(this);
		return new String[] { pref.getAdImageUrl(), pref.getAdContact(), pref.getAdUrl() };
	}

	protected void skip() {
		startActivity(new Intent(this, HomeActivity.class));
		finish();
	}
}
