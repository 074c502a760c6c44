/*
 * Builds each row of a menu list from a list of Menu objects. getView inflates row_menu_item when
 * no row is available for reuse, caches the row's name label and icon in a MenuHolder, sets the
 * icon by matching the menu code ignoring case, then sets the label to the menu name. getItem and
 * getCount read the same list the constructor received, so position, count and row content stay in
 * step.
 */
package com.app.eshvo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.eshvo.R;
import com.app.eshvo.datamodels.Menu;

import java.util.ArrayList;

public class MenuAdapter extends ArrayAdapter<Menu> {
	private Context context;
    /**
     * The list behind every row; getView, getItem and getCount index this field directly rather
     * than going through the superclass.
     */
    private ArrayList<Menu> arlMenus;
    private LayoutInflater inflater;

    public MenuAdapter(Context context, int textViewResourceId,
                               ArrayList<Menu> objects) {
        // The resource id passed on here does not decide the row layout, since getView always
        // inflates row_menu_item itself.
        super(context, textViewResourceId, objects);
        this.context = context;
        this.arlMenus = objects;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Caches the two child views of a row so a reused row skips the findViewById lookups.
     */
    public static class MenuHolder {

    	TextView txvMenuName;
        ImageView imgMenu;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

    	Menu objMenu = arlMenus.get(position);

        MenuHolder holder = null;

        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder built; otherwise the holder stored in the tag is reused.
        if (convertView == null) {

            holder = new MenuHolder();
            // Inflated with a null root, so the row is not attached here; the view returned from
            // getView is what the list shows.
            convertView = inflater.inflate(R.layout.row_menu_item,null);

            holder.txvMenuName = (TextView) convertView.findViewById(R.id.menu_name);

            holder.imgMenu = (ImageView) convertView.findViewById(R.id.menu_image);

            // Storing the holder in the tag lets the else branch below recover it when this row is
            // reused.
            convertView.setTag(holder);

        } else {
            holder = (MenuHolder) convertView.getTag();
        }
        
        // Codes compare ignoring case, so "e" and "E" give the same icon; several codes share a
        // drawable, for example "PR", "OB" and "O" all show finance, and "E" and "PE" both show
        // event_icon.
        if (objMenu.getMenuCode().equalsIgnoreCase("E")) {
			holder.imgMenu.setImageResource(R.drawable.event_icon);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("F")) {
			holder.imgMenu.setImageResource(R.drawable.adv_icon);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("PR")
				|| objMenu.getMenuCode().equalsIgnoreCase("OB")) {
			holder.imgMenu.setImageResource(R.drawable.finance);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("WD")) {
			holder.imgMenu.setImageResource(R.drawable.wadi_icon);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("IB")) {
			holder.imgMenu.setImageResource(R.drawable.inbox_icon);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("BS")) {
			holder.imgMenu.setImageResource(R.drawable.bloodgrp_icon);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("US")) {
			holder.imgMenu.setImageResource(R.drawable.usersearch);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("A")) {
			holder.imgMenu.setImageResource(R.drawable.article);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("D")) {
			holder.imgMenu.setImageResource(R.drawable.education);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("T")) {
			holder.imgMenu.setImageResource(R.drawable.buy);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("O")) {
			holder.imgMenu.setImageResource(R.drawable.finance);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("S")) {
			holder.imgMenu.setImageResource(R.drawable.star);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("CU")) {
			holder.imgMenu.setImageResource(R.drawable.contactus);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("PE")) {
			holder.imgMenu.setImageResource(R.drawable.event_icon);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("CS")) {
			holder.imgMenu.setImageResource(R.drawable.search);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("R")) {
			holder.imgMenu.setImageResource(R.drawable.religion);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("P")) {
			holder.imgMenu.setImageResource(R.drawable.employment);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("L")) {
			holder.imgMenu.setImageResource(R.drawable.links);
		} else if (objMenu.getMenuCode().equalsIgnoreCase("PRF")) {
			// PRF and every unmatched code fall through to profile_icon, so each branch sets an
			// image and a reused row never keeps its previous icon.
			holder.imgMenu.setImageResource(R.drawable.profile_icon);
		} else 
			holder.imgMenu.setImageResource(R.drawable.profile_icon);
		
		holder.txvMenuName.setText(objMenu.getMenuName());
		
        return convertView;
    }

    @Override
    public Menu getItem(int position) {
        return arlMenus.get(position);
    }

    @Override
    public int getCount() {
        return arlMenus.size();
    }

}
