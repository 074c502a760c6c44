/*
 * Feeds a ViewPager with one image page per Advertisement in the supplied list, and tapping a page
 * opens FullScreenAdvertiseSplash with that advertisement's splash image address, contact and web
 * URL as extras. Each page is a bare ImageView. That view is added to the container and also
 * returned as the page key, which is why isViewFromObject compares by identity and destroyItem
 * casts back to ImageView. The list reference is kept rather than copied, so getCount follows the
 * caller's list.
 */
package com.app.eshvo.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.eshvo.Utils.Utils;
import com.app.eshvo.activities.FullScreenAdvertiseSplash;
import com.app.eshvo.datamodels.Advertisement;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class BannerPagerAdapter extends PagerAdapter {

	private Context context;
	private ArrayList<Advertisement> banners;
	private ImageLoader imageLoader;

	public BannerPagerAdapter(Context context, ArrayList<Advertisement> banners) {
		this.context = context;
		this.banners = banners;
		// The cast requires the context to be an Activity; any other Context throws
		// ClassCastException while the adapter is being built.
		imageLoader = Utils.getPlusStreamImageLoader((Activity)context, context
				.getResources());
	}

	public Object instantiateItem(ViewGroup container, int position) {
		// Final so the click listener below keeps this page's advertisement instead of reading a
		// position later.
		final Advertisement banner = banners.get(position);

		ImageView bannerImage = new ImageView(context);
		bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
		bannerImage.setClickable(true);
		bannerImage.setTag(banners.get(position));
		bannerImage.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				Intent adIntent=new Intent(context,FullScreenAdvertiseSplash.class);
				// The splash image name is appended to the fixed site base URL, and the result
				// travels under the ADIMAGEURL extra key.
				String splashImageUrl ="https://community.example/" + banner.getAdv_image_splash_image();
				adIntent.putExtra("ADIMAGEURL",splashImageUrl );
				adIntent.putExtra("ADCONTACT",banner.getAdv_contact_1());
				adIntent.putExtra("ADWEBURL",banner.getAdv_url() );
				context.startActivity(adIntent);
			}
		});

		imageLoader.displayImage("https://community.example/" + banner.getAdv_image_name(),bannerImage);

		// Index 0 inserts the page at the front of the container's children; the pager positions
		// pages itself.
		container.addView(bannerImage, 0);

		return bannerImage;
	}

	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((ImageView) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return banners.size();
	}
}
