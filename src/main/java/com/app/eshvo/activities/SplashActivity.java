/*
 * Launcher screen that refreshes the push registration when needed and, two seconds later, routes
 * to the next screen from stored sign-in state. Registration runs on an AsyncTask while a Timer
 * runs NextScreenTask, so the next screen can open before registration ends. Other screens return
 * here through handOver, which lets the same routing pick their next screen.
 */
package com.app.eshvo.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.app.eshvo.R;
import com.app.eshvo.Utils.Logger;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Launcher screen: registers with GCM when needed, then after two seconds NextScreenTask picks
 * the next screen.
 */
public class SplashActivity extends Activity {

	private static final String SENDER_ID = "eshvo";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		final eSHVOPreferences pref = new eSHVOPreferences(this);
		// Registration runs when no id is stored or when the stored app version differs from
		// StaticValues.version_no, so a version change forces a new id.
		if (pref.getRegistrationId().length() == 0
				|| pref.getAppVersion() != StaticValues.version_no) {
			registerInBackground(pref);
		}
		// The TimerTask runs on the Timer's own background thread after 2000 ms, not on the UI
		// thread, and does not wait for registration.
		new Timer().schedule(new NextScreenTask(this, pref), 2000);
	}

	/**
	 * Leaves a sign-in screen for the splash, which picks the next screen from the stored state.
	 */
	static void handOver(Activity from) {
		from.startActivity(new Intent(from, SplashActivity.class));
		from.finish();
	}

	/**
	 * On IOException only a warning is logged and neither id nor version is stored, so the check
	 * in onCreate triggers registration again on the next launch.
	 */
	private void registerInBackground(final eSHVOPreferences pref) {
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				try {
					String regId = GoogleCloudMessaging.getInstance(SplashActivity.this)
							.register(SENDER_ID);
					// The id and the version are stored together after a successful register,
					// which is what lets the next launch skip this step.
					pref.setRegistrationId(regId);
					pref.setAppVersion(StaticValues.version_no);
				} catch (IOException ex) {
					Logger.w("GCM", ex.getMessage());
				}
				return null;
			}
		}.execute();
	}

	private static class NextScreenTask extends TimerTask{
		final SplashActivity activity;
		private final eSHVOPreferences pref;
		NextScreenTask(final SplashActivity activity,final eSHVOPreferences pref){
			super();
			this.activity = activity;
			this.pref = pref;
		}

		@Override
		public void run() {
			// Routing: an empty IsAdmin value means not signed in and opens LoginActivity. The
			// value "3", which UserDetailsActivity treats as non-admin, opens
			// MemberProfileActivity when the profile is not filled, ValidateNoActivity when it is
			// filled but not verified, and HomeActivity otherwise. Any other value opens
			// ValidateNoActivity when unverified and AdvertiseSplash when verified.
			if (this.pref.getIsAdmin().length() > 0){
				if(this.pref.getIsAdmin().equalsIgnoreCase("3")){
					if (this.pref.isProfileFilled()) {
						if (this.pref.isVerifiedUser()) {
							 Intent intent = new Intent(this.activity, HomeActivity.class);
							 intent.putExtra("VALIDATE_USER", true);
							 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							 this.activity.startActivity(intent);
							 this.activity.finish();
						}
						else{
						 Intent intent = new Intent(this.activity, ValidateNoActivity.class);
						 this.activity.startActivity(intent);
						 this.activity.finish();
						}
					}
					else{
						 Intent intent = new Intent(this.activity, MemberProfileActivity.class);
						 // The profile screen gets the stored master id, mobile number and country
						 // code as extras, because the member has not filled in a profile yet.
						 intent.putExtra("USER_MASTER_ID", this.pref.getUserMasterId());
						 intent.putExtra("USER_MOBILE_NO", this.pref.getMobile_no());
						 intent.putExtra("COUNTRY_CODE", this.pref.getCountryCode());
						 this.activity.startActivity(intent);
						 this.activity.finish();
					}
				}
				else{
					if(!this.pref.isVerifiedUser()){
						final Intent intent = new Intent(this.activity, ValidateNoActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
						this.activity.startActivity(intent);
						this.activity.finish();
					}
					else{
						final Intent intent = new Intent(this.activity, AdvertiseSplash.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
						this.activity.startActivity(intent);
						this.activity.finish();
						// The new screen starts with FLAG_ACTIVITY_NO_ANIMATION, and the zero
						// transition after finish also removes the closing animation of the
						// splash.
						this.activity.overridePendingTransition(0, 0);
					}
				}
			}
			else{
				final Intent intent = new Intent(this.activity, LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				this.activity.startActivity(intent);
				this.activity.finish();
				this.activity.overridePendingTransition(0, 0);
			}
		}
	}
}
