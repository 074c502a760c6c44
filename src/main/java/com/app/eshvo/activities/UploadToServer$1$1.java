package com.app.eshvo.activities;

/**
 * Worker-thread body of the upload.
 */
class UploadToServer$1$1 implements Runnable{
	final UploadToServer$1 listener;
	UploadToServer$1$1(final UploadToServer$1 listener){
		super();
		this.listener = listener;
	}

	@Override
	public void run() {
		// Posts the status text to the UI thread, and the upload goes ahead at once without
		// waiting for it.
		this.listener.server.runOnUiThread(new UploadToServer$1$1$1(this));
		this.listener.server.uploadFile("/mnt/sdcard/service_lifecycle.png");
	}
}
