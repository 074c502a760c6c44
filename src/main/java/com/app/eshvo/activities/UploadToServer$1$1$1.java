package com.app.eshvo.activities;

/**
 * UI-thread step that shows the upload start message.
 */
class  UploadToServer$1$1$1 implements Runnable{
	final UploadToServer$1$1 task;
	UploadToServer$1$1$1(final UploadToServer$1$1 task){
		super();
		this.task = task;
	}

	@Override
	public void run() {
		// Must run on the UI thread, because views may only be touched there.
		this.task.listener.server.messageText.setText("uploading started.....");
	}
}
