/*
 * Passes every touch to a ScaleGestureDetector. Each pinch step's factor goes to zoom, which keeps
 * a running scale and scales the image matrix around the fingers' focus point.
 */
package com.app.eshvo.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that zooms with two fingers, between its own size and four times that.
 */
public class TouchImageView extends ImageView {

	private static final float MAX_SCALE = 4f;

	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private float scale = 1f;

	public TouchImageView(Context context) {
		super(context);
		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
						return true;
					}
				});
	}

	private void zoom(float factor, float focusX, float focusY) {
		// Example: with scale 3.5 and factor 1.5, the result 5.25 is clamped to 4, so factor
		// becomes 4 / 3.5 ≈ 1.14 and the matrix grows only to the cap.
		float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
		factor = newScale / scale;
		scale = newScale;
		// The scale type is set to MATRIX so that setImageMatrix takes effect.
		setScaleType(ScaleType.MATRIX);
		matrix.postScale(factor, factor, focusX, focusY);
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// Returning true keeps the view receiving the rest of the gesture.
		return true;
	}
}
