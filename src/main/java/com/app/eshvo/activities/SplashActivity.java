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

/**
 * Launcher screen: registers with GCM when needed, then after two seconds SplashActivity$1 picks
 * the next screen.
 */
public class SplashActivity extends Activity {

	private static final String SENDER_ID = "eshvo";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		final eSHVOPreferences pref = new eSHVOPreferences(this);
		if (pref.getRegistrationId().length() == 0
				|| pref.getAppVersion() != StaticValues.version_no) {
			registerInBackground(pref);
		}
		new Timer().schedule(new SplashActivity$1(this, pref), 2000);
	}

	/**
	 * Leaves a sign-in screen for the splash, which picks the next screen from the stored state.
	 */
	static void handOver(Activity from) {
		from.startActivity(new Intent(from, SplashActivity.class));
		from.finish();
	}

	private void registerInBackground(final eSHVOPreferences pref) {
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				try {
					String regId = GoogleCloudMessaging.getInstance(SplashActivity.this)
							.register(SENDER_ID);
					pref.setRegistrationId(regId);
					pref.setAppVersion(StaticValues.version_no);
				} catch (IOException ex) {
					Logger.w("GCM", ex.getMessage());
				}
				return null;
			}
		}.execute();
	}
}
