/*
 * At application start, configures the Universal Image Loader singleton with default display
 * options, caching and threading settings.
 */
package com.app.eshvo;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class eSHVOApplication extends Application
{

	@Override
	public void onCreate()
	{
		super.onCreate();
		initImageLoader(getApplicationContext());
	}

	public static void initImageLoader(Context context)
	{
		// Images are cached on disk and in memory. Views are cleared before loading and show the
		// background colour as a placeholder, then fade in over 300 ms.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheOnDisc(true).cacheInMemory(true)
				.resetViewBeforeLoading(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageOnLoading(
						new ColorDrawable(context.getResources().getColor(
								R.color.background)))
				.displayer(new FadeInBitmapDisplayer(300)).build();

		// Priority NORM_PRIORITY - 2 works out to 3. The disk cache is capped at 52,428,800 bytes
		// with MD5 file names, and LIFO order loads the most recently requested images first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new WeakMemoryCache())
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.defaultDisplayImageOptions(defaultOptions)
				.diskCacheSize(50 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();

		// Must run before any image is requested; onCreate does this once per process.
		ImageLoader.getInstance().init(config);
	}
}
