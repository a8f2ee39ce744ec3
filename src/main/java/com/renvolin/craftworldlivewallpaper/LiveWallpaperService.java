package com.renvolin.craftworldlivewallpaper;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

/**
 * The live wallpaper that Android starts: each engine draws GLRenderer into the wallpaper's
 * surface through a GLSurfaceView, and hands it the settings from Prefs and the home screen's
 * offsets, touches and rotation.
 */
public class LiveWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new GLEngine();
	}

	class GLEngine extends Engine {
		WallpaperGLSurfaceView glSurfaceView;
		GLRenderer renderer;

		/**
		 * A GLSurfaceView that draws into the engine's surface instead of a window of its own.
		 */
		class WallpaperGLSurfaceView extends GLSurfaceView {
			WallpaperGLSurfaceView(Context context) {
				super(context);
			}

			@Override
			public SurfaceHolder getHolder() {
				return getSurfaceHolder();
			}

			/**
			 * Ends the GL thread.
			 */
			void onDestroy() {
				super.onDetachedFromWindow();
			}
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			glSurfaceView = new WallpaperGLSurfaceView(LiveWallpaperService.this);
			renderer = new GLRenderer(LiveWallpaperService.this);
			loadSettings();
			renderer.setImageResolutionSetting(Integer.parseInt(Prefs.getImageResolutionSetting(LiveWallpaperService.this)));
			glSurfaceView.setRenderer(renderer);
			setTouchEventsEnabled(true);
		}

		/**
		 * Hands every setting but the resolution to the renderer, parsed as Prefs' getters say.
		 */
		void loadSettings() {
			Context c = LiveWallpaperService.this;
			renderer.setAnimationSpeed(Float.parseFloat(Prefs.getAnimationSpeed(c)));
			renderer.setAnimationType(Integer.parseInt(Prefs.getAnimationType(c)), Prefs.getCube1Setting(c));
			renderer.setCubeMovements(Float.parseFloat(Prefs.getCubeHorizontalSetting(c)),
					Float.parseFloat(Prefs.getCubeVerticalSetting(c)));
			renderer.setImageMovementSetting(Integer.parseInt(Prefs.getImageMovementSetting(c)));
			renderer.setZoomFactorSetting(Float.parseFloat(Prefs.getZoomFactorSetting(c)));
			renderer.setImageTransitionSpeed(Long.parseLong(Prefs.getImageTransitionSetting(c)));
			renderer.setImageDisplayOrderSetting(Integer.parseInt(Prefs.getImageDisplayOrderSetting(c)));
			renderer.setImagePics(Prefs.getPic1Setting(c), Prefs.getPic2Setting(c), Prefs.getPic3Setting(c),
					Prefs.getPic4Setting(c), Prefs.getPic5Setting(c), Prefs.getPic6Setting(c), Prefs.getPic7Setting(c),
					Prefs.getPic8Setting(c), Prefs.getPic9Setting(c), Prefs.getPic10Setting(c),
					Prefs.getPic11Setting(c), Prefs.getPic12Setting(c));
		}

		/**
		 * Settings are read again each time the wallpaper shows, so what was chosen while it was
		 * hidden takes effect. A new resolution reloads the textures on the GL thread.
		 */
		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible) {
				loadSettings();
				int res = Integer.parseInt(Prefs.getImageResolutionSetting(LiveWallpaperService.this));
				if (res != renderer.getRes()) {
					renderer.setImageResolutionSetting(res);
					glSurfaceView.queueEvent(new Runnable() {
						public void run() {
							renderer.ReloadTextures((GL10) ((EGL10) EGLContext.getEGL()).eglGetCurrentContext().getGL());
						}
					});
				}
				glSurfaceView.onResume();
			} else {
				glSurfaceView.onPause();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
				int xPixelOffset, int yPixelOffset) {
			renderer.setParallax(xOffset);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			if (Prefs.getTouchEffectSetting(LiveWallpaperService.this).equals("100")
					&& event.getAction() == MotionEvent.ACTION_DOWN) {
				renderer.isPressed(event.getX(), event.getY());
			}
			super.onTouchEvent(event);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
			renderer.setOrientation(windowManager.getDefaultDisplay().getRotation() * 90);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			glSurfaceView.onDestroy();
		}
	}
}
