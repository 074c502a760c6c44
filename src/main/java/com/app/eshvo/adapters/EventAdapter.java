/*
 * Binds Event objects to list rows inflated from row_event_item using the holder pattern. A new
 * row has its child views looked up once and cached in an EventHolder stored as the view tag, and
 * a recycled row reads that holder back. Every call then rewrites all four texts and the profile
 * image, so values from an earlier event never stay on a reused row. getItem and getCount read the
 * same list the adapter was built with.
 */
package com.app.eshvo.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.eshvo.R;
import com.app.eshvo.Utils.Utils;
import com.app.eshvo.datamodels.Event;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class EventAdapter extends ArrayAdapter<Event> {
	private ArrayList<Event> arlEvents;
	private LayoutInflater inflater;
	ImageLoader imageLoader;

	public EventAdapter(Context context, int textViewResourceId,
			ArrayList<Event> objects) {
		super(context, textViewResourceId, objects);
		arlEvents = objects;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The context must be an Activity, or this cast throws at construction.
		imageLoader = Utils.getPlusStreamImageLoader((Activity)context,
				context.getResources());
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		final EventHolder holder;
		final Event objEvent = arlEvents.get(position);
		if (v == null) {
			holder = new EventHolder();
			v = inflater.inflate(R.layout.row_event_item, null);
			holder.eventTitle = (TextView) v.findViewById(R.id.eventTitle);
			holder.eventDescription = (TextView) v
					.findViewById(R.id.eventDescription);
			holder.eventCreatedBy = (TextView) v
					.findViewById(R.id.created_by);
			holder.eventLocation = (TextView) v.findViewById(R.id.eventLocation);
			holder.memberImage = (ImageView) v.findViewById(R.id.profile_image);
			v.setTag(holder);
		} else {
			// A recycled row must have come from this adapter, because its tag is cast straight to
			// EventHolder.
			holder = (EventHolder) v.getTag();
		}
		
		holder.eventTitle.setText(objEvent.getEvent_title());
		holder.eventDescription.setText(objEvent.getEvent_startDate());
		holder.eventCreatedBy.setText("Posted by: " + objEvent.getCreated_by());
		holder.eventLocation.setText("Location: " + objEvent.getLocation());
		// Every ".." in the stored image path is replaced with the site base URL. For example,
		// "../p/a.jpg" becomes the base followed by "/p/a.jpg". A null path throws here.
		imageLoader.displayImage(objEvent.getProfile_image_name().replace("..", "https://community.example"),
				holder.memberImage);

		return v;
	}

	public Event getItem(int i) {

		return arlEvents.get(i);
	}

	public int getCount() {
		return arlEvents.size();
	}

	/**
	 * Caches a row's child views so that recycled rows skip findViewById.
	 */
	public static class EventHolder {
		TextView eventTitle;
		TextView eventDescription;
		TextView eventCreatedBy;
		TextView eventLocation;
		Button btnApprove;
		ImageView memberImage;
	}
}
