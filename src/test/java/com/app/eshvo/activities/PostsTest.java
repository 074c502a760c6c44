/*
 * Drives posts (events) from the list through creation, image upload, notification, details and
 * pinch zoom, plus the pending list, failure toasts and the bare upload screen. Each step waits on
 * something the background work sets, such as an adapter, a toast text or a view's text, since
 * requests run off the main thread and waitFor pumps the main looper. The server's posts list and
 * files map record what the app sent, so assertions read them directly.
 */
package com.app.eshvo.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.eshvo.AppTestCase;
import com.app.eshvo.R;
import com.app.eshvo.datamodels.Event;
import com.app.eshvo.widget.TouchImageView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PostsTest extends AppTestCase {

	private static Intent eventList(String type) {
		return new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class)
				.putExtra("EVENT_TYPE", type);
	}

	private static ListView loaded(final ListActivity list) throws Exception {
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return list.getListAdapter() != null;
			}
		});
		return list.getListView();
	}

	/**
	 * Only the latest toast is compared, so a matching toast that a later one replaced does not
	 * end the wait.
	 */
	private static void waitForToast(final String text) throws Exception {
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	private static String title(ListView list, int position) {
		return ((Event) list.getItemAtPosition(position)).getEvent_title();
	}

	@Test
	public void aPostIsAddedWithAnImageAndNotifiedThenListedAndOpened() throws Exception {
		signIn(1, "1");
		EventListActivity events = launch(eventList("E"));
		assertEquals(2, loaded(events).getCount());
		shadowOf(events).clickMenuItem(R.id.action_add_event);
		AddEventActivity add = launch(shadowOf(events).getNextStartedActivity());
		// Categories load from the server; three spinner items mean they have arrived.
		waitFor(() -> ((Spinner) add.findViewById(R.id.category)).getCount() == 3);
		add.findViewById(R.id.event_start_date).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are zero-based, so month index 1 later shows as "02"; idling delivers
		// the date callback.
		picker.updateDate(2027, 1, 3);
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Saving without a name shows the error toast, and the posts list stays at 3, so nothing
		// reached the server.
		shadowOf(add).clickMenuItem(R.id.action_save_event);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_message),
				ShadowToast.getTextOfLatestToast());
		assertEquals(3, server.list("posts").size());
		((EditText) add.findViewById(R.id.event_name)).setText("Picnic");
		shadowOf(add).clickMenuItem(R.id.action_save_event);

		AddEventImageActivity images = launch(nextStarted(add));
		images.findViewById(R.id.add_image).performClick();
		Intent pick = shadowOf(images).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// The content URI is made readable as three bytes; the upload is keyed and reported by the
		// URI's last segment, "park.png".
		Uri picture = Uri.parse("content://com.example.gallery/images/park.png");
		shadowOf(images.getContentResolver()).registerInputStreamSupplier(picture,
				() -> new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
		shadowOf(images).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
		waitForToast("File Upload Completed: park.png");
		assertArrayEquals(new byte[] { 1, 2, 3 }, server.files.get("park.png"));
		images.findViewById(R.id.skip_image).performClick();
		// Skipping the image sends the post's notification, reported as reaching 2 members, and
		// closes the screen.
		waitForToast("Notification sent to 2 members.");
		assertTrue(images.isFinishing());

		events.findViewById(R.id.action_refresh).performClick();
		// After refresh the new post is first, at position 0.
		waitFor(() -> events.getListAdapter().getCount() == 3);
		assertEquals("Picnic", title(events.getListView(), 0));
		events.getListView().performItemClick(null, 0, 0);
		EventDetailsActivity details = launch(shadowOf(events).getNextStartedActivity());
		TextView shownTitle = (TextView) details.findViewById(R.id.event_title);
		waitFor(() -> shownTitle.getText().toString().equals("Picnic"));
		assertEquals("03/02/2027", ((TextView) details.findViewById(R.id.event_start_date)).getText().toString());
		ViewPager pager = (ViewPager) details.findViewById(R.id.imageScroller);
		assertEquals(1, pager.getAdapter().getCount());

		// instantiateItem builds the page directly; the bitmap and 1000x1000 layout give the view
		// a drawable and a size to scale against.
		ViewGroup page = (ViewGroup) pager.getAdapter().instantiateItem(pager, 0);
		TouchImageView image = (TouchImageView) page.getChildAt(0);
		image.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		image.layout(0, 0, 1000, 1000);
		long t = SystemClock.uptimeMillis();
		MotionEvent.PointerProperties[] fingers = { new MotionEvent.PointerProperties(),
				new MotionEvent.PointerProperties() };
		fingers[1].id = 1;
		for (int step = 0; step < 4; step++) {
			// Both fingers stay on y 500 around x 500, with each side's spread going 100, 200,
			// 300, 400, so finger distance grows from 200 to 800, four times.
			float spread = 100 + step * 100;
			MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
			at[0].x = 500 - spread;
			at[1].x = 500 + spread;
			at[0].y = at[1].y = 500;
			// The first event puts down pointer index 1 (ACTION_POINTER_DOWN shifted by
			// ACTION_POINTER_INDEX_SHIFT); the rest are moves 20 ms apart.
			int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
					: MotionEvent.ACTION_MOVE;
			// Arguments after the coordinates are meta state, button state, x and y precision 1,
			// then device id, edge flags, source and flags, all 0.
			image.onTouchEvent(MotionEvent.obtain(t, t + step * 20, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
		}
		float[] values = new float[9];
		image.getImageMatrix().getValues(values);
		// MSCALE_X is the horizontal scale in the image matrix; a fourfold spread must push it
		// past 1.5.
		assertTrue(values[Matrix.MSCALE_X] > 1.5f);
	}

	@Test
	public void pendingPostsAreListedForApprovalAndFailuresTold() throws Exception {
		signIn(1, "1");
		EventListActivity pending = launch(eventList("PE"));
		ListView list = loaded(pending);
		assertEquals(1, list.getCount());
		assertEquals("Cricket match", title(list, 0));
		final Object first = list.getAdapter();
		pending.findViewById(R.id.action_refresh).performClick();
		// The refresh wait compares adapter identity, ending when a new adapter replaces the
		// first.
		waitFor(() -> pending.getListAdapter() != first);
		assertEquals("Cricket match", title(pending.getListView(), 0));

		signIn(2, "3");
		AddEventActivity add = launch(new Intent(RuntimeEnvironment.getApplication(), AddEventActivity.class)
				.putExtra("EVENT_TYPE", "E"));
		((EditText) add.findViewById(R.id.event_name)).setText("Bhajan evening");
		shadowOf(add).clickMenuItem(R.id.action_save_event);
		nextStarted(add);
		// A post saved by a member ("3") is stored at index 3 with status "P", waiting for
		// approval.
		assertEquals("P", server.list("posts").get(3).getAsJsonObject().get("status").getAsString());

		// Id 99 is not in the seed, and loading the list for it ends in the network timeout toast.
		signIn(99, "3");
		launch(eventList("E"));
		waitForToast(RuntimeEnvironment.getApplication().getString(R.string.network_timeout_message));
	}

	@Test
	public void uploadToServerSendsAFileAndTellsAMissingOne() throws Exception {
		final UploadToServer upload = Robolectric.setupActivity(UploadToServer.class);
		final TextView message = (TextView) upload.findViewById(R.id.messageText);
		upload.findViewById(R.id.uploadButton).performClick();
		// The button uploads a fixed path that does not exist here, so the message names it, the
		// dialog is closed and no file arrives.
		waitFor(() -> message.getText().toString()
				.equals("Source File not exist: /mnt/sdcard/service_lifecycle.png"));
		assertFalse(upload.dialog.isShowing());
		assertTrue(server.files.isEmpty());

		File file = File.createTempFile("notice", ".txt");
		// uploadFile is called directly, skipping the button, so a showing dialog is set up first
		// in place of the one the earlier run closed.
		upload.dialog = ProgressDialog.show(upload, "", "Uploading file...", true);
		upload.uploadFile(file.getPath());
		// The temp file's name is random, so the check uses file.getName(); the upload is reported
		// and stored by name alone.
		waitFor(() -> message.getText().toString().equals("File Upload Completed: " + file.getName()));
		assertTrue(server.files.containsKey(file.getName()));
	}
}
