/*
 * Settings screen for the wallpaper plus a set of static readers that every other class can call
 * with any Context to get current values from the default shared preferences. The activity loads
 * its preference entries from a resource, checks a stored premium flag, and for non-premium users
 * swaps in a different content layout and may show an AppBrain interstitial when leaving. Each
 * getter does one lookup and falls back to a fixed default when the key is absent. Most settings
 * are kept as strings, so callers do their own parsing.
 */
package com.renvolin.craftworldlivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.appbrain.AppBrain;

public class Prefs extends PreferenceActivity {
	/**
	 * Cached copy of the stored premium flag, read in onCreate and read again on back press, so a
	 * purchase recorded while the screen is open is seen on exit.
	 */
	private boolean isPremium = false;
	//preferences
	private static final String AnimationSpeed = "animation_speed";
	private static final String AnimationType = "animation_type";
	private static final String CubeHorizontal = "cubehorizontal";
	private static final String CubeVertical = "cubevertical";
	private static final String ImageMovement = "image_movements";
	private static final String ZoomLevels = "zoom_factor";
	private static final String ImageTransition = "image_transition";
	private static final String ImageResolution = "image_res";
	private static final String ImageDisplayOrder = "image_display_order";
	private static final String TouchEffect = "touch_effect";

	/**
	 * Package-visible key for a boolean purchase flag; getIsPremium reads it with a default of
	 * false.
	 */
	static final String SKU_PREMIUM = "purchase";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The preference entries must be added before the content view is replaced below, because
		// addPreferencesFromResource fills the hierarchy that the new layout has to display.
		addPreferencesFromResource(R.layout.settings);
		 isPremium = getIsPremium(getBaseContext());
		 if (isPremium == false) {
			 // Only non-premium users get this alternate layout; premium users keep the default
			 // list view that PreferenceActivity supplies.
			 setContentView(R.layout.settings_layout);
		 }
	}

	public void onBackPressed() {
		isPremium = getIsPremium(getBaseContext());
		 if (isPremium == false) {
		// The library decides whether an ad actually appears; the call comes before finish so the
		// interstitial has this activity to attach to.
		AppBrain.getAds().maybeShowInterstitial(this);
	}
		finish();
	}
	
    //getters
	public static int getCreationNumber(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Returns 0 when the count has never been stored.
		return prefs.getInt("CreationTimes", 0);
	}
	public static boolean getIsPremium(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Absent key means not premium.
		return prefs.getBoolean(SKU_PREMIUM, false);
	}	
	public static String getAnimationSpeed(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Values come back as strings, not numbers. SharedPreferences.getString throws
		// ClassCastException if a key was stored as another type, so writers must also store
		// strings.
		return prefs.getString(AnimationSpeed, "10000");
	}
	public static String getAnimationType(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString(AnimationType, "111");
	}
	public static boolean getCube1Setting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Boolean key written as true by the Transparent Cube theme; defaults to false.
		return prefs.getBoolean("cube_option1", false);
	}
	public static String getCubeHorizontalSetting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Defaults such as "5f" and ".75f" carry a float suffix, and ThemeList writes values like
		// "20f", "10f" and "1", so any parser of these strings has to accept both forms.
		return prefs.getString(CubeHorizontal, "5f");
	}
	public static String getCubeVerticalSetting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString(CubeVertical, "1");
	}
	public static String getImageMovementSetting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString(ImageMovement, "4");
	}
	public static String getZoomFactorSetting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString(ZoomLevels, ".75f");
	}
	public static String getImageTransitionSetting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString(ImageTransition, "1000");
	}
	public static String getImageResolutionSetting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString(ImageResolution, "30");
	}
	public static String getImageDisplayOrderSetting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString(ImageDisplayOrder, "11");
	}
	public static String getTouchEffectSetting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString(TouchEffect, "100");
	}
	public static boolean getPic1Setting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Each picture flag defaults to true, so on a fresh install all twelve pictures are
		// enabled.
		return prefs.getBoolean("pic1", true);
	}
	public static boolean getPic2Setting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("pic2", true);
	}
	public static boolean getPic3Setting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("pic3", true);
	}
	public static boolean getPic4Setting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("pic4", true);
	}
	public static boolean getPic5Setting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("pic5", true);
	}
	public static boolean getPic6Setting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("pic6", true);
	}
	public static boolean getPic7Setting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("pic7", true);
	}
	public static boolean getPic8Setting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("pic8", true);
	}
	public static boolean getPic9Setting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("pic9", true);
	}
	public static boolean getPic10Setting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("pic10", true);
	}
	public static boolean getPic11Setting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("pic11", true);
	}
	public static boolean getPic12Setting(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("pic12", true);
	}

	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		
	}
}
