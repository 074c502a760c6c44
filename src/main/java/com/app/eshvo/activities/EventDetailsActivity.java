package com.app.eshvo.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.adapters.ImageAdapter;
import com.app.eshvo.datamodels.EventListResponse;
import com.app.eshvo.datamodels.EventMasterDetail;
import com.app.eshvo.loaders.LoadDoTrans;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * One post with its images; opened from a notification, back goes home.
 */
public class EventDetailsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_details);
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("EventMasterId", getIntent().getStringExtra("ID")));
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				ArrayList<EventMasterDetail> details = new Gson().fromJson(jsonObject.toString(),
						EventListResponse.class).getArlEventMasterDetails();
				if (!details.isEmpty()) {
					showEvent(details.get(0));
				}
			}
		}, StaticValues.baseURL + "/service.asmx/GetEventMasterDetails", true, true, false)
				.execute(nvps);
	}

	private void showEvent(EventMasterDetail event) {
		((TextView) findViewById(R.id.event_title)).setText(event.getEvent_title());
		((TextView) findViewById(R.id.event_description)).setText(event.getEvent_description());
		((TextView) findViewById(R.id.event_start_date)).setText(event.getEvent_start_date());
		((TextView) findViewById(R.id.location_name)).setText("Location: "
				+ event.getEvent_location_name());
		((TextView) findViewById(R.id.member_name)).setText("Posted by: " + event.getCreated_by());
		String[] images = event.getImages().length() == 0 ? new String[0]
				: event.getImages().split(",");
		((ViewPager) findViewById(R.id.imageScroller)).setAdapter(new ImageAdapter(this, images));
	}

	@Override
	public void onBackPressed() {
		if (getIntent().getBooleanExtra("FROMPNF", false)) {
			startActivity(new Intent(this, HomeActivity.class));
		}
		super.onBackPressed();
	}
}
