package com.app.eshvo;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, against the replacement server: launches the splash as
 * the launcher would, lets its timer run and prints the screen it opens. Not part of the default
 * test run; README says how to run it.
 */
public class RunApp extends AppTestCase {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.app.eshvo");
		System.out.println("Server: " + server.url() + "; launching " + launch.getComponent().getClassName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		Intent next = nextStarted(splash);
		System.out.println("The splash opened " + next.getComponent().getClassName());
	}
}
