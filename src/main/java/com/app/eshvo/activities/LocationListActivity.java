package com.app.eshvo.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.app.eshvo.adapters.LocationAdapter;
import com.app.eshvo.datamodels.Location;
import com.app.eshvo.datamodels.LocationListResponse;
import com.app.eshvo.loaders.LoadDoTrans;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * The locations whose posts the member follows; done saves the checked ones.
 */
public class LocationListActivity extends Activity {

	private eSHVOPreferences pref;
	private ListView locationList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location_list);
		pref = new eSHVOPreferences(this);
		locationList = (ListView) findViewById(R.id.locationList);
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("MemberId", pref.getUserMasterId() + ""));
		new LoadDoTrans(this, new LocationsListener(),
				StaticValues.baseURL + "/service.asmx/GetLocationList", true, true, false)
				.execute(nvps);
	}

	private void saveLocations() {
		StringBuilder ids = new StringBuilder();
		for (Location location : StaticValues.arlLocations) {
			if (location.isChecked()) {
				ids.append(ids.length() == 0 ? "" : ",").append(location.getLocation_master_id());
			}
		}
		if (ids.length() == 0) {
			Toast.makeText(this, R.string.spinner_location_prompt, Toast.LENGTH_SHORT).show();
			return;
		}
		final String locationIds = ids.toString();
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("MemberId", pref.getUserMasterId() + ""));
		nvps.add(new BasicNameValuePair("LocationIds", locationIds));
		new LoadDoTrans(this, new LocationsListener() {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				super.onSuccess(jsonObject);
				pref.setLocationSelected(locationIds);
				finish();
			}
		}, StaticValues.baseURL + "/service.asmx/SaveLocations", true, true, false).execute(nvps);
	}

	/**
	 * Shows the location list the server answers with.
	 */
	private class LocationsListener extends ToastingListener {

		LocationsListener() {
			super(LocationListActivity.this);
		}

		@Override
		public void onSuccess(JSONObject jsonObject) {
			StaticValues.arlLocations.clear();
			StaticValues.arlLocations.addAll(new Gson().fromJson(jsonObject.toString(),
					LocationListResponse.class).getArlLocations());
			locationList.setAdapter(new LocationAdapter(LocationListActivity.this,
					R.layout.row_textview_checkbox, StaticValues.arlLocations));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.select_location, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_done) {
			saveLocations();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
