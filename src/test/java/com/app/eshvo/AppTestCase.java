package com.app.eshvo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.eshvo.Utils.eSHVOPreferences;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.ServiceServer;

/**
 * Runs the app in Robolectric against the replacement server from stubs/server, reset to its seed
 * before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	protected static ServiceServer server;

	@Before
	public void startServer() throws Exception {
		if (server == null) {
			server = ServiceServer.start(0);
			System.setProperty("eshvo.baseURL", server.url());
		}
		server.reset();
	}

	protected static eSHVOPreferences prefs() {
		return new eSHVOPreferences(RuntimeEnvironment.getApplication());
	}

	/** Signs in as a seeded member, as ValidateNoActivity leaves it. */
	protected static void signIn(int userMasterId, String isAdmin) {
		eSHVOPreferences pref = prefs();
		pref.setUserMasterId(userMasterId);
		pref.setIsAdmin(isAdmin);
		pref.setProfileFilled(true);
		pref.setVerifiedUser(true);
		pref.setLocationSelected("1");
	}

	/** Lets the UI thread run until the condition holds, for ten seconds at most. */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	/** Starts the activity the intent names, as the system would. */
	protected static <T extends Activity> T launch(Intent intent) throws Exception {
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Waits for the activity to start another one, and gives its intent. */
	protected static Intent nextStarted(final Activity activity) throws Exception {
		final Intent[] next = new Intent[1];
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				next[0] = shadowOf(activity).getNextStartedActivity();
				return next[0] != null;
			}
		});
		return next[0];
	}
}
