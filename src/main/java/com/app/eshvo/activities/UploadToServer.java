/*
 * Uploads a file to the server's UploadFile method. A click shows a progress dialog and starts a
 * worker thread. The worker posts a started message to the UI thread, then calls uploadFile, which
 * opens the file and passes its stream to upload. The result string goes back to the UI thread,
 * which shows it and dismisses the dialog. upload is static and takes any stream, file name and
 * optional event id, so it does not depend on this screen's views.
 */
package com.app.eshvo.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.eSHVOPreferences;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a file from the device to the server's UploadFile method and says how it went.
 */
public class UploadToServer extends Activity {

	/**
	 * Each part begins with "--" plus this value, and the body ends with "--" plus it plus "--".
	 * The Content-Type header names it without the leading dashes.
	 */
	private static final String BOUNDARY = "*****eshvo*****";

	TextView messageText;
	/**
	 * Set by the click listener on the UI thread before the worker starts, and dismissed by
	 * uploadFile, so uploadFile relies on a click having shown it.
	 */
	ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload_to_server);
		messageText = (TextView) findViewById(R.id.messageText);
		findViewById(R.id.uploadButton).setOnClickListener(new UploadClickListener(this));
	}

	/**
	 * Runs on a worker thread; shows how the upload went and closes the progress dialog.
	 */
	void uploadFile(final String sourceFileUri) {
		File sourceFile = new File(sourceFileUri);
		String message;
		try {
			// upload closes the stream itself after copying it. A missing file never reaches the
			// network and becomes a message naming the path.
			message = upload(this, sourceFile.getName(), new FileInputStream(sourceFile), null);
		} catch (FileNotFoundException ex) {
			message = "Source File not exist: " + sourceFileUri;
		}
		final String outcome = message;
		// The TextView and the dialog are touched only on the UI thread, so the result is posted
		// there from the worker.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				messageText.setText(outcome);
				dialog.dismiss();
			}
		});
	}

	/**
	 * Posts the stream as the multipart field uploaded_file, with the token and, when given, the
	 * event the file belongs to; tells how it went.
	 */
	static String upload(Context context, String fileName, InputStream in, String eventMasterId) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(StaticValues.baseURL + "/service.asmx/UploadFile")
					.openConnection();
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			// The token field is written first, and the event field only when an id is given.
			writeField(out, "PNRTKN", new eSHVOPreferences(context).getToken());
			if (eventMasterId != null) {
				writeField(out, "EventMasterId", eventMasterId);
			}
			// writeBytes sends only the low byte of each char, so header text such as the file
			// name goes out as single bytes, while field values go as UTF-8.
			out.writeBytes("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"uploaded_file\";"
					+ " filename=\"" + fileName + "\"\r\n\r\n");
			// Copies in 4096-byte chunks. For example, a 10000-byte file reads 4096, 4096 and 1808
			// bytes, then -1 ends the loop.
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			in.close();
			out.writeBytes("\r\n--" + BOUNDARY + "--\r\n");
			out.close();
			// Reading the response code sends the request and waits for the reply. Only 200 counts
			// as success, so for example 500 gives "Upload failed, status 500".
			int status = conn.getResponseCode();
			return status == 200 ? "File Upload Completed: " + fileName
					: "Upload failed, status " + status;
		} catch (IOException ex) {
			// Any IOException, whether while connecting, writing or reading the status, is
			// reported as the network timeout string.
			return context.getString(R.string.network_timeout_message);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static void writeField(DataOutputStream out, String name, String value)
			throws IOException {
		out.writeBytes("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name
				+ "\"\r\n\r\n");
		out.write(value.getBytes("UTF-8"));
		out.writeBytes("\r\n");
	}

	private static class UploadClickListener implements View.OnClickListener{
		final UploadToServer server;

		UploadClickListener(final UploadToServer server){
			super();
			this.server = server;
		}

		@Override
		public void onClick(final View view) {
			// The dialog is shown on the UI thread before the thread starts, so it already exists
			// when uploadFile dismisses it.
			this.server.dialog = ProgressDialog.show(this.server, "", "Uploading file...", true);
			new Thread(new UploadWorker(this)).start();
		}
	}

	private static class UploadWorker implements Runnable{
		final UploadClickListener listener;
		UploadWorker(final UploadClickListener listener){
			super();
			this.listener = listener;
		}

		@Override
		public void run() {
			this.listener.server.runOnUiThread(new UploadStartedMessage(this));
			// The source path is fixed, so every click uploads the same file.
			this.listener.server.uploadFile("/mnt/sdcard/service_lifecycle.png");
		}
	}

	private static class UploadStartedMessage implements Runnable{
		final UploadWorker worker;
		UploadStartedMessage(final UploadWorker worker){
			super();
			this.worker = worker;
		}

		@Override
		public void run() {
			this.worker.listener.server.messageText.setText("uploading started.....");
		}
	}
}
