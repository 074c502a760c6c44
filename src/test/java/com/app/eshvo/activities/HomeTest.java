/*
 * Covers the home screen and the screens around it: the menu grid chosen by the signed-in role,
 * the banner pager filled from the server's advert list and mirrored into preferences, the
 * full-screen and splash adverts, the location chooser and the settings switches. Menus are
 * compared as a space-joined string of menu codes, and banners are read only after bannersLoaded
 * sees an adapter, because adverts arrive off the main thread. Some tests edit the server's seed
 * lists before starting an activity; reset() in the base class restores them before the next test.
 */
package com.app.eshvo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.eshvo.AppTestCase;
import com.app.eshvo.R;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.app.eshvo.datamodels.Menu;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestCase {

	/**
	 * Joins menu codes in adapter order with single spaces; trim drops the last space, and an
	 * empty grid gives "".
	 */
	private static String menuCodes(GridView grid) {
		StringBuilder codes = new StringBuilder();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			codes.append(((Menu) grid.getAdapter().getItem(i)).getMenuCode()).append(' ');
		}
		return codes.toString().trim();
	}

	/**
	 * The pager has no adapter until adverts load; waitFor pumps the main looper until one is set.
	 */
	private static ViewPager bannersLoaded(final HomeActivity home) throws Exception {
		final ViewPager banners = (ViewPager) home.findViewById(R.id.adScroller);
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return banners.getAdapter() != null;
			}
		});
		return banners;
	}

	@Test
	public void anAdminsHomeShowsMenusBannersAndSettings() throws Exception {
		signIn(1, "1");
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		GridView grid = (GridView) home.findViewById(R.id.menu_grid);
		// An admin ("1") gets four menus, while a member ("3") in the next test gets three,
		// without "PE".
		assertEquals("E PE US PRF", menuCodes(grid));
		// Position 1 is the "PE" entry, so the event list opens for pending posts; position 3
		// opens the profile with the signed-in id 1.
		grid.performItemClick(null, 1, 1);
		Intent events = shadowOf(home).getNextStartedActivity();
		assertEquals(EventListActivity.class.getName(), events.getComponent().getClassName());
		assertEquals("PE", events.getStringExtra("EVENT_TYPE"));
		grid.performItemClick(null, 3, 3);
		assertEquals(1, shadowOf(home).getNextStartedActivity().getIntExtra("USER_MASTER_ID", 0));

		ViewPager banners = bannersLoaded(home);
		// One banner is shown, and its image, contact and link are also stored in preferences for
		// the splash advert.
		assertEquals(1, banners.getAdapter().getCount());
		eSHVOPreferences pref = prefs();
		assertEquals("https://community.example/Adv/shah_splash.jpg", pref.getAdImageUrl());
		assertEquals("+91 22 5550 0101", pref.getAdContact());
		assertEquals("https://shah.example", pref.getAdUrl());
		((View) banners.getAdapter().instantiateItem(banners, 0)).performClick();
		Intent advert = shadowOf(home).getNextStartedActivity();
		assertEquals("https://community.example/Adv/mehta_full.jpg", advert.getStringExtra("ADIMAGEURL"));
		FullScreenAdvertiseSplash full = launch(advert);
		assertEquals("+44 20 7946 0102", ((TextView) full.findViewById(R.id.adContact)).getText().toString());
		// Skipping the full-screen advert only finishes it and starts nothing, unlike
		// AdvertiseSplash, which goes on to home.
		full.findViewById(R.id.btnSkipAd).performClick();
		assertTrue(full.isFinishing());
		assertNull(shadowOf(full).getNextStartedActivity());

		shadowOf(home).clickMenuItem(R.id.action_settings);
		assertEquals(SettingsActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aMemberSeesNoApprovalsAndAnEmptyAdvertListClearsTheAdvert() throws Exception {
		signIn(2, "3");
		prefs().setAdImageUrl("https://community.example/Adv/old.jpg");
		// Two removals leave the advert list empty, as the zero banner count below confirms.
		server.list("adverts").remove(0);
		server.list("adverts").remove(0);
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		assertEquals("E US PRF", menuCodes((GridView) home.findViewById(R.id.menu_grid)));
		assertEquals(0, bannersLoaded(home).getAdapter().getCount());
		// An empty advert list clears the stored image to "", after which AdvertiseSplash skips
		// straight to home.
		assertEquals("", prefs().getAdImageUrl());

		AdvertiseSplash advert = Robolectric.setupActivity(AdvertiseSplash.class);
		assertEquals(HomeActivity.class.getName(),
				shadowOf(advert).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theStoredAdvertShowsUntilSkipped() throws Exception {
		// With an advert stored, AdvertiseSplash shows it and starts nothing until Skip is
		// pressed.
		prefs().setAdImageUrl("https://community.example/Adv/shah_splash.jpg");
		prefs().setAdUrl("https://shah.example");
		AdvertiseSplash advert = Robolectric.setupActivity(AdvertiseSplash.class);
		assertEquals("https://shah.example", ((TextView) advert.findViewById(R.id.adUrl)).getText().toString());
		assertNull(shadowOf(advert).getNextStartedActivity());
		advert.findViewById(R.id.btnSkipAd).performClick();
		assertEquals(HomeActivity.class.getName(),
				shadowOf(advert).getNextStartedActivity().getComponent().getClassName());
		assertTrue(advert.isFinishing());
	}

	@Test
	public void locationsAreChosenBeforeHome() throws Exception {
		signIn(2, "3");
		// An empty location choice makes home start LocationListActivity first.
		prefs().setLocationSelected("");
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		LocationListActivity locations = launch(shadowOf(home).getNextStartedActivity());
		final ListView list = (ListView) locations.findViewById(R.id.locationList);
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return list.getAdapter() != null;
			}
		});
		assertEquals(3, list.getAdapter().getCount());
		View mumbai = list.getAdapter().getView(0, null, list);
		// The member's stored location is the first row, so it starts checked; clicking unchecks
		// it, and Done with nothing checked shows the location prompt.
		assertTrue(((CompoundButton) mumbai.findViewById(R.id.check)).isChecked());
		mumbai.findViewById(R.id.check).performClick();
		shadowOf(locations).clickMenuItem(R.id.action_done);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.spinner_location_prompt),
				ShadowToast.getTextOfLatestToast());

		// Checking the third row and pressing Done saves "3" both in preferences and on member
		// index 1 in the server's list, then the activity finishes.
		list.getAdapter().getView(2, null, list).findViewById(R.id.check).performClick();
		shadowOf(locations).clickMenuItem(R.id.action_done);
		final LocationListActivity done = locations;
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return done.isFinishing();
			}
		});
		assertEquals("3", prefs().getLocationSelected());
		assertEquals("3", server.list("members").get(1).getAsJsonObject().get("locations").getAsString());
	}

	@Test
	public void settingsShowAndKeepTheSwitches() throws Exception {
		// Each switch starts from its preference, and toggling writes the preference straight
		// away, with no save step.
		prefs().setVibrationOn(false);
		SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
		CompoundButton push = (CompoundButton) settings.findViewById(R.id.push_notification_switch);
		CompoundButton vibration = (CompoundButton) settings.findViewById(R.id.vibration_switch);
		CompoundButton events = (CompoundButton) settings.findViewById(R.id.event_notif_switch);
		assertTrue(push.isChecked());
		assertFalse(vibration.isChecked());
		assertTrue(events.isChecked());
		push.toggle();
		vibration.toggle();
		events.toggle();
		assertFalse(prefs().optedNotifications());
		assertTrue(prefs().isVibrationOn());
		assertFalse(prefs().optedNotificationType("E"));
	}
}
