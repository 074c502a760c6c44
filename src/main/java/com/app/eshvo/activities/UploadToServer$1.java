package com.app.eshvo.activities;

import android.app.ProgressDialog;
import android.view.View;

/**
 * Click handler that starts an upload while showing a progress dialog.
 */
class UploadToServer$1 implements View.OnClickListener{
	final UploadToServer server;

	UploadToServer$1(final UploadToServer server){
		super();
		this.server = server;
	}

	@Override
	public void onClick(final View view) {
		// The dialog is kept on the activity so the upload code can dismiss it later.
		this.server.dialog = ProgressDialog.show(this.server, "", "Uploading file...", true);
		// The upload runs on its own thread so the UI thread is not blocked during network work.
		new Thread(new UploadToServer$1$1(this)).start();
	}
}
