/*
 * Binds Member objects to rows inflated from row_member, showing name, village, mobile number and
 * profile picture. Each row also has an approve button whose visibility depends on the admin flag
 * passed to the constructor and on the member's status. Views are cached in a MemberHolder kept as
 * the row tag, and every bind resets all fields, including the button, because rows are recycled.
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
import com.app.eshvo.datamodels.Member;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MemberAdapter extends ArrayAdapter<Member> {
	private ArrayList<Member> arlMembers;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private Context context;
	private boolean isAdmin;
	public MemberAdapter(Context context, int textViewResourceId,
			ArrayList<Member> objects,boolean isAdmin) {
		super(context, textViewResourceId, objects);
		this.context=context;
		this.arlMembers = objects;
		this.isAdmin=isAdmin;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The context must be an Activity, or this cast throws at construction.
		imageLoader = Utils.getPlusStreamImageLoader((Activity)context,
				context.getResources());
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		final MemberHolder holder;
		final Member objMember = arlMembers.get(position);
		if (v == null) {
			holder = new MemberHolder();
			v = inflater.inflate(R.layout.row_member, null);
			holder.memberName = (TextView) v.findViewById(R.id.member_name);
			holder.villageName = (TextView) v
					.findViewById(R.id.member_village_name);
			holder.mobileNo = (TextView) v.findViewById(R.id.member_mobile_no);
			holder.memberImage = (ImageView) v.findViewById(R.id.profile_image);
			holder.btnApprove = (Button) v.findViewById(R.id.approve);
			v.setTag(holder);
		} else {
			holder = (MemberHolder) v.getTag();
		}
		
		
		
		holder.memberName.setText(objMember.getFullName1());
		holder.villageName.setText("Village: " + objMember.getVillageName());
		holder.mobileNo.setText("Mobile: " + objMember.getMobile_no());
		// The profile image name is appended to the ProfilePic path under the site base URL.
		imageLoader.displayImage("https://community.example/ProfilePic/" + objMember.getProfile_image_name(),
				holder.memberImage);
		
		// isAdmin is tested first, so getStatus is read only for admins. The button shows only
		// when the status equals "P" ignoring case; for example, status "p" with isAdmin true
		// shows it. Both branches are needed so that a recycled row that showed the button for one
		// member hides it for the next.
		if(isAdmin&& objMember.getStatus().equalsIgnoreCase("P"))
			holder.btnApprove.setVisibility(View.VISIBLE);
		else
			holder.btnApprove.setVisibility(View.GONE);

		return v;
	}

	public Member getItem(int i) {

		return arlMembers.get(i);
	}

	public int getCount() {
		return arlMembers.size();
	}

	/**
	 * Caches a member row's views, including the approve button that getView shows or hides.
	 */
	public static class MemberHolder {
		TextView memberName;
		TextView villageName;
		TextView mobileNo;
		Button btnApprove;
		ImageView memberImage;
	}
}
