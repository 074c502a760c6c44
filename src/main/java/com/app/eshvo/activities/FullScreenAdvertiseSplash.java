package com.app.eshvo.activities;

/**
 * A banner's advert, full screen, from the extras BannerPagerAdapter gives; skip closes it.
 */
public class FullScreenAdvertiseSplash extends AdvertiseSplash {

	@Override
	protected String[] advert() {
		return new String[] { getIntent().getStringExtra("ADIMAGEURL"),
				getIntent().getStringExtra("ADCONTACT"), getIntent().getStringExtra("ADWEBURL") };
	}

	@Override
	protected void skip() {
		finish();
	}
}
