/*
 * Checks the settings activity Prefs and the theme list against what the engine reads. Each list
 * preference must show the default its Prefs getter returns, and that default must be one of the
 * list's values. The back button must ask AppBrain for an interstitial unless the premium flag is
 * set. A theme pick must write its own keys and leave the rest. The AppBrain counter is static and
 * shared between tests, so the back test compares against the count it reads first.
 */
package com.renvolin.craftworldlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.appbrain.AppBrain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

	@Test
	public void theSettingsScreenHoldsEachGettersKeyWithItsDefault() {
		Prefs screen = Robolectric.setupActivity(Prefs.class);
		// The getters are read before anything is stored, so they give their defaults.
		String[][] lists = {
			{"animation_speed", Prefs.getAnimationSpeed(context)}, {"animation_type", Prefs.getAnimationType(context)},
			{"image_movements", Prefs.getImageMovementSetting(context)}, {"cubehorizontal", Prefs.getCubeHorizontalSetting(context)},
			{"cubevertical", Prefs.getCubeVerticalSetting(context)}, {"zoom_factor", Prefs.getZoomFactorSetting(context)},
			{"image_transition", Prefs.getImageTransitionSetting(context)}, {"image_res", Prefs.getImageResolutionSetting(context)},
			{"image_display_order", Prefs.getImageDisplayOrderSetting(context)}, {"touch_effect", Prefs.getTouchEffectSetting(context)}};
		for (String[] list : lists) {
			ListPreference preference = (ListPreference) screen.findPreference(list[0]);
			assertEquals(list[0], list[1], preference.getValue());
			// findIndexOfValue gives -1 when the default isn't among the list's values.
			assertTrue(list[0], preference.findIndexOfValue(list[1]) >= 0);
		}
		// cube_option1 starts off and every picture checkbox starts on.
		assertEquals(false, ((CheckBoxPreference) screen.findPreference("cube_option1")).isChecked());
		for (int i = 1; i <= 12; i++) {
			assertEquals(true, ((CheckBoxPreference) screen.findPreference("pic" + i)).isChecked());
		}
		// The themes entry holds no value; its intent opens ThemeList.
		assertEquals(ThemeList.class.getName(), screen.findPreference("themes").getIntent().getComponent().getClassName());
	}

	@Test
	public void backShowsAnInterstitialAndClosesUnlessPremium() {
		Prefs screen = Robolectric.setupActivity(Prefs.class);
		// The content's first child must be the preference ListView.
		assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0) instanceof ListView);
		int asked = AppBrain.getAds().interstitialRequests;
		screen.onBackPressed();
		assertEquals(asked + 1, AppBrain.getAds().interstitialRequests);
		assertTrue(screen.isFinishing());

		// With the premium flag stored, a new screen closes on back without asking again, so the
		// count stays at one more than before.
		prefs.edit().putBoolean(Prefs.SKU_PREMIUM, true).commit();
		screen = Robolectric.setupActivity(Prefs.class);
		screen.onBackPressed();
		assertEquals(asked + 1, AppBrain.getAds().interstitialRequests);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aThemePickWritesOnlyItsKeysAndClosesTheList() {
		// These two values are stored first so the test can show the first theme leaves them as
		// they were while it sets animation_type and image_movements.
		prefs.edit().putString("animation_speed", "2500").putString("cubehorizontal", "5f").commit();
		ThemeList list = Robolectric.setupActivity(ThemeList.class);
		ListView view = list.getListView();
		shadowOf(view).populateItems();
		shadowOf(view).performItemClick(0);
		assertEquals("111", prefs.getString("animation_type", null));
		assertEquals("0", prefs.getString("image_movements", null));
		assertEquals("2500", prefs.getString("animation_speed", null));
		assertEquals("5f", prefs.getString("cubehorizontal", null));
		assertTrue(list.isFinishing());
	}
}
