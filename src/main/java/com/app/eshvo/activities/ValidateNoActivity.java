/*
 * Reads the typed code and sends it to ValidateNo with the stored country code and mobile number.
 * On a match it stores the returned member's id, its admin value, the code and the verified flag,
 * then hands over to the splash, which routes on that stored state. An empty member list means the
 * code did not match, and the screen stays open.
 */
package com.app.eshvo.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.app.eshvo.datamodels.Member;
import com.app.eshvo.datamodels.ValidateNo;
import com.app.eshvo.loaders.LoadDoTrans;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Verifies the mobile number with the code the server sent to it.
 */
public class ValidateNoActivity extends Activity {

	private EditText verifyNo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_validate_no);
		verifyNo = (EditText) findViewById(R.id.verify_no);
		findViewById(R.id.verify).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				verify();
			}
		});
	}

	private void verify() {
		// Trimmed, so a code of only spaces counts as empty and no request is sent.
		final String code = verifyNo.getText().toString().trim();
		if (code.length() == 0) {
			Toast.makeText(this, R.string.verify_no_prompt, Toast.LENGTH_SHORT).show();
			return;
		}
		final eSHVOPreferences pref = new eSHVOPreferences(this);
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("CountryCode", pref.getCountryCode()));
		nvps.add(new BasicNameValuePair("MobileNo", pref.getMobile_no()));
		nvps.add(new BasicNameValuePair("Code", code));
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				ArrayList<Member> members = new Gson().fromJson(jsonObject.toString(),
						ValidateNo.class).getArlMembers();
				// Only the empty list is handled here. Network failures reach ToastingListener's
				// onFailure instead.
				if (members.isEmpty()) {
					Toast.makeText(ValidateNoActivity.this, R.string.validate_no_message,
							Toast.LENGTH_LONG).show();
					return;
				}
				Member member = members.get(0);
				// These writes must come before handOver. The splash reads the admin value and the
				// verified flag to choose the next screen, and with admin value "3" it also checks
				// profile completion.
				pref.setUserMasterId(member.getUser_master_id());
				pref.setIsAdmin(member.getIsAdmin());
				// The code the user typed is kept as the random code.
				pref.setRandomCode(code);
				pref.setVerifiedUser(true);
				SplashActivity.handOver(ValidateNoActivity.this);
			}
		}, StaticValues.baseURL + "/service.asmx/ValidateNo", true, true, false).execute(nvps);
	}
}
