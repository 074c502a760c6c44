/*
 * Walks sign-in: splash to login, the country and number checks, the profile form, code validation
 * and home. Each hop uses nextStarted to wait for the started intent and launch to start it;
 * chains like launch(nextStarted(launch(nextStarted(x)))) pass through a screen that forwards on
 * its own. The server keeps each issued code in codes, keyed by country code followed by the
 * number, which lets tests type the right code or seed one.
 */
package com.app.eshvo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.app.eshvo.AppTestCase;
import com.app.eshvo.R;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.app.eshvo.datamodels.Country;
import com.google.gson.Gson;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTestCase {

	/**
	 * The count includes the prompt entry, so 4 means the prompt plus three countries.
	 */
	private static void waitForItems(final Spinner spinner, final int count) throws Exception {
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return spinner.getCount() == count;
			}
		});
	}

	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	private static Intent profileIntent(int userMasterId, String mobile) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberProfileActivity.class);
		intent.putExtra("USER_MASTER_ID", userMasterId);
		intent.putExtra("USER_MOBILE_NO", mobile);
		intent.putExtra("COUNTRY_CODE", "91");
		return intent;
	}

	@Test
	public void aNewNumberGoesFromTheSplashToHome() throws Exception {
		LoginActivity login = launch(nextStarted(Robolectric.setupActivity(SplashActivity.class)));
		Spinner countries = (Spinner) login.findViewById(R.id.country_selector);
		waitForItems(countries, 4);
		// Selection 1 gives country code "91", as the codes key "919811111111" below shows.
		countries.setSelection(1);
		((EditText) login.findViewById(R.id.mobile_no)).setText("9811111111");
		login.findViewById(R.id.login).performClick();

		MemberProfileActivity profile = launch(nextStarted(launch(nextStarted(login))));
		waitForItems((Spinner) profile.findViewById(R.id.village_selector), 3);
		((EditText) profile.findViewById(R.id.first_name)).setText("Kiran");
		profile.findViewById(R.id.save).performClick();

		ValidateNoActivity validate = launch(nextStarted(launch(nextStarted(profile))));
		((EditText) validate.findViewById(R.id.verify_no)).setText(server.codes.get("919811111111"));
		validate.findViewById(R.id.verify).performClick();

		Intent home = nextStarted(launch(nextStarted(validate)));
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		// The new account gets user id 4 and reaches home.
		assertEquals(4, prefs().getUserMasterId());
	}

	@Test
	public void loginNeedsACountryAndANumber() throws Exception {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		Spinner countries = (Spinner) login.findViewById(R.id.country_selector);
		waitForItems(countries, 4);
		assertEquals("--Select Country--", countries.getSelectedItem().toString());
		// Country.toString puts "-" before the name, shown here on a country parsed with Gson.
		assertEquals("-India", new Gson().fromJson("{\"country_master_name\":\"India\"}", Country.class).toString());
		login.findViewById(R.id.login).performClick();
		// With no country chosen the country prompt appears; with a country but no number the
		// number prompt does, and no code is issued either time.
		assertEquals(string(R.string.spinner_country_prompt), ShadowToast.getTextOfLatestToast());
		countries.setSelection(2);
		login.findViewById(R.id.login).performClick();
		assertEquals(string(R.string.mobile_no_prompt), ShadowToast.getTextOfLatestToast());
		assertTrue(server.codes.isEmpty());

		((EditText) login.findViewById(R.id.mobile_no)).setText("7700900003");
		login.findViewById(R.id.login).performClick();
		nextStarted(login);
		// Selection 2 stores country code "44", the number and the role "3" that the server gives
		// this number.
		assertEquals("44", prefs().getCountryCode());
		assertEquals("7700900003", prefs().getMobile_no());
		assertEquals("3", prefs().getIsAdmin());
	}

	@Test
	public void aWrongCodeIsToldAndTheRightOneVerifies() throws Exception {
		prefs().setCountryCode("91");
		prefs().setMobile_no("9800000001");
		prefs().setRegistrationId("reg");
		// Preferences are set as login leaves them, and a code is seeded for "91" plus the number.
		server.codes.put("919800000001", "1234");
		ValidateNoActivity validate = Robolectric.setupActivity(ValidateNoActivity.class);
		EditText code = (EditText) validate.findViewById(R.id.verify_no);
		code.setText("9999");
		validate.findViewById(R.id.verify).performClick();
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return string(R.string.validate_no_message).equals(ShadowToast.getTextOfLatestToast());
			}
		});
		// A wrong code shows validate_no_message and leaves the user unverified.
		assertFalse(prefs().isVerifiedUser());

		code.setText("1234");
		validate.findViewById(R.id.verify).performClick();
		nextStarted(validate);
		eSHVOPreferences pref = prefs();
		assertTrue(pref.isVerifiedUser());
		assertEquals(1, pref.getUserMasterId());
		assertEquals("1", pref.getIsAdmin());
		// The right code verifies user 1 as admin "1", and the token is the registration id "reg"
		// followed by the code "1234".
		assertEquals("reg1234", pref.getToken());
	}

	@Test
	public void theProfileFormIsFilledCheckedAndSaved() throws Exception {
		MemberProfileActivity profile = launch(profileIntent(1, "9800000001"));
		EditText firstName = (EditText) profile.findViewById(R.id.first_name);
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// The existing profile loads from the server, so the form fills in before its
				// fields are checked.
				return firstName.getText().toString().equals("Asha");
			}
		});
		assertEquals("Female", ((Spinner) profile.findViewById(R.id.gender)).getSelectedItem());
		assertEquals("B+", ((Spinner) profile.findViewById(R.id.blood_group_selector)).getSelectedItem().toString());
		assertEquals("Amreli", ((Spinner) profile.findViewById(R.id.village_selector)).getSelectedItem().toString());

		profile.findViewById(R.id.dob).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are zero-based, so month index 4 shows as "05" in the day/month/year
		// text.
		picker.updateDate(1971, 4, 17);
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("17/05/1971", ((EditText) profile.findViewById(R.id.dob)).getText().toString());

		// A single space counts as empty, so saving shows the error toast.
		firstName.setText(" ");
		profile.findViewById(R.id.save).performClick();
		assertEquals(string(R.string.error_message), ShadowToast.getTextOfLatestToast());

		firstName.setText("Asha B");
		profile.findViewById(R.id.save).performClick();
		// A valid save returns to the splash and marks the profile filled.
		assertEquals(SplashActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
		assertTrue(prefs().isProfileFilled());
		assertEquals(1, prefs().getUserMasterId());
		MemberProfileActivity again = launch(profileIntent(1, "9800000001"));
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// Reopening the profile shows the saved birth date, so the save reached the
				// server.
				return ((EditText) again.findViewById(R.id.dob)).getText().toString().equals("17/05/1971");
			}
		});
	}
}
