/*
 * Mutable record of one image: path, selection flag, bitmap and name.
 */
package com.app.eshvo.datamodels;

import android.graphics.Bitmap;

public class CustomGallery {

	public String sdcardPath;
	public boolean isSeleted = false;
	public Bitmap bitmap;
	public String imageName;
}
