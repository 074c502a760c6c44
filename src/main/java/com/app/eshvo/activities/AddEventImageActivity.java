package com.app.eshvo.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.app.eshvo.loaders.LoadDoTrans;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Adds pictures to a new post, then tells the members of its location about it.
 */
public class AddEventImageActivity extends Activity {

	private static final int PICK_IMAGE = 1;

	private String eventMasterId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_event_image);
		eventMasterId = getIntent().getStringExtra("ID");
		findViewById(R.id.add_image).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent picker = new Intent(Intent.ACTION_GET_CONTENT);
				picker.setType("image/*");
				startActivityForResult(picker, PICK_IMAGE);
			}
		});
		findViewById(R.id.skip_image).setOnClickListener(new SendClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
			final Uri image = data.getData();
			((ImageView) findViewById(R.id.img1)).setImageURI(image);
			new Thread(new Runnable() {
				@Override
				public void run() {
					String message;
					try {
						message = UploadToServer.upload(AddEventImageActivity.this,
								image.getLastPathSegment(),
								getContentResolver().openInputStream(image), eventMasterId);
					} catch (FileNotFoundException ex) {
						message = ex.getMessage();
					}
					final String outcome = message;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(AddEventImageActivity.this, outcome, Toast.LENGTH_LONG)
									.show();
						}
					});
				}
			}).start();
		}
	}

	void sendNotification() {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("EventMasterId", eventMasterId));
		nvps.add(new BasicNameValuePair("MemberId", new eSHVOPreferences(this)
				.getUserMasterId() + ""));
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				Toast.makeText(AddEventImageActivity.this, "Notification sent to "
						+ jsonObject.optInt("Sent") + " members.", Toast.LENGTH_LONG).show();
				finish();
			}
		}, StaticValues.baseURL + "/service.asmx/SendNotification", true, true, false)
				.execute(nvps);
	}

	/**
	 * Click handler that hands the click straight to the activity's notification sending.
	 */
	private static class SendClickListener implements View.OnClickListener{
		final AddEventImageActivity activity;
		SendClickListener(final AddEventImageActivity activity){
			super();
			this.activity = activity;
		}

		@Override
		public void onClick(final View view) {
			// Each click calls this again, so repeated taps call it once per tap.
			this.activity.sendNotification();
		}
	}
}
