/*
 * Runs LiveWallpaperService's engine under Robolectric the way the host would, then acts as the GL
 * thread by calling the renderer itself on a recording GL10, and checks what the frames draw.
 * Settings go in through store() before start(), because the engine reads them only on create and
 * when it becomes visible. A later change needs another onVisibilityChanged(true). rotations() and
 * depth() are shared with GLRendererTest. @After destroys the engine unless a test already has.
 */
package com.renvolin.craftworldlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import glstub.RecordingGL;
import glstub.RecordingGL.Call;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	private final RecordingGL gl = new RecordingGL();
	private LiveWallpaperService service;
	private LiveWallpaperService.GLEngine engine;

	/** Stores settings as the settings screen would, in pairs of key and value. */
	static void store(String... keysAndValues) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			// Values are put as strings, which the engine parses with parseInt, parseFloat or
			// parseLong. An odd number of arguments throws at keysAndValues[i + 1].
			editor.putString(keysAndValues[i], keysAndValues[i + 1]);
		}
		editor.commit();
	}

	/** The host's part: starts the service, creates the engine and shows it; then the GL thread's. */
	private void start() {
		service = Robolectric.setupService(LiveWallpaperService.class);
		engine = (LiveWallpaperService.GLEngine) service.onCreateEngine();
		// The engine's own surface holder is passed. The visibility call loads the settings and
		// resumes the GLSurfaceView before the renderer sees the surface.
		engine.onCreate(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);
		// The renderer is called here, not through the GLSurfaceView's thread, so its calls land
		// in the recorder; the EGLConfig is passed as null.
		engine.renderer.onSurfaceCreated(gl.gl, null);
		engine.renderer.onSurfaceChanged(gl.gl, 1080, 1920);
	}

	/** One frame's calls. */
	private List<Call> frame() {
		gl.calls.clear();
		engine.renderer.onDrawFrame(gl.gl);
		// A copy, since the next frame() clears the shared list.
		return new ArrayList<Call>(gl.calls);
	}

	static List<Call> rotations(List<Call> calls, float x, float y, float z) {
		List<Call> found = new ArrayList<Call>();
		for (Call c : calls) {
			// The axis must match exactly, so glRotatef(a, 0, 1, 0) counts for y only.
			if (c.name.equals("glRotatef") && c.f(1) == x && c.f(2) == y && c.f(3) == z) {
				found.add(c);
			}
		}
		return found;
	}

	@After
	public void stop() {
		// Skipped when a test has destroyed the engine and set it to null itself.
		if (engine != null) {
			engine.onDestroy();
		}
	}

	@Test
	public void startingDrawsTheBoundPictureOnTheSlide() {
		start();
		int[] names = (int[]) gl.named("glGenTextures").get(0).args[1];
		int bound = (Integer) gl.named("glBindTexture").get(gl.named("glBindTexture").size() - 1).args[1];
		// The last bind at setup must be one of the first 12 generated names.
		assertTrue(bound >= names[0] && bound <= names[11]);
		List<Call> calls = frame();
		// A last call drawing one strip of four from index 0 is the slide, not the cube.
		assertEquals("glDrawArrays(" + GL10.GL_TRIANGLE_STRIP + ", 0, 4)", calls.get(calls.size() - 1).toString());
		assertEquals(1, gl.named("glDrawArrays").size());
		assertEquals(1, gl.named("glVertexPointer").size());
	}

	@Test
	public void startingDrawsTheCubeTurningAtTheStoredSpeeds() throws Exception {
		store("animation_type", "333", "cubehorizontal", "20f", "cubevertical", "1");
		long before = System.nanoTime();
		start();
		Thread.sleep(100);
		List<Call> calls = frame();
		// Whole milliseconds since before start(), times the test's rate of 0.02 degrees a
		// millisecond for the stored 20f, give the most the cube can have turned. After the 100 ms
		// sleep it must have turned at least 2 degrees.
		float most = (System.nanoTime() - before) / 1000000 * 0.02f;
		assertEquals(6, gl.named("glDrawArrays").size());
		assertEquals(1, rotations(calls, 0, 1, 0).size());
		float angle = rotations(calls, 0, 1, 0).get(0).f(0);
		assertTrue(angle + " of at most " + most, angle >= 100 * 0.02f && angle <= most);
		assertTrue(rotations(calls, 1, 0, 0).isEmpty());
		// The cube also needs face culling, checked in the next frame.
		assertTrue(frame().toString().contains("glEnable(" + GL10.GL_CULL_FACE + ")"));
		engine.onDestroy();

		// This other type and these speeds are expected to turn the cube about x only.
		store("animation_type", "222", "cubehorizontal", "1", "cubevertical", "10f");
		start();
		calls = frame();
		assertEquals(6, gl.named("glDrawArrays").size());
		assertTrue(rotations(calls, 0, 1, 0).isEmpty());
		assertEquals(1, rotations(calls, 1, 0, 0).size());
	}

	/** The sum of the calls' depth translations. */
	static float depth(List<Call> calls) {
		float depth = 0;
		for (Call c : calls) {
			depth += c.name.equals("glTranslatef") ? c.f(2) : 0;
		}
		return depth;
	}

	@Test
	public void movementFourZoomsInDepthDuringItsFirstPhaseWhileOneHoldsStill() throws Exception {
		store("image_movements", "4", "animation_speed", "2000");
		start();
		float first = depth(frame());
		Thread.sleep(100);
		// At speed 2000 the first phase still runs after the 100 ms wait, so the summed depth must
		// grow. Movement 1 keeps it at exactly 0.
		assertTrue(depth(frame()) > first);
		engine.onDestroy();

		store("image_movements", "1");
		start();
		Thread.sleep(100);
		assertEquals(0, depth(frame()), 0);
		assertTrue(frame().toString().contains("glTranslatef(0.0, 0.0, 0.0)"));
	}

	@Test
	public void aStoredSettingReachesTheRendererWhenTheWallpaperBecomesVisible() {
		start();
		engine.onVisibilityChanged(false);
		store("animation_type", "333");
		// A setting stored while hidden doesn't reach the renderer: the frame still draws the
		// single slide strip until the engine is shown again, and then the six cube faces.
		frame();
		assertEquals(1, gl.named("glDrawArrays").size());
		engine.onVisibilityChanged(true);
		frame();
		assertEquals(6, gl.named("glDrawArrays").size());
	}

	@Test
	public void destroyingTheEngineEndsTheGLThread() {
		start();
		Thread glThread = null;
		// The GLSurfaceView's thread is found by its GLThread name; if several are alive, the last
		// one found is checked.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().startsWith("GLThread") && t.isAlive()) {
				glThread = t;
			}
		}
		engine.onDestroy();
		// Cleared so @After doesn't destroy the engine twice.
		engine = null;
		assertFalse(glThread.isAlive());
	}

	@Test
	public void theHomeScreenOffsetMovesTheScene() {
		start();
		// An x offset of 0.5 is expected to shift the scene by -0.25 along x.
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -540, 0);
		assertTrue(frame().toString().contains("glTranslatef(-0.25, 0.0, 0.0)"));
	}

	@Test
	public void aTouchSpinsOnlyWhenTheTouchEffectIsOn() {
		start();
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0);
		// The touch setting is read from Prefs at each touch. With "0" a touch does nothing; with
		// "100" only ACTION_DOWN starts a spin, not ACTION_MOVE.
		store("touch_effect", "0");
		engine.onTouchEvent(down);
		assertFalse(engine.renderer.TouchAnimation);
		store("touch_effect", "100");
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 200, 0));
		assertFalse(engine.renderer.TouchAnimation);
		engine.onTouchEvent(down);
		assertTrue(engine.renderer.TouchAnimation);
	}

	@Test
	public void theDisplaysRotationTurnsTheScene() {
		start();
		WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
		shadowOf(windowManager.getDefaultDisplay()).setRotation(Surface.ROTATION_270);
		// Surface.ROTATION_270 is 3, which the engine multiplies by 90 to hand the renderer 270
		// degrees. The frame's first z rotation must carry it, along with a translation of -1
		// along z.
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBX_8888, 1920, 1080);
		List<Call> calls = frame();
		assertEquals(270f, rotations(calls, 0, 0, 1).get(0).f(0), 0);
		assertTrue(calls.toString().contains("glTranslatef(0.0, 0.0, -1.0)"));
	}

	@Test
	public void aChangedResolutionReloadsTheTexturesOnTheGLThread() {
		start();
		final List<Runnable> queued = new ArrayList<Runnable>();
		// The engine's view is swapped for one that keeps queued events instead of running them,
		// so no reload runs here and the queue can be counted.
		engine.glSurfaceView = engine.new WallpaperGLSurfaceView(service) {
			@Override
			public void queueEvent(Runnable r) {
				queued.add(r);
			}
		};
		engine.onVisibilityChanged(true);
		// An unchanged resolution queues nothing. A new one is set on the renderer at once and
		// leaves exactly one reload for the GL thread.
		assertTrue(queued.isEmpty());
		store("image_res", "20");
		engine.onVisibilityChanged(true);
		assertEquals(20, engine.renderer.getRes());
		assertEquals(1, queued.size());
	}
}
