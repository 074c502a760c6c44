package com.app.eshvo.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.app.eshvo.datamodels.Category;
import com.app.eshvo.datamodels.CategoryListResponse;
import com.app.eshvo.datamodels.CreateMstEvtResponse;
import com.app.eshvo.loaders.LoadDoTrans;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * A new post: title, description, start date and category; its images are added next.
 */
public class AddEventActivity extends Activity {

	private EditText title, description, startDate;
	private Spinner category;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_event);
		title = (EditText) findViewById(R.id.event_name);
		description = (EditText) findViewById(R.id.event_description);
		startDate = (EditText) findViewById(R.id.event_start_date);
		startDate.setOnClickListener(new StartDateClickListener(this));
		startDate.setOnFocusChangeListener(new StartDateFocusListener(this));
		category = (Spinner) findViewById(R.id.category);
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				StaticValues.arlCategories.clear();
				StaticValues.arlCategories.addAll(new Gson().fromJson(jsonObject.toString(),
						CategoryListResponse.class).getArlCategories());
				category.setAdapter(new ArrayAdapter<Category>(AddEventActivity.this,
						android.R.layout.simple_spinner_dropdown_item, StaticValues.arlCategories));
			}
		}, StaticValues.baseURL + "/service.asmx/GetCategoryList", true, true, false)
				.execute(new ArrayList<NameValuePair>());
	}

	void DateDialog() {
		MemberProfileActivity.showDatePicker(this, startDate);
	}

	private void saveEvent() {
		if (title.getText().toString().trim().length() == 0) {
			Toast.makeText(this, R.string.error_message, Toast.LENGTH_SHORT).show();
			return;
		}
		Category selected = (Category) category.getSelectedItem();
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("MemberId", new eSHVOPreferences(this)
				.getUserMasterId() + ""));
		nvps.add(new BasicNameValuePair("Post", getIntent().getStringExtra("EVENT_TYPE")));
		nvps.add(new BasicNameValuePair("Title", title.getText().toString().trim()));
		nvps.add(new BasicNameValuePair("Description", description.getText().toString().trim()));
		nvps.add(new BasicNameValuePair("StartDate", startDate.getText().toString()));
		nvps.add(new BasicNameValuePair("CategoryId", selected == null ? ""
				: selected.getCategory_master_id() + ""));
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				Intent intent = new Intent(AddEventActivity.this, AddEventImageActivity.class);
				intent.putExtra("ID", new Gson().fromJson(jsonObject.toString(),
						CreateMstEvtResponse.class).getArlEventMaster().get(0).getEvent_master_id());
				startActivity(intent);
				finish();
			}
		}, StaticValues.baseURL + "/service.asmx/CreateMstEvt", true, true, false).execute(nvps);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.save_event, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_save_event) {
			saveEvent();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Click handler that opens the event date picker; it holds its activity for as long as the
	 * listener is attached.
	 */
	private static class StartDateClickListener implements View.OnClickListener {

		final AddEventActivity activity;

		StartDateClickListener(AddEventActivity activity) {
			super();
			this.activity = activity;
		}

		/**
		 * Every click opens the dialog again, even when the field already has focus.
		 */
		public void onClick(View view) {
			activity.DateDialog();
		}
	}

	/**
	 * Focus handler that opens the event date picker when the field gains focus.
	 */
	private static class StartDateFocusListener implements View.OnFocusChangeListener {
		final AddEventActivity activity;

		StartDateFocusListener(AddEventActivity activity) {
			super();
			this.activity = activity;
		}

		/**
		 * Only gaining focus opens the dialog; losing focus does nothing.
		 */
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus)
				activity.DateDialog();
		}
	}
}
