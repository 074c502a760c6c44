/*
 * Drives SplashActivity under Robolectric with different stored preference states and checks which
 * activity it starts next and which extras it passes. Every case but the first seeds the
 * preferences through store before the activity is built, because the routing depends on what is
 * stored at startup. The first case starts with nothing stored and expects the login screen. It
 * then expects a saved registration id and the current app version once the splash is finishing.
 */
package com.app.eshvo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.eshvo.AppTestCase;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.eSHVOPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTestCase {

	/**
	 * Builds a fresh SplashActivity on each call, so one test can change the stored state and
	 * build again. Returns the intent that nextStarted gives for it.
	 */
	private Intent leaveSplash() throws Exception {
		return nextStarted(Robolectric.setupActivity(SplashActivity.class));
	}

	/**
	 * Writes the three preference values that the routing cases vary. The admin flag is stored as
	 * a string, as "3" and "1" in the cases below.
	 */
	private static void store(String isAdmin, boolean profileFilled, boolean verified) {
		eSHVOPreferences pref = prefs();
		pref.setIsAdmin(isAdmin);
		pref.setProfileFilled(profileFilled);
		pref.setVerifiedUser(verified);
	}

	@Test
	public void aNewUserRegistersAndLogsIn() throws Exception {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		Intent next = nextStarted(splash);
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		// The preference checks come after this wait, so they run only once the splash reports it
		// is finishing.
		waitFor(splash::isFinishing);
		assertTrue(prefs().getRegistrationId().length() > 0);
		assertEquals(StaticValues.version_no, prefs().getAppVersion());
	}

	@Test
	public void aMemberWithoutProfileFillsItIn() throws Exception {
		store("3", false, false);
		// The mobile number and country code set here must come back unchanged as extras.
		// USER_MASTER_ID is expected to be 0, while -1 would mean the extra is absent.
		prefs().setMobile_no("9800000009");
		prefs().setCountryCode("91");
		Intent next = leaveSplash();
		assertEquals(MemberProfileActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(0, next.getIntExtra("USER_MASTER_ID", -1));
		assertEquals("9800000009", next.getStringExtra("USER_MOBILE_NO"));
		assertEquals("91", next.getStringExtra("COUNTRY_CODE"));
	}

	@Test
	public void unverifiedUsersValidateTheirNumber() throws Exception {
		// Both of these users go to number validation while unverified: a "3" user whose profile
		// is filled, and a "1" user who has no profile.
		store("3", true, false);
		assertEquals(ValidateNoActivity.class.getName(), leaveSplash().getComponent().getClassName());
		store("1", false, false);
		assertEquals(ValidateNoActivity.class.getName(), leaveSplash().getComponent().getClassName());
	}

	@Test
	public void verifiedUsersGoHomeOrToTheAdvert() throws Exception {
		// When verified, a "3" user with a profile goes home with VALIDATE_USER set to true. A "1"
		// user goes to the advert splash even with no profile.
		store("3", true, true);
		Intent home = leaveSplash();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(home.getBooleanExtra("VALIDATE_USER", false));
		store("1", false, true);
		assertEquals(AdvertiseSplash.class.getName(), leaveSplash().getComponent().getClassName());
	}
}
