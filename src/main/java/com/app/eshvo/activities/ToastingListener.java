package com.app.eshvo.activities;

import android.content.Context;
import android.widget.Toast;

import com.app.eshvo.exceptions.NetworkException;
import com.app.eshvo.interfaces.TransListener;

/**
 * A screen's TransListener: a failed call shows its message, a cancelled one does nothing.
 */
abstract class ToastingListener implements TransListener {

	private final Context context;

	ToastingListener(Context context) {
		this.context = context;
	}

	@Override
	public void onFailure(NetworkException exception) {
		Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onCancel() {
	}
}
