/*
 * Follows member approval: an admin opens the member search from home, sees an approve button only
 * on the pending row, opens that member's details and picture, approves, and the list reloads with
 * the new status when the search activity resumes. A plain member sees no approve button on either
 * screen. Helpers wait for the adapter or selected_user, both set off the main thread, before
 * reading views.
 */
package com.app.eshvo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.app.eshvo.AppTestCase;
import com.app.eshvo.R;
import com.app.eshvo.datamodels.Member;
import com.app.eshvo.widget.TouchImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MembersTest extends AppTestCase {

	private static ListAdapter members(UserSearchActivity search) throws Exception {
		waitFor(() -> search.getListAdapter() != null);
		return search.getListAdapter();
	}

	/**
	 * Builds the row afresh with a null convertView and reports the approve button's visibility,
	 * so each call reflects the adapter's current data.
	 */
	private static int approveButton(ListAdapter members, UserSearchActivity search, int position) {
		return members.getView(position, null, search.getListView()).findViewById(R.id.approve)
				.getVisibility();
	}

	private static UserDetailsActivity details(String id) throws Exception {
		UserDetailsActivity details = launch(new Intent(RuntimeEnvironment.getApplication(),
				UserDetailsActivity.class).putExtra("ID", id));
		// selected_user is set once the member's details have loaded.
		waitFor(() -> details.selected_user != null);
		return details;
	}

	@Test
	public void anAdminApprovesAPendingMemberFromHome() throws Exception {
		signIn(1, "1");
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		((GridView) home.findViewById(R.id.menu_grid)).performItemClick(null, 2, 2);
		// The controller is kept so the activity can be paused and resumed later.
		ActivityController<UserSearchActivity> controller = Robolectric.buildActivity(
				UserSearchActivity.class, shadowOf(home).getNextStartedActivity()).setup();
		UserSearchActivity search = controller.get();
		ListAdapter members = members(search);
		assertEquals(3, members.getCount());
		// Row 1 is not pending and hides approve; row 2 is pending and shows it.
		assertEquals(View.GONE, approveButton(members, search, 1));
		assertEquals(View.VISIBLE, approveButton(members, search, 2));

		search.getListView().performItemClick(null, 2, 2);
		UserDetailsActivity details = launch(shadowOf(search).getNextStartedActivity());
		waitFor(() -> details.selected_user != null);
		assertEquals("Nina Doshi", ((TextView) details.findViewById(R.id.member_name)).getText().toString());
		assertEquals("Village: Dhrol", ((TextView) details.findViewById(R.id.village_name)).getText().toString());
		details.findViewById(R.id.profile_image).performClick();
		UserImageFull picture = launch(shadowOf(details).getNextStartedActivity());
		// The picture screen is titled with the member's name and shows a TouchImageView as its
		// content.
		assertEquals("Nina Doshi", picture.getTitle().toString());
		assertTrue(((ViewGroup) picture.findViewById(android.R.id.content)).getChildAt(0)
				instanceof TouchImageView);

		View approve = details.findViewById(R.id.approve);
		assertEquals(View.VISIBLE, approve.getVisibility());
		approve.performClick();
		TextView status = (TextView) details.findViewById(R.id.extra_details);
		// Approving turns the status line into "Status: A" and hides the button.
		waitFor(() -> status.getText().toString().equals("Status: A"));
		assertEquals(View.GONE, approve.getVisibility());

		controller.pause().resume();
		// Resuming reloads the list; the wait compares adapter identity, so it ends only when a
		// new adapter replaces the old one.
		waitFor(() -> search.getListAdapter() != members);
		assertEquals("A", ((Member) search.getListAdapter().getItem(2)).getStatus());
		assertEquals(View.GONE, approveButton(search.getListAdapter(), search, 2));
	}

	@Test
	public void aMemberSeesNoApproveButton() throws Exception {
		signIn(2, "3");
		UserSearchActivity search = Robolectric.setupActivity(UserSearchActivity.class);
		assertEquals(View.GONE, approveButton(members(search), search, 2));
		// A member ("3") sees no approve button on the list or in the details of member id 3.
		assertEquals(View.GONE, details("3").findViewById(R.id.approve).getVisibility());
	}
}
