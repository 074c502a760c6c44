/*
 * Lists the community's members from LoadUserListOnScroll and opens a member's details on tap. The
 * request is sent in onResume rather than onCreate, so returning from the details screen, for
 * example after an approval, fetches the list again. Any stored admin value other than "3" turns
 * on the adapter's admin flag.
 */
package com.app.eshvo.activities;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.app.eshvo.adapters.MemberAdapter;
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
 * The community's members; admins see who awaits approval.
 */
public class UserSearchActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_search);
	}

	@Override
	protected void onResume() {
		super.onResume();
		final eSHVOPreferences pref = new eSHVOPreferences(this);
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		// The stored user master id becomes a string by appending "". Only page 1 with 20 rows is
		// requested, and no later page is fetched here.
		nvps.add(new BasicNameValuePair("MemberId", pref.getUserMasterId() + ""));
		nvps.add(new BasicNameValuePair("PageIndex", "1"));
		nvps.add(new BasicNameValuePair("PageSize", "20"));
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				// The last argument is true for every admin value except "3", including an empty
				// one.
				setListAdapter(new MemberAdapter(UserSearchActivity.this, R.layout.row_member,
						new Gson().fromJson(jsonObject.toString(), ValidateNo.class)
								.getArlUserMembers(), !pref.getIsAdmin().equals("3")));
			}
		}, StaticValues.baseURL + "/service.asmx/LoadUserListOnScroll", true, true, false)
				.execute(nvps);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, UserDetailsActivity.class);
		// The member id goes as the "ID" extra, which UserDetailsActivity sends as UserMasterId to
		// LoadUserDetails.
		intent.putExtra("ID", ((Member) l.getItemAtPosition(position)).getUser_master_id() + "");
		startActivity(intent);
	}
}
