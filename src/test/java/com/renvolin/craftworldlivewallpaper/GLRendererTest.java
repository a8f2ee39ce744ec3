/*
 * Drives GLRenderer directly on a recording GL10 under Robolectric and reads back which texture
 * names it binds, which glRotatef and glTranslatef calls it makes, and how GLSlide and GLCube lay
 * out their strips. Each test sets the renderer's settings first and only then calls surface(),
 * which creates and sizes the surface and notes the first texture name, so frame() can turn a
 * bound name into a picture number. With the animation speed at 0, cycles() makes every frame end
 * a movement cycle.
 */
package com.renvolin.craftworldlivewallpaper;

import static com.renvolin.craftworldlivewallpaper.LiveWallpaperServiceTest.depth;
import static com.renvolin.craftworldlivewallpaper.LiveWallpaperServiceTest.rotations;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import glstub.RecordingGL;
import glstub.RecordingGL.Call;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GLRendererTest {
	private final RecordingGL gl = new RecordingGL();
	private GLRenderer renderer;
	private int firstName;

	@Before
	public void create() {
		renderer = new GLRenderer(RuntimeEnvironment.getApplication());
		renderer.setImageMovementSetting(1);
	}

	private void surface() {
		renderer.onSurfaceCreated(gl.gl, null);
		renderer.onSurfaceChanged(gl.gl, 1080, 1920);
		// The recorder hands out names one after another, so the first name stands for pic1. A
		// later surface() reads its own new first name, because frame() has cleared the earlier
		// calls.
		firstName = ((int[]) gl.named("glGenTextures").get(0).args[1])[0];
	}

	/** Draws a frame and gives the picture it bound, 1 to 12, or 0 for none. */
	private int frame() {
		gl.calls.clear();
		renderer.onDrawFrame(gl.gl);
		List<Call> binds = gl.named("glBindTexture");
		// Only the last bind counts. With a first name of 1, binding name 3 gives pic3.
		return binds.isEmpty() ? 0 : (Integer) binds.get(binds.size() - 1).args[1] - firstName + 1;
	}

	/** The pictures bound by the given number of frames, each ending a movement cycle. */
	private List<Integer> cycles(int frames) {
		renderer.setAnimationSpeed(0);
		List<Integer> pictures = new ArrayList<Integer>();
		for (int i = 0; i < frames; i++) {
			pictures.add(frame());
		}
		return pictures;
	}

	@Test
	public void inOrderDisplaySkipsDisabledPicturesAndWraps() {
		renderer.setImageDisplayOrderSetting(12);
		renderer.setImagePics(true, false, true, true, true, true, true, true, true, true, true, false);
		surface();
		// Counting on from pic1 with pic2 and pic12 off, the expected run goes 3 to 11, wraps to
		// 1, then goes on to 3 and 4.
		assertEquals("[3, 4, 5, 6, 7, 8, 9, 10, 11, 1, 3, 4]", cycles(12).toString());
	}

	@Test
	public void allPicturesOffShowsPic1() {
		renderer.setImageDisplayOrderSetting(12);
		renderer.setImagePics(false, false, false, false, false, false, false, false, false, false, false, false);
		surface();
		// With no picture on, every cycle falls back to pic1 instead of binding nothing.
		assertEquals("[1, 1, 1]", cycles(3).toString());
	}

	@Test
	public void randomOrderWithAllPicturesOnShowsPic12() {
		surface();
		// 400 random cycles make it very likely that each of the 12 pictures turns up, and the
		// second check names the last one.
		Set<Integer> shown = new HashSet<Integer>(cycles(400));
		assertEquals(12, shown.size());
		assertTrue(shown.contains(12));
	}

	@Test
	public void thePictureChangesAtTheEndOfACycleUnder1000AndOtherwiseOnTime() throws Exception {
		renderer.setImageDisplayOrderSetting(12);
		renderer.setAnimationSpeed(100);
		surface();
		// At speed 100 the first frame binds nothing; after 400 ms a cycle has ended and pic2 is
		// bound.
		assertEquals(0, frame());
		Thread.sleep(400);
		assertEquals(2, frame());

		renderer.setImageTransitionSpeed(400);
		// At 100000 the cycle outlasts the test, so the 400 ms transition timer alone changes the
		// picture, and the frame after that change binds nothing again.
		renderer.setAnimationSpeed(100000);
		surface();
		assertEquals(0, frame());
		Thread.sleep(400);
		assertEquals(3, frame());
		assertEquals(0, frame());
	}

	@Test
	public void aTouchSpinsAboutZFromTheFrameItStartsForTwiceTheAnimationSpeed() throws Exception {
		renderer.setAnimationSpeed(500);
		surface();
		renderer.isPressed(0, 0);
		frame();
		// A touch at speed 500 should spin for 1000 ms. The first frame has a second z rotation
		// besides the one every frame makes. After 100 ms it has turned at least a tenth of a
		// turn, 36 degrees. After 1100 ms the spin has ended and TouchAnimation is cleared.
		assertEquals(2, rotations(gl.calls, 0, 0, 1).size());
		Thread.sleep(100);
		frame();
		float angle = rotations(gl.calls, 0, 0, 1).get(0).f(0);
		assertTrue("angle " + angle, angle >= 36 && angle < 360);
		Thread.sleep(1000);
		frame();
		assertEquals(1, rotations(gl.calls, 0, 0, 1).size());
		assertFalse(renderer.TouchAnimation);
	}

	@Test
	public void aNewSurfaceRestartsTheMovementCycleAndThePictureTimer() throws Exception {
		renderer.setImageMovementSetting(4);
		renderer.setImageDisplayOrderSetting(12);
		renderer.setImageTransitionSpeed(300);
		renderer.setAnimationSpeed(100);
		surface();
		Thread.sleep(400);
		assertEquals(1, frame());
		renderer.setAnimationSpeed(100000);
		surface();
		frame();
		// The second surface must restart both clocks. Its first frame is then at the start of
		// movement 4, with a depth of at least 0, and pic2 comes only once 300 ms pass after it.
		float depth = depth(gl.calls);
		assertTrue("depth " + depth, depth >= 0);
		Thread.sleep(400);
		assertEquals(2, frame());
	}

	@Test
	public void reloadingTheTexturesDeletesTheOldOnesFirst() {
		surface();
		gl.calls.clear();
		renderer.ReloadTextures(gl.gl);
		List<Call> deleted = gl.named("glDeleteTextures");
		// Reloading must free the old names with one glDeleteTextures call, whose count is 13,
		// before any new glGenTextures.
		assertEquals(1, deleted.size());
		assertEquals(13, deleted.get(0).args[0]);
		assertTrue(gl.calls.indexOf(deleted.get(0)) < gl.calls.indexOf(gl.named("glGenTextures").get(0)));
	}

	/** Checks each strip of four that the mesh draws: wound counter-clockwise seen from outside, and upright where it stands. */
	private void assertFacesOutwardAndUpright(int faces) {
		FloatBuffer v = (FloatBuffer) gl.named("glVertexPointer").get(0).args[3];
		FloatBuffer t = (FloatBuffer) gl.named("glTexCoordPointer").get(0).args[3];
		assertEquals(faces, gl.named("glDrawArrays").size());
		for (int f = 0; f < faces; f++) {
			float[][] p = new float[4][3];
			for (int i = 0; i < 12; i++) {
				p[i / 3][i % 3] = v.get(f * 12 + i);
			}
			float[] a = {p[1][0] - p[0][0], p[1][1] - p[0][1], p[1][2] - p[0][2]};
			float[] b = {p[2][0] - p[0][0], p[2][1] - p[0][1], p[2][2] - p[0][2]};
			// Cross product of the strip's first two edges. For the front face, corners (-1,-1,1),
			// (1,-1,1) and (-1,1,1) give edges (2,0,0) and (0,2,0), and so the normal (0,0,4).
			float[] normal = {a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
			// The first and last corners are opposite, so their sum is twice the face's centre:
			// (0,0,2) for the front face. Its dot product with the normal, 8, is positive, so the
			// face points away from the origin. The slide's centre is the origin, so it needs a +z
			// normal instead.
			float[] centre = {p[0][0] + p[3][0], p[0][1] + p[3][1], p[0][2] + p[3][2]};
			assertTrue("face " + f, normal[0] * centre[0] + normal[1] * centre[1] + normal[2] * centre[2] > 0 || faces == 1 && normal[2] > 0);
			for (int i = 0; i < 4; i++) {
				// Every corner has both x and y at ±1, which holds on all six faces of a cube with
				// corners at ±1.
				assertEquals("corner", 1, Math.abs(p[i][0]) * Math.abs(p[i][1]), 0);
				// Only side faces are checked for being upright: a texture v of 0, the picture's
				// top, must sit at y = 1, and any other v at y = -1.
				if (normal[1] == 0) {
					assertEquals("face " + f + " upright", t.get(f * 8 + i * 2 + 1) == 0 ? 1 : -1, p[i][1], 0);
				}
			}
		}
	}

	@Test
	public void theSlideAndTheCubeFaceOutwardWithThePictureUpright() {
		new GLSlide().draw(gl.gl);
		assertFacesOutwardAndUpright(1);
		gl.calls.clear();
		new GLCube().draw(gl.gl);
		assertFacesOutwardAndUpright(6);
	}
}
