/*
 * Supplies ViewPager pages that each show one image path from a String array in a zoomable
 * TouchImageView, loaded through the image loader. Each image sits inside a LinearLayout wrapper.
 * That wrapper is what gets added to the container, returned as the page key, compared in
 * isViewFromObject and removed in destroyItem.
 */
package com.app.eshvo.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.eshvo.Utils.Utils;
import com.app.eshvo.widget.TouchImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageAdapter extends PagerAdapter {

	private Context context;
	private String[] images;
	private ImageLoader imageLoader;

	public ImageAdapter(Context context, String[] images) {
		this.context = context;
		this.images = images;
		// The context must be an Activity, or this cast throws at construction.
		imageLoader = Utils.getPlusStreamImageLoader((Activity)context, context
				.getResources());
	}

	public Object instantiateItem(ViewGroup container, int position) {
		final String imagePath = images[position];

		LinearLayout lyt = new LinearLayout(context);
		TouchImageView imageView = new TouchImageView(context);

		// The image fills the page in both directions.
		imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		imageView.setClickable(true);
		imageView.setTag(images[position]);

		// Every "~" in the path is swapped for the site base URL before loading. For example,
		// "~/img/a.png" becomes the base followed by "/img/a.png".
		imageLoader.displayImage(imagePath.replace("~","https://community.example"),
				imageView);

		lyt.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		
		container.addView(lyt, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));


		// The wrapper layout is the page object, so destroyItem casts to LinearLayout.
		return lyt;
	}

	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((LinearLayout) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		// An empty array gives zero pages.
		return images.length;
	}
}
