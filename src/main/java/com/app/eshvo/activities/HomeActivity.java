package com.app.eshvo.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.app.eshvo.R;
import com.app.eshvo.Utils.StaticValues;
import com.app.eshvo.Utils.eSHVOPreferences;
import com.app.eshvo.adapters.BannerPagerAdapter;
import com.app.eshvo.adapters.MenuAdapter;
import com.app.eshvo.datamodels.AdsResponse;
import com.app.eshvo.datamodels.Advertisement;
import com.app.eshvo.datamodels.Menu;
import com.app.eshvo.loaders.LoadDoTrans;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * The home menu with the advert banners above it.
 */
public class HomeActivity extends Activity {

	private eSHVOPreferences pref;
	private ViewPager adScroller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		pref = new eSHVOPreferences(this);
		adScroller = (ViewPager) findViewById(R.id.adScroller);

		final ArrayList<Menu> menus = new ArrayList<Menu>();
		menus.add(new Menu("E", "Events"));
		if (!pref.getIsAdmin().equals("3")) {
			menus.add(new Menu("PE", "Posts awaiting approval"));
		}
		menus.add(new Menu("US", "Members"));
		menus.add(new Menu("PRF", "My Profile"));
		GridView menuGrid = (GridView) findViewById(R.id.menu_grid);
		menuGrid.setAdapter(new MenuAdapter(this, R.layout.row_menu_item, menus));
		menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openMenu(menus.get(position).getMenuCode());
			}
		});
		loadAdvertisements();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!pref.isLocationSelected()) {
			startActivity(new Intent(this, LocationListActivity.class));
		}
	}

	private void openMenu(String code) {
		Intent intent;
		if (code.equals("E") || code.equals("PE")) {
			intent = new Intent(this, EventListActivity.class);
			intent.putExtra("EVENT_TYPE", code);
		} else if (code.equals("US")) {
			intent = new Intent(this, UserSearchActivity.class);
		} else {
			intent = new Intent(this, MemberProfileActivity.class);
			intent.putExtra("USER_MASTER_ID", pref.getUserMasterId());
			intent.putExtra("USER_MOBILE_NO", pref.getMobile_no());
			intent.putExtra("COUNTRY_CODE", pref.getCountryCode());
		}
		startActivity(intent);
	}

	private void loadAdvertisements() {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("MemberId", pref.getUserMasterId() + ""));
		new LoadDoTrans(this, new ToastingListener(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				AdsResponse ads = new Gson().fromJson(jsonObject.toString(), AdsResponse.class);
				Advertisement splash = ads.getArlSplashAds().isEmpty() ? new Advertisement()
						: ads.getArlSplashAds().get(0);
				pref.setAdImageUrl(splash.getAdv_image_splash_image().length() == 0 ? ""
						: "https://community.example/" + splash.getAdv_image_splash_image());
				pref.setAdContact(splash.getAdv_contact_1());
				pref.setAdUrl(splash.getAdv_url());
				adScroller.setAdapter(new BannerPagerAdapter(HomeActivity.this, ads.getArlBannerAds()));
			}
		}, StaticValues.baseURL + "/service.asmx/GetAdvertisements", true, false, false)
				.execute(nvps);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		getMenuInflater().inflate(R.menu.home_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_settings) {
			startActivity(new Intent(this, SettingsActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
