/*
 * Shows Location objects as rows of a name and a checkbox, and writes each checkbox tap back into
 * the matching Location's checked flag, so the list itself holds the selection. A LocationHolder
 * with the row's two views is kept as the row tag. The click listener is attached once per
 * inflated row and finds its Location through the checkbox tag, which getView resets on every
 * bind.
 */
package com.app.eshvo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.eshvo.R;
import com.app.eshvo.datamodels.Location;

import java.util.ArrayList;

public class LocationAdapter  extends ArrayAdapter<Location> {
	/**
	 * Holds one row's name view and checkbox so that recycled rows avoid repeated lookups.
	 */
	public static class LocationHolder {
        public LocationHolder(TextView textView,CheckBox checkBox) {
			check=checkBox;
			locationName=textView;
		}
		public CheckBox getCheckBox() {
            return check;
        }
        public void setCheckBox(CheckBox checkBox) {
            this.check = checkBox;
        }
        public TextView getTextView() {
			return locationName;
		}
		public void setTextView(TextView textView) {
			this.locationName = textView;
		}
		CheckBox check;
        TextView locationName;
        
    }
    private ArrayList<Location> arlLocations;
    private LayoutInflater inflater;

    public LocationAdapter(Context context, int textViewResourceId, ArrayList<Location> objects) {
        super(context, textViewResourceId, objects);
        this.arlLocations = objects;
        inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        final LocationHolder holder;
        final Location objLocation = arlLocations.get(position);
        CheckBox checkBox = null;
        TextView locationName=null;
        if (v == null) {
            v = inflater.inflate(R.layout.row_textview_checkbox, null);
            locationName=(TextView)v.findViewById(R.id.name);
            checkBox = (CheckBox) v.findViewById(R.id.check);
            holder= new LocationHolder(locationName, checkBox);
            v.setTag(holder);
            // The listener is created only for newly inflated rows and captures no position. It
            // reads the Location from the checkbox tag, so it stays correct after the row is
            // reused for another item.
            checkBox.setOnClickListener( new View.OnClickListener() {
                public void onClick(View v) {
                    CheckBox cb = (CheckBox) v;
                    Location location = (Location) cb.getTag();
                    location.setChecked(cb.isChecked());
                }
            } );
        }else{
        	holder= (LocationHolder)v.getTag();
        	checkBox=holder.getCheckBox();
        	locationName=holder.getTextView();
        }

        // The tag must point at the current item before the user can tap, since the listener
        // depends on it. setChecked then restores the stored state so that a recycled checkbox
        // does not carry the previous item's tick.
        checkBox.setTag(objLocation);
        checkBox.setChecked(objLocation.isChecked());
        locationName.setText(objLocation.getLocation_name());

        return v;
    }

    public Location getItem(int i) {
        return arlLocations.get(i);
    }

    public int getCount() {
        return arlLocations.size();
    }
}
