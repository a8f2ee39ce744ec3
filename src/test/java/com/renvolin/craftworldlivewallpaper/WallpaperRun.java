/*
 * Runs the wallpaper end to end in one test and prints a readable log instead of asserting. It
 * sets up the engine and surface, draws four frames 700 ms apart, then applies an offset and a
 * touch. Next it lists the settings screen and picks a theme. Hiding and showing the engine makes
 * it load the picked theme, and finally the engine is destroyed. Each printed frame shows only the
 * translations and rotations made after the model-view matrix is selected, plus the pictures bound
 * and how many strips were drawn.
 */
package com.renvolin.craftworldlivewallpaper;

import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.MotionEvent;

import glstub.RecordingGL;
import glstub.RecordingGL.Call;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import javax.microedition.khronos.opengles.GL10;

/**
 * The README's example, run by name: it does the host's part for the wallpaper and the GL thread's
 * part with the GL10 stand-in, opens the settings and picks a theme, and prints what happened.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperRun {
	private final RecordingGL gl = new RecordingGL();
	private LiveWallpaperService.GLEngine engine;
	private int firstName;

	@Test
	public void run() throws Exception {
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		engine = (LiveWallpaperService.GLEngine) service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);
		System.out.println("Wallpaper started and visible.");

		engine.renderer.onSurfaceCreated(gl.gl, null);
		engine.renderer.onSurfaceChanged(gl.gl, 1080, 1920);
		int[] names = (int[]) gl.named("glGenTextures").get(0).args[1];
		firstName = names[0];
		System.out.println("Surface created: " + gl.named("glGenTextures").get(0));
		// Counted as two glTexParameterx calls per texture.
		System.out.println("  " + gl.named("glTexParameterx").size() / 2 + " textures bound, filtered and filled from pic1 to pic12");
		System.out.println("  picture bound: " + picture(gl.named("glBindTexture").get(gl.named("glBindTexture").size() - 1)));
		for (int i = 0; i < 4; i++) {
			// Frames 700 ms apart show how the scene moves over about two seconds.
			frame("frame at " + i * 700 + " ms");
			Thread.sleep(700);
		}

		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -540, 0);
		// A touch in the middle of the 1080 by 1920 surface; it starts a spin only if the stored
		// touch setting is "100".
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540, 960, 0));
		System.out.println("Home screen offset 0.5 and a touch at (540, 960):");
		frame("frame after them");
		Thread.sleep(500);
		frame("frame 500 ms later");

		Prefs prefs = Robolectric.setupActivity(Prefs.class);
		System.out.println("Settings screen:");
		PreferenceScreen screen = prefs.getPreferenceScreen();
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			Preference p = screen.getPreference(i);
			Object value = p.getSharedPreferences().getAll().get(p.getKey());
			// Values come straight from the shared preferences. An entry with none stored, such as
			// the themes link, prints the activity its intent opens.
			System.out.println("  " + p.getTitle() + " (" + p.getKey() + "): " + (value == null ? "opens " + p.getIntent().getComponent().getShortClassName() : value));
		}

		ThemeList themes = Robolectric.setupActivity(ThemeList.class);
		org.robolectric.Shadows.shadowOf(themes.getListView()).populateItems();
		// The third theme is picked. The hide and show that follow are what make the engine read
		// the new settings.
		org.robolectric.Shadows.shadowOf(themes.getListView()).performItemClick(2);
		System.out.println("Theme picked: " + themes.getListAdapter().getItem(2) + "; the list closed: " + themes.isFinishing());
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		System.out.println("Wallpaper hidden and shown again:");
		frame("frame");
		Thread.sleep(500);
		frame("frame 500 ms later");
		engine.onDestroy();
		System.out.println("Engine destroyed, GL thread ended.");
	}

	private String picture(Call bind) {
		// With a first name of 1, binding name 3 prints pic3.
		return "pic" + ((Integer) bind.args[1] - firstName + 1);
	}

	/** Draws a frame and prints its model-view work: binds, translations, rotations and draws. */
	private void frame(String title) {
		gl.calls.clear();
		engine.renderer.onDrawFrame(gl.gl);
		StringBuilder text = new StringBuilder("  " + title + ":");
		boolean modelView = false;
		int draws = 0;
		for (Call c : gl.calls) {
			// Latches once GL_MODELVIEW is selected, so translations and rotations made before
			// that stay out of the log.
			modelView |= c.name.equals("glMatrixMode") && (Integer) c.args[0] == GL10.GL_MODELVIEW;
			if (c.name.equals("glDrawArrays")) {
				draws++;
			} else if (modelView && (c.name.startsWith("glTranslate") || c.name.startsWith("glRotate"))) {
				text.append(' ').append(c);
			} else if (c.name.equals("glBindTexture")) {
				text.append(" bound ").append(picture(c));
			}
		}
		// One draw call means the single slide strip; otherwise there is one draw per cube face.
		System.out.println(text.append(draws == 1 ? " drew the slide" : " drew the cube's " + draws + " faces"));
	}
}
