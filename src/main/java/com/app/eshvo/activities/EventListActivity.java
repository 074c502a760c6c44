package com.app.eshvo.activities;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.app.eshvo.adapters.EventAdapter;
import com.app.eshvo.datamodels.Event;
import com.app.eshvo.datamodels.EventListResponse;
import com.app.eshvo.loaders.LoadDoTrans;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Posts of one type in the member's locations; "PE" lists the posts awaiting approval.
 */
public class EventListActivity extends ListActivity {

	String eventType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_list);
		eventType = getIntent().getStringExtra("EVENT_TYPE");
		findViewById(R.id.action_refresh).setOnClickListener(new ReloadClickListener(this));
		loadEvents(eventType.equalsIgnoreCase("PE"));
	}

	void loadEvents(boolean awaitingApproval) {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("Post", awaitingApproval ? "PE" : eventType));
		nvps.add(new BasicNameValuePair("MemberId", new eSHVOPreferences(this)
				.getUserMasterId() + ""));
		nvps.add(new BasicNameValuePair("PageIndex", "1"));
		nvps.add(new BasicNameValuePair("PageSize", "20"));
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				setListAdapter(new EventAdapter(EventListActivity.this, R.layout.row_event_item,
						new Gson().fromJson(jsonObject.toString(), EventListResponse.class)
								.getArlEvents()));
			}
		}, StaticValues.baseURL + "/service.asmx/LoadLocPostOnScroll", true, true, false)
				.execute(nvps);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, EventDetailsActivity.class);
		intent.putExtra("ID", ((Event) l.getItemAtPosition(position)).getEvent_master_id());
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (!eventType.equalsIgnoreCase("PE")) {
			getMenuInflater().inflate(R.menu.add_event, menu);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_add_event) {
			Intent intent = new Intent(this, AddEventActivity.class);
			intent.putExtra("EVENT_TYPE", eventType);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Click handler that reloads the event list for the activity's current event type.
	 */
	private static class ReloadClickListener implements View.OnClickListener {
		final EventListActivity activity;

		ReloadClickListener(final EventListActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onClick(final View view) {
			// Passes true only when eventType is "PE", ignoring case; eventType must be non-null here.
			this.activity.loadEvents(this.activity.eventType.equalsIgnoreCase("PE"));
		}
	}
}
