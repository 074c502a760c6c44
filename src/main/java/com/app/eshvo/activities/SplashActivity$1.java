package com.app.eshvo.activities;

import android.content.Intent;

import com.app.eshvo.Utils.eSHVOPreferences;

import java.util.TimerTask;

/**
 * Timer task that picks the first screen from the stored login state and then leaves the splash.
 */
class SplashActivity$1 extends TimerTask{
	final SplashActivity activity;
	private final eSHVOPreferences pref;
	SplashActivity$1(final SplashActivity activity,final eSHVOPreferences pref){
		super();
		this.activity = activity;
		this.pref = pref;
	}

	/**
	 * Decision order: an empty admin value goes to login. "3" checks profile completion first,
	 * then verification. Any other value checks only verification.
	 */
	@Override
	public void run() {
		if (this.pref.getIsAdmin().length() > 0){
			if(this.pref.getIsAdmin().equalsIgnoreCase("3")){
				// Members with value "3" and no filled profile go to the profile form with their
				// stored id, mobile number and country code.
				if (this.pref.isProfileFilled()) {
					if (this.pref.isVerifiedUser()) {
						 Intent intent = new Intent(this.activity, HomeActivity.class);
						 // Tells HomeActivity the user was already validated.
						 intent.putExtra("VALIDATE_USER", true);
						 intent.setFlags(67108864);
						 this.activity.startActivity(intent);
						 this.activity.finish();
					}
					else{
					 Intent intent2 = new Intent(this.activity, ValidateNoActivity.class);
					 this.activity.startActivity(intent2);
					 this.activity.finish();
					}
				}
				else{
					 Intent intent3 = new Intent(this.activity, MemberProfileActivity.class);
					 intent3.putExtra("USER_MASTER_ID", this.pref.getUserMasterId());
					 intent3.putExtra("USER_MOBILE_NO", this.pref.getMobile_no());
					 intent3.putExtra("COUNTRY_CODE", this.pref.getCountryCode());
					 this.activity.startActivity(intent3);
					 this.activity.finish();
				}
			}
			else{
				// Users other than "3" skip the profile check entirely.
				if(!this.pref.isVerifiedUser()){
					final Intent intent4 = new Intent(this.activity, ValidateNoActivity.class);
					intent4.setFlags(67108864);
					intent4.addFlags(65536);
					this.activity.startActivity(intent4);
					this.activity.finish();
				}
				else{
					final Intent intent5 = new Intent(this.activity, AdvertiseSplash.class);
					intent5.setFlags(67108864);
					intent5.addFlags(65536);
					this.activity.startActivity(intent5);
					this.activity.finish();
					// Passing 0 and 0 removes the transition animation.
					this.activity.overridePendingTransition(0, 0);
				}
			}
		}
		else{
			final Intent intent6 = new Intent(this.activity, LoginActivity.class);
			intent6.setFlags(67108864);
			intent6.addFlags(65536);
			this.activity.startActivity(intent6);
			this.activity.finish();
			this.activity.overridePendingTransition(0, 0);
		}
	}
}
