/*
 * Shows one member, loaded by the id in the "ID" extra. Loading (LoadUserDetails) and approving
 * (ApproveUser) both go through call, and both answers carry the member, so both end in showUser.
 * showUser stores selected_user and refreshes the views and the approve button. Both click
 * listeners read selected_user, so they need a load to have finished.
 */
package com.app.eshvo.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.Utils;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.app.eshvo.datamodels.Member;
import com.app.eshvo.datamodels.ValidateNo;
import com.app.eshvo.loaders.LoadDoTrans;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * One member; admins approve a pending one here. Opened from a notification, back goes home.
 */
public class UserDetailsActivity extends Activity {

	Member selected_user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_details);
		findViewById(R.id.profile_image).setOnClickListener(new PictureClickListener(this));
		findViewById(R.id.approve).setOnClickListener(new ApproveClickListener(this));
		// A fresh mutable list is passed because call appends the UserMasterId pair to it.
		call("LoadUserDetails", getIntent().getStringExtra("ID"), new ArrayList<NameValuePair>());
	}

	void approveUser(String userMasterId, String status) {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("Status", status));
		call("ApproveUser", userMasterId, nvps);
	}

	/**
	 * Calls a method that answers with this member, and shows the answer.
	 */
	private void call(String method, String userMasterId, List<NameValuePair> nvps) {
		// The id is appended to the caller's list, so that list must be modifiable.
		nvps.add(new BasicNameValuePair("UserMasterId", userMasterId));
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				// The answer is parsed as ValidateNo, and only the first member of its user
				// details list is shown. An empty list leaves the screen as it was.
				ArrayList<Member> members = new Gson().fromJson(jsonObject.toString(),
						ValidateNo.class).getArlUserDetails();
				if (!members.isEmpty()) {
					showUser(members.get(0));
				}
			}
		}, StaticValues.baseURL + "/service.asmx/" + method, true, true, false).execute(nvps);
	}

	private void showUser(Member user) {
		selected_user = user;
		((TextView) findViewById(R.id.member_name)).setText(user.getFullName1());
		((TextView) findViewById(R.id.mobile)).setText("Mobile: " + user.getMobile_no());
		((TextView) findViewById(R.id.village_name)).setText("Village: " + user.getVillageName());
		((TextView) findViewById(R.id.extra_details)).setText("Status: " + user.getStatus());
		// The same picture URL is built again in PictureClickListener, so the two must stay in
		// step.
		Utils.getPlusStreamImageLoader(this, getResources()).displayImage(
				"https://community.example/ProfilePic/" + user.getProfile_image_name(),
				(ImageView) findViewById(R.id.profile_image));
		// Any stored value other than "3" counts as admin. The button shows only when the member's
		// status is "P", compared case-insensitively. For example, IsAdmin "1" with status "p"
		// shows it, and IsAdmin "3" hides it. After an approval, the returned member has the new
		// status, so the button hides again.
		boolean isAdmin = !new eSHVOPreferences(this).getIsAdmin().equals("3");
		findViewById(R.id.approve).setVisibility(isAdmin && user.getStatus().equalsIgnoreCase("P")
				? View.VISIBLE : View.GONE);
	}

	@Override
	public void onBackPressed() {
		// When opened with FROMPNF true, HomeActivity is started before the default back handling
		// finishes this screen, so back leads home.
		if (getIntent().getBooleanExtra("FROMPNF", false)) {
			startActivity(new Intent(this, HomeActivity.class));
		}
		super.onBackPressed();
	}

	private static class PictureClickListener implements View.OnClickListener{
		final UserDetailsActivity activity;

		PictureClickListener(final UserDetailsActivity activity){
			super();
			this.activity = activity;
		}

		@Override
		public void onClick(final View view) {
			final Intent intent = new Intent(this.activity, UserImageFull.class);
			intent.putExtra("TITLE", this.activity.selected_user.getFullName1());
			intent.putExtra("IMGURL", "https://community.example/ProfilePic/" + this.activity.selected_user.getProfile_image_name());
			this.activity.startActivity(intent);
		}
	}

	private static class ApproveClickListener implements View.OnClickListener{
		final UserDetailsActivity activity;

		ApproveClickListener(final UserDetailsActivity activity){
			super();
			this.activity = activity;
		}

		@Override
		public void onClick(final View view) {
			// The numeric master id is sent as text, with status "A". The answer refreshes the
			// screen through showUser.
			this.activity.approveUser(String.valueOf(this.activity.selected_user.getUser_master_id()), "A");
		}
	}
}
