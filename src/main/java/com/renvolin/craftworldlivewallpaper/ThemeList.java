/*
 * Shows a list of named theme presets. Tapping a preset writes a fixed group of values into the
 * default shared preferences under the same keys that Prefs reads, saves them, and closes the
 * screen.
 */
package com.renvolin.craftworldlivewallpaper;

import android.app.ListActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ThemeList extends ListActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.themelist);
		
		// List positions follow the order of the themes array, so position 0 is "Classic", and so
		// on.
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, themes));
	}
	private static final String []themes = {
		"Classic",
		"Slow Moving Classic",
		"Classic Cube",
		"Horizontal Gallery",
		"Vertical Gallery",
		"Crazy Gallery",
		"Transparent Cube"
		};
	@Override
	public void onListItemClick(ListView parent, View view, int position, long id) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		// Each branch matches by the displayed name, so renaming an array entry means changing its
		// branch literal too. At most one branch runs for a tap.
		if (themes[position]=="Classic") {
			// Only the listed keys are overwritten; here animation_speed and the cube values keep
			// whatever they were before.
			editor.putString("animation_type", "111");
			editor.putString("image_movements", "0");
		}
		if (themes[position]=="Slow Moving Classic") {
			editor.putString("animation_speed", "10000");
			editor.putString("animation_type", "111");
			editor.putString("image_movements", "4");
		}
		if (themes[position]=="Classic Cube") {
			editor.putString("animation_type", "333");
			editor.putString("image_movements", "0");
			editor.putString("cubehorizontal", "20f");
			editor.putString("cubevertical", "1");
		}
		if (themes[position]=="Horizontal Gallery") {
			editor.putString("animation_type", "222");
			editor.putString("image_movements", "5");
			editor.putString("cubehorizontal", "10f");
			editor.putString("cubevertical", "1");
			editor.putString("zoom_factor", "1.2f");
		}
		if (themes[position]=="Vertical Gallery") {
			editor.putString("animation_type", "222");
			editor.putString("image_movements", "5");
			editor.putString("cubehorizontal", "1");
			editor.putString("cubevertical", "10f");
			editor.putString("zoom_factor", "1.2f");
		}
		if (themes[position]=="Crazy Gallery") {
			editor.putString("animation_type", "222");
			editor.putString("image_movements", "5");
			editor.putString("cubehorizontal", "10f");
			editor.putString("cubevertical", "10f");
			editor.putString("zoom_factor", "1.2f");
		}
		if (themes[position]=="Transparent Cube") {
			editor.putString("animation_type", "222");
			editor.putString("image_movements", "4");
			// No other preset resets this flag, so it stays true after switching from Transparent
			// Cube to any other theme.
			editor.putBoolean("cube_option1", true);
			editor.putString("cubehorizontal", "10f");
			editor.putString("cubevertical", "10f");
		}
		// commit writes synchronously before finish, so the screen shown next already reads the
		// new values.
		editor.commit();
		finish();
	}
	
	
}
