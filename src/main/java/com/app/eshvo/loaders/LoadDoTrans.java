/*
 * Handles one call per instance. onPreExecute may show a cancelable progress dialog,
 * doInBackground sends the first parameter list through WebServices, and onPostExecute or
 * onCancelled closes the dialog and reports to the listener on the UI thread. Cancelling the
 * dialog cancels the task, so the listener gets onCancel instead of a result.
 */
package com.app.eshvo.loaders;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.app.eshvo.R;
import com.app.eshvo.Utils.WebServices;
import com.app.eshvo.datamodels.ApiResponse;
import com.app.eshvo.interfaces.TransListener;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Runs one web-service call off the UI thread and hands its outcome to the TransListener.
 */
public class LoadDoTrans extends AsyncTask<List<NameValuePair>, Void, ApiResponse> {

	private Context context;
	private TransListener listener;
	private String url;
	private boolean isPost;
	private boolean showDialog;
	private boolean useCache;
	private ProgressDialog dialog;

	public LoadDoTrans(Context context, TransListener listener, String url,
			boolean isPost, boolean showDialog, boolean useCache) {
		this.context = context;
		this.listener = listener;
		this.url = url;
		this.isPost = isPost;
		this.showDialog = showDialog;
		this.useCache = useCache;
	}

	@Override
	protected void onPreExecute() {
		if (showDialog) {
			dialog = ProgressDialog.show(context, "",
					context.getString(R.string.loading), true, true,
					new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface d) {
							// After cancel(true), onCancelled runs in place of onPostExecute.
							cancel(true);
						}
					});
		}
	}

	@Override
	protected ApiResponse doInBackground(List<NameValuePair>... params) {
		// Only params[0] is read. Any further lists passed to execute are ignored.
		return new WebServices(context, useCache).doTrans(params[0], url, isPost);
	}

	@Override
	protected void onPostExecute(ApiResponse result) {
		dismissDialog();
		// result is used without a null check, so doTrans must return a response even on failure,
		// with the error in ex. A null ex marks success.
		if (result.ex == null) {
			listener.onSuccess(result.jsonobject);
		} else {
			listener.onFailure(result.ex);
		}
	}

	@Override
	protected void onCancelled() {
		dismissDialog();
		listener.onCancel();
	}

	private void dismissDialog() {
		// dialog stays null when showDialog was false. The isShowing check skips a dialog that was
		// already closed.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
