package com.app.eshvo.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.app.eshvo.datamodels.Profile;
import com.app.eshvo.datamodels.ProfileResponse;
import com.app.eshvo.datamodels.Village;
import com.app.eshvo.datamodels.VillageListResponse;
import com.app.eshvo.loaders.LoadDoTrans;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * The member's own profile form, filled from the server when the member is known.
 */
public class MemberProfileActivity extends Activity {

	private int userMasterId;
	private String mobileNo;
	private String countryCode;
	private EditText firstName, lastName, email, dob;
	private Spinner gender, bloodGroup, village;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_member_profile);
		userMasterId = getIntent().getIntExtra("USER_MASTER_ID", 0);
		mobileNo = getIntent().getStringExtra("USER_MOBILE_NO");
		countryCode = getIntent().getStringExtra("COUNTRY_CODE");

		firstName = (EditText) findViewById(R.id.first_name);
		lastName = (EditText) findViewById(R.id.last_name);
		email = (EditText) findViewById(R.id.email);
		dob = (EditText) findViewById(R.id.dob);
		dob.setOnClickListener(new DobClickListener(this));
		dob.setOnFocusChangeListener(new DobFocusListener(this));
		gender = (Spinner) findViewById(R.id.gender);
		gender.setAdapter(ArrayAdapter.createFromResource(this, R.array.genders,
				android.R.layout.simple_spinner_dropdown_item));
		bloodGroup = (Spinner) findViewById(R.id.blood_group_selector);
		bloodGroup.setAdapter(ArrayAdapter.createFromResource(this, R.array.bloodGroups,
				android.R.layout.simple_spinner_dropdown_item));
		village = (Spinner) findViewById(R.id.village_selector);
		findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveProfile();
			}
		});
		loadVillages();
	}

	void DateDialog() {
		showDatePicker(this, dob);
	}

	/**
	 * Opens a date picker at today's date that writes the picked date into the field.
	 */
	static void showDatePicker(Context context, final EditText field) {
		Calendar now = Calendar.getInstance();
		new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int day) {
				field.setText(String.format(Locale.US, "%02d/%02d/%04d", day, month + 1, year));
			}
		}, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
	}

	private void loadVillages() {
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				StaticValues.arlVillages.clear();
				StaticValues.arlVillages.addAll(new Gson().fromJson(jsonObject.toString(),
						VillageListResponse.class).getArlVillages());
				village.setAdapter(new ArrayAdapter<Village>(MemberProfileActivity.this,
						android.R.layout.simple_spinner_dropdown_item, StaticValues.arlVillages));
				if (userMasterId != 0) {
					loadProfile();
				}
			}
		}, StaticValues.baseURL + "/service.asmx/GetVillageList", true, true, false)
				.execute(new ArrayList<NameValuePair>());
	}

	private void loadProfile() {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("UserMasterId", userMasterId + ""));
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				ArrayList<Profile> profiles = new Gson().fromJson(jsonObject.toString(),
						ProfileResponse.class).getArlProfiles();
				if (!profiles.isEmpty()) {
					showProfile(profiles.get(0));
				}
			}
		}, StaticValues.baseURL + "/service.asmx/GetMyProfile", true, true, false).execute(nvps);
	}

	private void showProfile(Profile profile) {
		firstName.setText(profile.getFirst_name());
		lastName.setText(profile.getLast_name());
		email.setText(profile.getEmail_id());
		dob.setText(profile.getDate_of_birth());
		select(gender, profile.getGender());
		select(bloodGroup, profile.getBlood_group());
		select(village, profile.getVillage_master_name());
	}

	private static void select(Spinner spinner, String value) {
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(value)) {
				spinner.setSelection(i);
			}
		}
	}

	private void saveProfile() {
		if (firstName.getText().toString().trim().length() == 0) {
			Toast.makeText(this, R.string.error_message, Toast.LENGTH_SHORT).show();
			return;
		}
		Village selectedVillage = (Village) village.getSelectedItem();
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("UserMasterId", userMasterId + ""));
		nvps.add(new BasicNameValuePair("MobileNo", mobileNo));
		nvps.add(new BasicNameValuePair("CountryCode", countryCode));
		nvps.add(new BasicNameValuePair("FirstName", firstName.getText().toString().trim()));
		nvps.add(new BasicNameValuePair("LastName", lastName.getText().toString().trim()));
		nvps.add(new BasicNameValuePair("EmailId", email.getText().toString().trim()));
		nvps.add(new BasicNameValuePair("DateOfBirth", dob.getText().toString()));
		nvps.add(new BasicNameValuePair("Gender", gender.getSelectedItem().toString()));
		nvps.add(new BasicNameValuePair("BloodGroup", bloodGroup.getSelectedItem().toString()));
		nvps.add(new BasicNameValuePair("VillageId", selectedVillage == null ? ""
				: selectedVillage.getVillage_master_id() + ""));
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				ArrayList<Profile> profiles = new Gson().fromJson(jsonObject.toString(),
						ProfileResponse.class).getArlProfiles();
				eSHVOPreferences pref = new eSHVOPreferences(MemberProfileActivity.this);
				if (!profiles.isEmpty()) {
					pref.setUserMasterId(profiles.get(0).getUser_master_id());
				}
				pref.setProfileFilled(true);
				// A verified member comes here from home, and goes back there.
				if (pref.isVerifiedUser()) {
					finish();
				} else {
					SplashActivity.handOver(MemberProfileActivity.this);
				}
			}
		}, StaticValues.baseURL + "/service.asmx/SaveProfile", true, true, false).execute(nvps);
	}

	/**
	 * Click handler that opens the member profile date picker.
	 */
	private static class DobClickListener implements View.OnClickListener {
		final MemberProfileActivity activity;

		DobClickListener(final MemberProfileActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onClick(final View view) {
			// Each click calls this again, even when the field already has focus.
			this.activity.DateDialog();
		}
	}

	/**
	 * Focus handler that opens the member profile date picker on entry.
	 */
	private static class DobFocusListener implements View.OnFocusChangeListener {
		final MemberProfileActivity activity;

		DobFocusListener(final MemberProfileActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onFocusChange(final View view, final boolean hasFocus) {
			// Only gaining focus opens the dialog; losing focus does nothing.
			if (hasFocus) {
				this.activity.DateDialog();
			}
		}
	}
}
