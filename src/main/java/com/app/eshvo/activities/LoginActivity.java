package com.app.eshvo.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.app.eshvo.datamodels.Country;
import com.app.eshvo.datamodels.CountryListResponse;
import com.app.eshvo.datamodels.User;
import com.app.eshvo.loaders.LoadDoTrans;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Sign in by country and mobile number.
 */
public class LoginActivity extends Activity {

	private Spinner countrySelector;
	private EditText mobileNo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		countrySelector = (Spinner) findViewById(R.id.country_selector);
		mobileNo = (EditText) findViewById(R.id.mobile_no);
		findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login();
			}
		});
		loadCountries();
	}

	private void loadCountries() {
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				StaticValues.arlCountries.clear();
				StaticValues.arlCountries.add(new Country(0, "", "0"));
				StaticValues.arlCountries.addAll(new Gson().fromJson(jsonObject.toString(),
						CountryListResponse.class).getArlCountries());
				countrySelector.setAdapter(new ArrayAdapter<Country>(LoginActivity.this,
						android.R.layout.simple_spinner_dropdown_item, StaticValues.arlCountries));
			}
		}, StaticValues.baseURL + "/service.asmx/GetCountryList", true, true, false)
				.execute(new ArrayList<NameValuePair>());
	}

	private void login() {
		final Country country = (Country) countrySelector.getSelectedItem();
		final String mobile = mobileNo.getText().toString().trim();
		if (country == null || country.getCountry_code().equals("0")) {
			Toast.makeText(this, R.string.spinner_country_prompt, Toast.LENGTH_SHORT).show();
			return;
		}
		if (mobile.length() == 0) {
			Toast.makeText(this, R.string.mobile_no_prompt, Toast.LENGTH_SHORT).show();
			return;
		}
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("CountryCode", country.getCountry_code()));
		nvps.add(new BasicNameValuePair("MobileNo", mobile));
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				User user = new Gson().fromJson(jsonObject.toString(), User.class);
				eSHVOPreferences pref = new eSHVOPreferences(LoginActivity.this);
				pref.setMobile_no(mobile);
				pref.setCountryCode(country.getCountry_code());
				pref.setIsAdmin(user.getIsAdmin());
				SplashActivity.handOver(LoginActivity.this);
			}
		}, StaticValues.baseURL + "/service.asmx/Login", true, true, false).execute(nvps);
	}
}
