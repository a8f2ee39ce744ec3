/*
 * Runs a slideshow of twelve bundled pictures for a GLSurfaceView, drawn either on a flat slide or
 * on a cube, and moves the picture in a timed pattern. onSurfaceCreated decodes pic1 to pic12 into
 * textures and onSurfaceChanged records the aspect ratio. Each onDrawFrame then rebuilds the
 * projection, turns the milliseconds since startTime into a phase of the movement cycle chosen by
 * ImageMovementSetting, and draws with whichever texture bindPics last bound, either at the end of
 * each cycle or on a separate timer. The public setters only store settings and flags in fields,
 * which the renderer callbacks read later, so most settings take effect on a later frame, cycle or
 * texture load.
 */
package com.renvolin.craftworldlivewallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.opengl.GLUtils;

import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Keeps all animation state in fields that the setters and the renderer callbacks share. The
 * random direction and distance fields are drawn again together by setMasters at the end of each
 * movement cycle.
 */
public class GLRenderer implements GLSurfaceView.Renderer {

    private final GLSlide slide;
	private final GLCube cube;
    private final Context context;
    /**
     * Index from 0 to 11 drawn by bindPics in random order; it selects texName[RandomPic] unless
     * that picture is disabled.
     */
    private int RandomPic;
    Random Random = new Random();
    /**
     * Index from 0 to 8 into the nine zoom directions of the switches in onDrawFrame: 0 to 2 move
     * down, 6 to 8 move up, 0, 3 and 6 move right, 2, 5 and 8 move left, 1 and 7 have no x move,
     * and 4 moves right by half.
     */
    private int RandomZoomDirection = Random.nextInt(9);
    /**
     * Index into the same nine-way pattern, used for the pan phases and scaled by MaxXPan and
     * MaxYPan instead of the zoom maxima.
     */
    private int RandomPan = Random.nextInt(9);
    /**
     * Texture names from glGenTextures; entries 0 to 11 hold pic1 to pic12 and are the ones
     * bindPics binds. Being static, this array is shared by every renderer instance.
     */
    static int[] texName = new int[13];
    static float drawTick = 0;		
    Bitmap bmp;
    /**
     * 222 and 333 draw the cube and any other value draws the slide; 333 also uses the smaller
     * zoom base ZoomFactorForSolidCube.
     */
    int AnimationTypeforRender;
    /**
     * Raised by setAnimationType when the type changes, so that onDrawFrame sets face culling for
     * the new type.
     */
    boolean ChangeAnimationType;
    boolean CubeOptionRender;
    /**
     * Raised when the cube option changes; onDrawFrame applies the blending and depth state once
     * and then clears it.
     */
    boolean ChangeCubeOption;
    /**
     * True only when CubeOptionRender is set and the type is 222 or 333; while it holds, depth
     * testing is off and additive blending is on.
     */
    boolean SEE_THRU;
	/**
	 * Cube spin rates in degrees per second, about the y axis for X and the x axis for Y, because
	 * onDrawFrame multiplies elapsed milliseconds by the value divided by 1000. A value of exactly
	 * 1 turns that spin off.
	 */
	float CubeMovementX = 30f;
	float CubeMovementY = 15f;

	//image setting booleans
	boolean TouchAnimation = false;
	/**
	 * Stays true while no touch spin is running; the first frame of a spin clears it and records
	 * startTimeTouch.
	 */
	boolean starter = true;
	/**
	 * Enable flags for pic1 to pic12. Only bindPics reads them, so a change shows from the next
	 * picture switch.
	 */
	boolean pic1 = true;
	boolean pic2 = true;
	boolean pic3 = true;
	boolean pic4 = true;
	boolean pic5 = true;
	boolean pic6 = true;
	boolean pic7 = true;
	boolean pic8 = true;
	boolean pic9 = true;
	boolean pic10 = true;
	boolean pic11 = true;
	boolean pic12 = true;
	
	//image setting defaults
	int ImageMovementSetting = 4;
	/**
	 * Only the value 20 changes decoding, by halving both bitmap dimensions; any other value loads
	 * the pictures at full size.
	 */
	int ImageResolutionSetting = 30;
	/**
	 * Milliseconds between picture changes. The value 1000 instead means the picture changes at
	 * the end of each movement cycle and the timer is not used.
	 */
	long ImageTransitionSetting = 1000;
	/**
	 * Rotation of the picture about z, in degrees. The angles 90 and 270 also move the projection
	 * back by 1 unit and add 1 to MaxZZoom in setMasters.
	 */
	private int orientationX = 0;
	/**
	 * Length of one movement phase in milliseconds. The default gives 10 s phases, so a cycle
	 * takes 40 s for settings 1, 2, 4 and 5, and 20 s for setting 3.
	 */
	private float TimeVariable = 10000;
	/**
	 * Half the length of the touch spin in milliseconds; a spin takes 2 * TimeVariableTouch, 20 s
	 * by default.
	 */
	private float TimeVariableTouch = 10000;
	boolean starter1 = true;
	boolean starter2 = true;
	boolean TransImage = false;
	boolean TransImage2 = false;
	
	//imgdisplayorder defaults
	int ImageDisplayOrder = 11;
	/**
	 * Next index for sequential order 12. bindPics moves it past disabled pictures and wraps it
	 * from 12 back to 0.
	 */
	int PicInt = 0;
	boolean goingUP = true;
	boolean goingDown = false;
	int TempPicInt = 0;
	
	//random values
	private float MaxXZoom = Random.nextFloat() * .25f;
	private float MaxYZoom = Random.nextFloat() * .25f;
	/**
	 * Base z offset for zooms; both MaxZZoom and the fixed zoom of movement setting 5 are built on
	 * it.
	 */
	private float ZoomFactorSetting = .25f;
	/**
	 * Smaller base used for type 333, the setting divided by 4.8: 0.25 / 4.8 is about 0.052.
	 */
	private float ZoomFactorForSolidCube = ZoomFactorSetting / 4.8f;
	private float MaxZZoom = Random.nextFloat() * .25f + ZoomFactorSetting;
	/**
	 * Pan distance in x, from 0.35 up to 0.85 before any reduction by 1.5 at the end of a cycle.
	 */
	private float MaxXPan = Random.nextFloat() * .50f + .35f;
	private float MaxYPan = Random.nextFloat() * .25f;

	//times
	private long startTime;
	private long startTimeTouch;
	/**
	 * Negated parallax offset from setParallax; onDrawFrame shifts the scene by half of it.
	 */
	private float xOffset;
	/**
	 * Milliseconds into the current movement cycle, equal to picStartOffset plus elapsed. When a
	 * cycle ends at elapsed 40016, the offset becomes -40016, so a frame at 40032 sees picElapsed
	 * 16.
	 */
	long picElapsed = 0;
	long picStartOffset = 0;
	int picCount = 0;
	long touchElapsed = 0;

	long pendingTime = 0;
	/**
	 * Same offset scheme as picElapsed, kept in transitionOffset, for the timed picture change.
	 */
	long transitionElapsed = 0;
	long transitionOffset = 0;
	float lastZoom = 0;
	float lastPan = 0;
	int screenCount = 1;
	long elapsed2 = 0;
	long elapsed3 = 0;
	/**
	 * Width over height saved by onSurfaceChanged, because onDrawFrame reloads the projection
	 * matrix on every frame and needs the ratio again.
	 */
	float totalratio = 0;
	
	
    
    /**
     * Only builds the two drawable objects and keeps the context for decoding resources; GL state
     * is set up later in onSurfaceCreated.
     */
    GLRenderer(Context context) {
    	slide = new GLSlide();
		cube = new GLCube();
        this.context = context;
    }
	/**
	 * Draws new directions and distances for the next movement cycle. MaxZZoom is
	 * ZoomFactorSetting plus 0 to 0.25, so 0.25 to 0.5 by default. In orientations 90 and 270 it
	 * gets 1 more, the same amount by which onDrawFrame moves the scene back along z for those
	 * angles.
	 */
	public void setMasters() {
		RandomZoomDirection = Random.nextInt(9);
		RandomPan = Random.nextInt(9);
		MaxXZoom = Random.nextFloat() * .25f;
		MaxYZoom = Random.nextFloat() * .25f;
		MaxZZoom = ZoomFactorSetting + Random.nextFloat() * .25f;
		MaxXPan = Random.nextFloat() * .50f + .35f;
		MaxYPan = Random.nextFloat() * .25f;
		if(orientationX == 90) {
			MaxZZoom = ZoomFactorSetting + Random.nextFloat() * .25f + 1f;
		}
		if(orientationX == 270) {
			MaxZZoom = ZoomFactorSetting + Random.nextFloat() * .25f + 1f;
		}
		// Type 333 draws the zoom again on the cube base instead; with the default setting that
		// gives about 0.052 to 0.302, or 1.052 to 1.302 at 90 and 270 degrees.
		if(AnimationTypeforRender ==333) {
			MaxZZoom = ZoomFactorForSolidCube + Random.nextFloat() * .25f;
			MaxXPan = Random.nextFloat() * .50f + .35f;
			MaxYPan = Random.nextFloat() * .25f;
			if(orientationX == 90) {
				MaxZZoom = ZoomFactorForSolidCube + Random.nextFloat() * .25f + 1f;
			}
			if(orientationX == 270) {
				MaxZZoom = ZoomFactorForSolidCube + Random.nextFloat() * .25f + 1f;
			}
			
		}
	}
	
    /**
     * startTime resets here, so elapsed restarts from 0 with every new surface, and the movement
     * cycle and the picture timer restart with it. Every texture name is regenerated and refilled
     * because a new surface comes with a new GL context.
     */
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {  
		RandomZoomDirection = Random.nextInt(9);
		RandomPan = Random.nextInt(9);
    	SEE_THRU = false;
    	// After both tests, SEE_THRU is true only when CubeOptionRender is true and the type is
    	// 222 or 333. For example, type 333 with the option off fails the first test and is
    	// cleared by the second.
    	if(AnimationTypeforRender == 222 || (AnimationTypeforRender == 333 && CubeOptionRender == true))
    	{
    		SEE_THRU = true;
    	}
    	if(CubeOptionRender == false) {
    		SEE_THRU = false;
    	}

    	if(SEE_THRU)
    	{
    		// Depth testing goes off, and SRC_ALPHA, ONE blending adds each face onto what is
    		// already drawn, so faces behind show through those in front.
    		gl.glDisable(GL10.GL_DEPTH_TEST);			
	        gl.glEnable(GL10.GL_BLEND);
	        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
    	}
    	
    	// LEQUAL lets a fragment at the same depth as the stored one pass; it matters once
    	// onDrawFrame turns depth testing on.
    	gl.glDepthFunc(GL10.GL_LEQUAL);
        // The vertex and texture coordinate arrays are enabled once for the whole context rather
        // than around each draw call.
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        startTime = System.nanoTime();
        picStartOffset = 0;
        transitionOffset = 0;
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glEnable(GL10.GL_TEXTURE_2D);

	     // All names are generated before any bind. Each texture then gets its own LINEAR filters,
	     // because glTexParameter affects only the texture currently bound.
	     gl.glGenTextures(13, texName, 0);
	     
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[0]); 
        //Create Linear Filtered Texture
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);

        
 	   // One options object serves all twelve decodes. inScaled false keeps the pixel size of the
 	   // resource instead of scaling it for screen density.
 	   BitmapFactory.Options options = new BitmapFactory.Options();
 	   options.inScaled = false;
 	   options.inPurgeable = true;
 	   options.inInputShareable = true;
 	   // inSampleSize 2 halves width and height, so a 2048 x 2048 picture decodes as 1024 x 1024,
 	   // a quarter of the memory.
 	   if(ImageResolutionSetting == 20)
 	   {
 		   options.inSampleSize = 2;
 	   }

       //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
       bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic1, options);

       // Uploads to the texture bound just above. texImage2D copies the pixels into GL, so the
       // bitmap can be recycled right after.
       GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
       bmp.recycle();
       
       gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[1]); 
       //Create Linear Filtered Texture
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
     //Set the texture mode to modulate
       gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

       
      //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
       bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic2, options);
       GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
       bmp.recycle();
       
       gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[2]);
       //Create Linear Filtered Texture
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
     //Set the texture mode to modulate
       gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

       
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
       bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic3, options);
       GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
       bmp.recycle();
       
       gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[3]); 
       //Create Linear Filtered Texture
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
    

    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
       bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic4, options);
       GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
       bmp.recycle();
       
       gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[4]); 
       //Create Linear Filtered Texture
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
     
     
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
       bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic5, options);
       GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
       bmp.recycle();
       
       gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[5]); 
       //Create Linear Filtered Texture
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
     
     
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
       bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic6, options);
       GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);

       gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[6]); 
       // Recycling after the next bind does no harm, since texImage2D already copied the pixels of
       // pic6.
       bmp.recycle();
       //Create Linear Filtered Texture
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
    
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
      bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic7, options);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
      
      gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[7]);
      bmp.recycle();
      //Create Linear Filtered Texture
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
      
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
      bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic8, options);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
      bmp.recycle();
      gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[8]);
      //Create Linear Filtered Texture
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
    
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
      bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic9, options);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
      bmp.recycle();
      gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[9]);
      //Create Linear Filtered Texture
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
    
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
      bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic10, options);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
      bmp.recycle();
      
      gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[10]);
      //Create Linear Filtered Texture
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
    
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
      bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic11, options);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
      bmp.recycle();
      
      gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[11]);
      //Create Linear Filtered Texture
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
      
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
      bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic12, options);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
      bmp.recycle();
      gl.glEnable(GL10.GL_TEXTURE_2D);
      bmp.recycle();
	  
	  // In end-of-cycle mode a first picture is bound now. In timer mode the first bind waits
	  // until transitionElapsed passes the setting, and until then texName[11], bound last by the
	  // loading sequence, stays in use.
	  if (ImageTransitionSetting == 1000) {
		  bindPics(gl);
	  }  
	   
    }  
	
    /**
     * Sets the viewport and stores the aspect ratio; onDrawFrame rebuilds the projection from
     * totalratio on every frame. The division is done in float, so a height of 0 gives an infinite
     * ratio rather than an exception.
     */
    public void onSurfaceChanged(GL10 gl, int width, int height) {   
        gl.glViewport(0, 0, width, height); 
        gl.glMatrixMode(GL10.GL_PROJECTION); 
        gl.glLoadIdentity(); 
        float ratio = (float) width / height;
        totalratio = ratio;
        //Create Perspective
        GLU.gluPerspective(gl, 45.0f, ratio, 1, 100); 
    }
    
    /**
     * Draws one frame. It rebuilds the projection, then applies parallax, the movement for the
     * current phase, the touch spin, the orientation and the cube spin, draws, and finally applies
     * any pending state changes. GL multiplies each transform on the right, so the calls made last
     * act on the vertices first: the cube spin turns the model about its own axes before
     * orientation and movement apply.
     */
    public void onDrawFrame(GL10 gl) {
    	// Milliseconds since onSurfaceCreated; for example, 2,500,000,000 ns after startTime gives
    	// 2500.
    	long elapsed = (System.nanoTime() - startTime) / 1000000;
    	picElapsed = (picStartOffset + elapsed);
    	
    	drawTick = (float) (drawTick + .1); 
    	gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        
        //Create Perspective
        GLU.gluPerspective(gl, 45.0f, totalratio, 1, 100);
        
        // For orientations 90 and 270 the projection moves the scene 1 unit further from the
        // camera.
        if(orientationX == 90) {
			gl.glTranslatef(0.0f, 0.0f, -1);
		}
        if(orientationX == 270) {
			gl.glTranslatef(0.0f, 0.0f, -1);
		}
        // The camera sits at z 2.5, looks at the origin and has y as up. It is applied on the
        // projection matrix, so the modelview holds only the motion of the picture.
        GLU.gluLookAt(gl, 0, 0, 2.5f, 0f, 0f, 0f, 0f, 1.0f, 0f);

        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        // Parallax shift of half the stored offset: setParallax(0.5) stores -0.5, which moves x by
        // -0.25.
        gl.glTranslatef(xOffset/2, 0, 0);

		// Settings 1 to 5 choose the motion. Each case ends its cycle the same way: it restarts
		// picElapsed, draws new random values and, in end-of-cycle mode, binds the next picture.
		// Any other value matches no case, so nothing moves and only the timed picture change can
		// switch pictures.
		switch (ImageMovementSetting) {

		// Still picture: nothing is translated, and the case only waits out 4 * TimeVariable
		// before it starts a new cycle.
		case 1:
			if (picElapsed < TimeVariable*4) {
				break;
			} else {
				RandomZoomDirection = Random.nextInt(9);
				RandomPan = Random.nextInt(9);
				// Setting the offset to minus elapsed makes picElapsed start near 0 on the next
				// frame.
				picStartOffset = -elapsed;
				picCount++;
				MaxXZoom = Random.nextFloat() * .25f;
				MaxYZoom = Random.nextFloat() * .45f;
				MaxZZoom = .25f + Random.nextFloat() * .25f;
				if(orientationX == 90) {
					MaxZZoom = .75f + Random.nextFloat() * .75f;
				}
				if(orientationX == 270) {
					MaxZZoom = .75f + Random.nextFloat() * .75f;
				}
				MaxXPan = Random.nextFloat() * .50f + .35f;
				MaxYPan = Random.nextFloat() * .25f;
				// setMasters sets every direction and distance again for the next cycle.
				setMasters();
				// Small zooms also get smaller sideways moves: with MaxZZoom 0.4, a MaxXPan of 0.6
				// becomes 0.4. Zooms above 1, as with the default setting at 90 and 270 degrees,
				// keep their full distances.
				if (MaxZZoom <= 1) {
					MaxXZoom = MaxXZoom / 1.5f;
					MaxYZoom = MaxYZoom / 1.5f;
					MaxXPan = MaxXPan / 1.5f;
					MaxYPan = MaxYPan / 1.5f;					
				} 

				if(picCount==12)
				{
					picCount=0;
				}
				// Only end-of-cycle mode changes the picture here; timer mode does it further down
				// through transitionElapsed.
				if (ImageTransitionSetting == 1000) {
					bindPics(gl);
				}			
				break;
			}
		// Same four phases as setting 4, but MaxZZoom is held at 0 throughout the cycle, so the
		// picture drifts in x and y and does not move along z.
		case 2:
			if (picElapsed < TimeVariable*4) {
				MaxZZoom = 0;
				// Phase 1, from 0 to TimeVariable: the zoom offset grows linearly from 0 to its
				// maximum. With TimeVariable 10000 and MaxXZoom 0.2, direction 0 at picElapsed
				// 5000 moves x by 5000 * 0.2 / 10000 = 0.1.
				if (picElapsed <= TimeVariable) {
					long x = picElapsed;
					switch (RandomZoomDirection) {
					case 0:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), -(x * (MaxYZoom / TimeVariable)), x * (MaxZZoom / TimeVariable));
						break;
					case 1:
						gl.glTranslatef(0, -(x * (MaxYZoom / TimeVariable)), x * (MaxZZoom / TimeVariable));
						break;
					case 2:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), -(x * (MaxYZoom / TimeVariable)),	x * (MaxZZoom / TimeVariable));
						break;
					case 3:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), 0, x * (MaxZZoom / TimeVariable));
						break;
					case 4:
						gl.glTranslatef((x * (MaxXZoom / TimeVariable)) / 2, 0, x * (MaxZZoom / TimeVariable));
						break;
					case 5:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), 0,	x * (MaxZZoom / TimeVariable));
						break;
					case 6:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), x * (MaxYZoom / TimeVariable),	x * (MaxZZoom / TimeVariable));
						break;
					case 7:
						gl.glTranslatef(0, x * (MaxYZoom / TimeVariable), x * (MaxZZoom / TimeVariable));
						break;
					case 8:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), x * (MaxYZoom / TimeVariable),	x * (MaxZZoom / TimeVariable));
						break;
					}
				} 
				// After phase 1 the full zoom offset stays in place, and the later phases add
				// their own moves on top of it.
				if (picElapsed > TimeVariable) {
					switch (RandomZoomDirection) {
					case 0:
						gl.glTranslatef(MaxXZoom, -MaxYZoom, MaxZZoom);
						break;
					case 1:
						gl.glTranslatef(0, -MaxYZoom, MaxZZoom);
						break;
					case 2:
						gl.glTranslatef(-MaxXZoom, -MaxYZoom, MaxZZoom);
						break;
					case 3:
						gl.glTranslatef(MaxXZoom, 0, MaxZZoom);
						break;
					case 4:
						gl.glTranslatef(MaxXZoom / 2, 0, MaxZZoom);
						break;
					case 5:
						gl.glTranslatef(-MaxXZoom, 0, MaxZZoom);
						break;
					case 6:
						gl.glTranslatef(MaxXZoom, MaxYZoom, MaxZZoom);
						break;
					case 7:
						gl.glTranslatef(0, MaxYZoom, MaxZZoom);
						break;
					case 8:
						gl.glTranslatef(-MaxXZoom, MaxYZoom, MaxZZoom);
						break;
					}
				}
				// These loops draw RandomPan again, from 0 to 7, while it moves the same way as
				// the zoom on some axis. For example, zoom 0 moves down and pans 0, 1 and 2 move
				// down too, so those pans are drawn again. The loops run on every frame of the
				// cycle, so a pan changed by a later loop is checked again on the next frame.
				while ((RandomZoomDirection == 0 || RandomZoomDirection == 1
						|| RandomZoomDirection == 2)
						&& (RandomPan == 0 || RandomPan == 1 || RandomPan == 2)) {
					RandomPan = Random.nextInt(8);
				}
				while ((RandomZoomDirection == 0 || RandomZoomDirection == 3 || RandomZoomDirection == 6)
						&& (RandomPan == 0 || RandomPan == 3 || RandomPan == 6)) {
					RandomPan = Random.nextInt(8);
				}
				while ((RandomZoomDirection == 2 || RandomZoomDirection == 5 || RandomZoomDirection == 8)
						&& (RandomPan == 2 || RandomPan == 5 || RandomPan == 8)) {
					RandomPan = Random.nextInt(8);
				}
				while ((RandomZoomDirection == 6 || RandomZoomDirection == 7 || RandomZoomDirection == 8)
						&& (RandomPan == 6 || RandomPan == 7 || RandomPan == 8)) {
					RandomPan = Random.nextInt(8);
				}
				// Phase 2, from TimeVariable to 2 * TimeVariable: the pan grows from 0 to MaxXPan
				// and MaxYPan, with x as the time into the phase.
				if (picElapsed > TimeVariable && picElapsed <= TimeVariable * 2) {
					float x = picElapsed-TimeVariable;
					switch (RandomPan) {
					case 0:
						gl.glTranslatef(x * (MaxXPan / TimeVariable), -(x * (MaxYPan / TimeVariable)), 0);
						break;
					case 1:
						gl.glTranslatef(0, -(x * (MaxYPan / TimeVariable)), 0);
						break;
					case 2:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)), -(x * (MaxYPan / TimeVariable)), 0);
						break;
					case 3:
						gl.glTranslatef(x * (MaxXPan / TimeVariable), 0, 0);
						break;
					case 4:
						gl.glTranslatef((x * (MaxXPan / TimeVariable)) / 2, 0, 0);
						break;
					case 5:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)), 0, 0);
						break;
					case 6:
						gl.glTranslatef(x * (MaxXPan / TimeVariable), x * (MaxYPan / TimeVariable), 0);
						break;
					case 7:
						gl.glTranslatef(0, x * (MaxYPan / TimeVariable), 0);
						break;
					case 8:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)), x * (MaxYPan / TimeVariable),	0);
						break;
					}
				} 
				// Phase 3: the full pan minus a ramp of the same size, so the pan is back at 0
				// when picElapsed reaches 3 * TimeVariable. Halfway through, with MaxXPan 0.6, pan
				// 3 gives 0.6 - 0.3 = 0.3 in x.
				if (picElapsed > TimeVariable * 2
						&& picElapsed <= (TimeVariable * 3)) {
					switch (RandomPan) {
					case 0:
						gl.glTranslatef(MaxXPan, -MaxYPan, 0);
						break;
					case 1:
						gl.glTranslatef(0, -MaxYPan, 0);
						break;
					case 2:
						gl.glTranslatef(-MaxXPan, -MaxYPan, 0);
						break;
					case 3:
						gl.glTranslatef(MaxXPan, 0, 0);
						break;
					case 4:
						gl.glTranslatef(MaxXPan / 2, 0, 0);
						break;
					case 5:
						gl.glTranslatef(-MaxXPan, 0, 0);
						break;
					case 6:
						gl.glTranslatef(MaxXPan, MaxYPan, 0);
						break;
					case 7:
						gl.glTranslatef(0, MaxYPan, 0);
						break;
					case 8:
						gl.glTranslatef(-MaxXPan, MaxYPan, 0);
						break;
					}
					
					float x = picElapsed - (TimeVariable*2);
					switch (RandomPan) {
					case 0:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)), x * (MaxYPan / TimeVariable), 0);
						break;
					case 1:
						gl.glTranslatef(0, x * (MaxYPan / TimeVariable), 0);
						break;
					case 2:
						gl.glTranslatef(x * (MaxXPan / TimeVariable), x * (MaxYPan / TimeVariable),	0);
						break;
					case 3:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)), 0, 0);
						break;
					case 4:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)) / 2, 0, 0);
						break;
					case 5:
						gl.glTranslatef(x * (MaxXPan / TimeVariable), 0, 0);
						break;
					case 6:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)), -(x * (MaxYPan / TimeVariable)), 0);
						break;
					case 7:
						gl.glTranslatef(0, -(x * (MaxYPan / TimeVariable)), 0);
						break;
					case 8:
						gl.glTranslatef(x * (MaxXPan / TimeVariable), -(x * (MaxYPan / TimeVariable)), 0);
						break;
					}
				}
				// Phase 4: a negative ramp cancels the held zoom offset and reaches it exactly at
				// 4 * TimeVariable, so the picture is back where it started when the cycle ends.
				if (picElapsed > TimeVariable * 3 && picElapsed <= (TimeVariable * 4)) {
					float x = picElapsed-(TimeVariable*3);
					
					switch (RandomZoomDirection) {
					case 0:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), x * (MaxYZoom / TimeVariable), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 1:
						gl.glTranslatef(0, x * (MaxYZoom / TimeVariable), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 2:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), x * (MaxYZoom / TimeVariable), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 3:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), 0, -(x * (MaxZZoom / TimeVariable)));
						break;
					case 4:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)) / 2, 0, -(x * (MaxZZoom / TimeVariable)));
						break;
					case 5:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), 0, -(x * (MaxZZoom / TimeVariable)));
						break;
					case 6:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), -(x * (MaxYZoom / TimeVariable)), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 7:
						gl.glTranslatef(0, -(x * (MaxYZoom / TimeVariable)), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 8:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), -(x * (MaxYZoom / TimeVariable)), -(x * (MaxZZoom / TimeVariable)));
						break;
					}
				}
				break;
			} else
			{			
				RandomZoomDirection = Random.nextInt(9);
				RandomPan = Random.nextInt(9);
				picStartOffset = -elapsed;
				picCount++;
				MaxXZoom = Random.nextFloat() * .25f;
				MaxYZoom = Random.nextFloat() * .45f;
				MaxZZoom = .25f + Random.nextFloat() * .25f;
				if(orientationX == 90) {
					MaxZZoom = .75f + Random.nextFloat() * .75f;
				}
				if(orientationX == 270) {
					MaxZZoom = .75f + Random.nextFloat() * .75f;
				}
				MaxXPan = Random.nextFloat() * .50f + .35f;
				MaxYPan = Random.nextFloat() * .25f;
				setMasters();
				if (MaxZZoom <= 1) {
					MaxXZoom = MaxXZoom / 1.5f;
					MaxYZoom = MaxYZoom / 1.5f;
					MaxXPan = MaxXPan / 1.5f;
					MaxYPan = MaxYPan / 1.5f;					
				} 
				
				if(picCount==12)
				{
					picCount=0;
				}
				if (ImageTransitionSetting == 1000) {
					bindPics(gl);
				}			
				break;
			}
		// Zooms in and straight back out over 2 * TimeVariable, with no pan. After TimeVariable,
		// the held offset and the negative ramp add up to the zoom that remains: at picElapsed
		// 15000 with TimeVariable 10000, direction 3 gives MaxXZoom - 0.5 * MaxXZoom in x.
		case 3:
			// This cycle is 2 * TimeVariable long, half that of the other settings, so pictures
			// change twice as often in end-of-cycle mode.
			if (picElapsed < TimeVariable*2) {
				if (picElapsed <= TimeVariable) {
					long x = picElapsed;
					switch (RandomZoomDirection) {
					case 0:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), -(x * (MaxYZoom / TimeVariable)), x * (MaxZZoom / TimeVariable));
						break;
					case 1:
						gl.glTranslatef(0, -(x * (MaxYZoom / TimeVariable)), x * (MaxZZoom / TimeVariable));
						break;
					case 2:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), -(x * (MaxYZoom / TimeVariable)),	x * (MaxZZoom / TimeVariable));
						break;
					case 3:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), 0, x * (MaxZZoom / TimeVariable));
						break;
					case 4:
						gl.glTranslatef((x * (MaxXZoom / TimeVariable)) / 2, 0, x * (MaxZZoom / TimeVariable));
						break;
					case 5:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), 0,	x * (MaxZZoom / TimeVariable));
						break;
					case 6:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), x * (MaxYZoom / TimeVariable),	x * (MaxZZoom / TimeVariable));
						break;
					case 7:
						gl.glTranslatef(0, x * (MaxYZoom / TimeVariable), x * (MaxZZoom / TimeVariable));
						break;
					case 8:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), x * (MaxYZoom / TimeVariable),	x * (MaxZZoom / TimeVariable));
						break;
					}
				} 
				if (picElapsed > TimeVariable) {
					switch (RandomZoomDirection) {
					case 0:
						gl.glTranslatef(MaxXZoom, -MaxYZoom, MaxZZoom);
						break;
					case 1:
						gl.glTranslatef(0, -MaxYZoom, MaxZZoom);
						break;
					case 2:
						gl.glTranslatef(-MaxXZoom, -MaxYZoom, MaxZZoom);
						break;
					case 3:
						gl.glTranslatef(MaxXZoom, 0, MaxZZoom);
						break;
					case 4:
						gl.glTranslatef(MaxXZoom / 2, 0, MaxZZoom);
						break;
					case 5:
						gl.glTranslatef(-MaxXZoom, 0, MaxZZoom);
						break;
					case 6:
						gl.glTranslatef(MaxXZoom, MaxYZoom, MaxZZoom);
						break;
					case 7:
						gl.glTranslatef(0, MaxYZoom, MaxZZoom);
						break;
					case 8:
						gl.glTranslatef(-MaxXZoom, MaxYZoom, MaxZZoom);
						break;
					}
				}
				if(picElapsed > TimeVariable)
				{
					float x = picElapsed-TimeVariable;
					
					switch (RandomZoomDirection) {
					case 0:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), x * (MaxYZoom / TimeVariable), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 1:
						gl.glTranslatef(0, x * (MaxYZoom / TimeVariable), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 2:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), x * (MaxYZoom / TimeVariable), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 3:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), 0, -(x * (MaxZZoom / TimeVariable)));
						break;
					case 4:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)) / 2, 0, -(x * (MaxZZoom / TimeVariable)));
						break;
					case 5:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), 0, -(x * (MaxZZoom / TimeVariable)));
						break;
					case 6:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), -(x * (MaxYZoom / TimeVariable)), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 7:
						gl.glTranslatef(0, -(x * (MaxYZoom / TimeVariable)), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 8:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), -(x * (MaxYZoom / TimeVariable)), -(x * (MaxZZoom / TimeVariable)));
						break;
					}
				}
				break;
			} else
			{			
				RandomZoomDirection = Random.nextInt(9);
				RandomPan = Random.nextInt(9);
				picStartOffset = -elapsed;
				picCount++;
				MaxXZoom = Random.nextFloat() * .25f;
				MaxYZoom = Random.nextFloat() * .45f;
				MaxZZoom = .25f + Random.nextFloat() * .25f;
				if(orientationX == 90) {
					MaxZZoom = .75f + Random.nextFloat() * .75f;
				}
				if(orientationX == 270) {
					MaxZZoom = .75f + Random.nextFloat() * .75f;
				}
				MaxXPan = Random.nextFloat() * .50f + .35f;
				MaxYPan = Random.nextFloat() * .25f;
				setMasters();
				if (MaxZZoom <= 1) {
					MaxXZoom = MaxXZoom / 1.5f;
					MaxYZoom = MaxYZoom / 1.5f;
					MaxXPan = MaxXPan / 1.5f;
					MaxYPan = MaxYPan / 1.5f;					
				} 
				
				if(picCount==12)
				{
					picCount=0;
				}
				if (ImageTransitionSetting == 1000) {
					bindPics(gl);
				}			
				break;
			}
		// A full cycle of four equal phases: zoom in, pan out, pan back and zoom out. With
		// TimeVariable 10000, each picture moves for 40 s.
		case 4:
			if (picElapsed < TimeVariable*4) {
				// With MaxZZoom 0.4 and TimeVariable 10000, z at picElapsed 2500 is 2500 * 0.4 /
				// 10000 = 0.1, a quarter of the way in.
				if (picElapsed <= TimeVariable) {
					long x = picElapsed;
					switch (RandomZoomDirection) {
					case 0:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), -(x * (MaxYZoom / TimeVariable)), x * (MaxZZoom / TimeVariable));
						break;
					case 1:
						gl.glTranslatef(0, -(x * (MaxYZoom / TimeVariable)), x * (MaxZZoom / TimeVariable));
						break;
					case 2:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), -(x * (MaxYZoom / TimeVariable)),	x * (MaxZZoom / TimeVariable));
						break;
					case 3:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), 0, x * (MaxZZoom / TimeVariable));
						break;
					case 4:
						gl.glTranslatef((x * (MaxXZoom / TimeVariable)) / 2, 0, x * (MaxZZoom / TimeVariable));
						break;
					case 5:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), 0,	x * (MaxZZoom / TimeVariable));
						break;
					case 6:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), x * (MaxYZoom / TimeVariable),	x * (MaxZZoom / TimeVariable));
						break;
					case 7:
						gl.glTranslatef(0, x * (MaxYZoom / TimeVariable), x * (MaxZZoom / TimeVariable));
						break;
					case 8:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), x * (MaxYZoom / TimeVariable),	x * (MaxZZoom / TimeVariable));
						break;
					}
				} 
				if (picElapsed > TimeVariable) {
					switch (RandomZoomDirection) {
					case 0:
						gl.glTranslatef(MaxXZoom, -MaxYZoom, MaxZZoom);
						break;
					case 1:
						gl.glTranslatef(0, -MaxYZoom, MaxZZoom);
						break;
					case 2:
						gl.glTranslatef(-MaxXZoom, -MaxYZoom, MaxZZoom);
						break;
					case 3:
						gl.glTranslatef(MaxXZoom, 0, MaxZZoom);
						break;
					case 4:
						gl.glTranslatef(MaxXZoom / 2, 0, MaxZZoom);
						break;
					case 5:
						gl.glTranslatef(-MaxXZoom, 0, MaxZZoom);
						break;
					case 6:
						gl.glTranslatef(MaxXZoom, MaxYZoom, MaxZZoom);
						break;
					case 7:
						gl.glTranslatef(0, MaxYZoom, MaxZZoom);
						break;
					case 8:
						gl.glTranslatef(-MaxXZoom, MaxYZoom, MaxZZoom);
						break;
					}
				}
				// The same redraw of RandomPan as in setting 2, checked here again on every frame.
				while ((RandomZoomDirection == 0 || RandomZoomDirection == 1
						|| RandomZoomDirection == 2)
						&& (RandomPan == 0 || RandomPan == 1 || RandomPan == 2)) {
					RandomPan = Random.nextInt(8);
				}
				while ((RandomZoomDirection == 0 || RandomZoomDirection == 3 || RandomZoomDirection == 6)
						&& (RandomPan == 0 || RandomPan == 3 || RandomPan == 6)) {
					RandomPan = Random.nextInt(8);
				}
				while ((RandomZoomDirection == 2 || RandomZoomDirection == 5 || RandomZoomDirection == 8)
						&& (RandomPan == 2 || RandomPan == 5 || RandomPan == 8)) {
					RandomPan = Random.nextInt(8);
				}
				while ((RandomZoomDirection == 6 || RandomZoomDirection == 7 || RandomZoomDirection == 8)
						&& (RandomPan == 6 || RandomPan == 7 || RandomPan == 8)) {
					RandomPan = Random.nextInt(8);
				}
				// Pan ramp: with MaxYPan 0.2, pan 7 at 15000 ms of a 10000 ms phase length moves y
				// up by 5000 * 0.2 / 10000 = 0.1.
				if (picElapsed > TimeVariable && picElapsed <= TimeVariable * 2) {
					float x = picElapsed-TimeVariable;
					switch (RandomPan) {
					case 0:
						gl.glTranslatef(x * (MaxXPan / TimeVariable), -(x * (MaxYPan / TimeVariable)), 0);
						break;
					case 1:
						gl.glTranslatef(0, -(x * (MaxYPan / TimeVariable)), 0);
						break;
					case 2:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)), -(x * (MaxYPan / TimeVariable)), 0);
						break;
					case 3:
						gl.glTranslatef(x * (MaxXPan / TimeVariable), 0, 0);
						break;
					case 4:
						gl.glTranslatef((x * (MaxXPan / TimeVariable)) / 2, 0, 0);
						break;
					case 5:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)), 0, 0);
						break;
					case 6:
						gl.glTranslatef(x * (MaxXPan / TimeVariable), x * (MaxYPan / TimeVariable), 0);
						break;
					case 7:
						gl.glTranslatef(0, x * (MaxYPan / TimeVariable), 0);
						break;
					case 8:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)), x * (MaxYPan / TimeVariable),	0);
						break;
					}
				} 
				// The held pan and the reverse ramp meet at 0 when picElapsed reaches 3 *
				// TimeVariable, so phase 4 below needs no pan term.
				if (picElapsed > TimeVariable * 2
						&& picElapsed <= (TimeVariable * 3)) {
					switch (RandomPan) {
					case 0:
						gl.glTranslatef(MaxXPan, -MaxYPan, 0);
						break;
					case 1:
						gl.glTranslatef(0, -MaxYPan, 0);
						break;
					case 2:
						gl.glTranslatef(-MaxXPan, -MaxYPan, 0);
						break;
					case 3:
						gl.glTranslatef(MaxXPan, 0, 0);
						break;
					case 4:
						gl.glTranslatef(MaxXPan / 2, 0, 0);
						break;
					case 5:
						gl.glTranslatef(-MaxXPan, 0, 0);
						break;
					case 6:
						gl.glTranslatef(MaxXPan, MaxYPan, 0);
						break;
					case 7:
						gl.glTranslatef(0, MaxYPan, 0);
						break;
					case 8:
						gl.glTranslatef(-MaxXPan, MaxYPan, 0);
						break;
					}
					
					float x = picElapsed - (TimeVariable*2);
					switch (RandomPan) {
					case 0:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)), x * (MaxYPan / TimeVariable), 0);
						break;
					case 1:
						gl.glTranslatef(0, x * (MaxYPan / TimeVariable), 0);
						break;
					case 2:
						gl.glTranslatef(x * (MaxXPan / TimeVariable), x * (MaxYPan / TimeVariable),	0);
						break;
					case 3:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)), 0, 0);
						break;
					case 4:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)) / 2, 0, 0);
						break;
					case 5:
						gl.glTranslatef(x * (MaxXPan / TimeVariable), 0, 0);
						break;
					case 6:
						gl.glTranslatef(-(x * (MaxXPan / TimeVariable)), -(x * (MaxYPan / TimeVariable)), 0);
						break;
					case 7:
						gl.glTranslatef(0, -(x * (MaxYPan / TimeVariable)), 0);
						break;
					case 8:
						gl.glTranslatef(x * (MaxXPan / TimeVariable), -(x * (MaxYPan / TimeVariable)), 0);
						break;
					}
				}
				// At picElapsed 35000 with TimeVariable 10000, x is 5000, and half of the held
				// zoom has been undone.
				if (picElapsed > TimeVariable * 3 && picElapsed <= (TimeVariable * 4)) {
					float x = picElapsed-(TimeVariable*3);
					
					switch (RandomZoomDirection) {
					case 0:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), x * (MaxYZoom / TimeVariable), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 1:
						gl.glTranslatef(0, x * (MaxYZoom / TimeVariable), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 2:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), x * (MaxYZoom / TimeVariable), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 3:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), 0, -(x * (MaxZZoom / TimeVariable)));
						break;
					case 4:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)) / 2, 0, -(x * (MaxZZoom / TimeVariable)));
						break;
					case 5:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), 0, -(x * (MaxZZoom / TimeVariable)));
						break;
					case 6:
						gl.glTranslatef(-(x * (MaxXZoom / TimeVariable)), -(x * (MaxYZoom / TimeVariable)), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 7:
						gl.glTranslatef(0, -(x * (MaxYZoom / TimeVariable)), -(x * (MaxZZoom / TimeVariable)));
						break;
					case 8:
						gl.glTranslatef(x * (MaxXZoom / TimeVariable), -(x * (MaxYZoom / TimeVariable)), -(x * (MaxZZoom / TimeVariable)));
						break;
					}
				}
				break;
			} else
			{			
				RandomZoomDirection = Random.nextInt(9);
				RandomPan = Random.nextInt(9);
				picStartOffset = -elapsed;
				picCount++;
				MaxXZoom = Random.nextFloat() * .25f;
				MaxYZoom = Random.nextFloat() * .45f;
				MaxZZoom = .25f + Random.nextFloat() * .25f;
				if(orientationX == 90) {
					MaxZZoom = .75f + Random.nextFloat() * .75f;
				}
				if(orientationX == 270) {
					MaxZZoom = .75f + Random.nextFloat() * .75f;
				}
				MaxXPan = Random.nextFloat() * .50f + .35f;
				MaxYPan = Random.nextFloat() * .25f;
				setMasters();
				if (MaxZZoom <= 1) {
					MaxXZoom = MaxXZoom / 1.5f;
					MaxYZoom = MaxYZoom / 1.5f;
					MaxXPan = MaxXPan / 1.5f;
					MaxYPan = MaxYPan / 1.5f;					
				} 				
				if(picCount==12)
				{
					picCount=0;
				}
				if (ImageTransitionSetting == 1000) {
					bindPics(gl);
				}			
				break;
			}
		// Fixed zoom with no motion. z is ZoomFactorSetting + 0.25, which is 0.5 by default, or
		// ZoomFactorForSolidCube + 0.25, about 0.302, for type 333. The cycle still runs, so
		// pictures change every 4 * TimeVariable in end-of-cycle mode.
		case 5:
			if (picElapsed < TimeVariable*4) {
				if (AnimationTypeforRender == 333) {
					gl.glTranslatef(0, 0, ZoomFactorForSolidCube + .25f);
				} else {
					gl.glTranslatef(0, 0, ZoomFactorSetting + .25f);
				}
				break;
			} else
			{			
				RandomZoomDirection = Random.nextInt(9);
				RandomPan = Random.nextInt(9);
				picStartOffset = -elapsed;
				picCount++;
				MaxXZoom = Random.nextFloat() * .25f;
				MaxYZoom = Random.nextFloat() * .45f;
				MaxZZoom = .25f + Random.nextFloat() * .25f;
				if(orientationX == 90) {
					MaxZZoom = .75f + Random.nextFloat() * .75f;
				}
				if(orientationX == 270) {
					MaxZZoom = .75f + Random.nextFloat() * .75f;
				}
				MaxXPan = Random.nextFloat() * .50f + .35f;
				MaxYPan = Random.nextFloat() * .25f;
				setMasters();
				if (MaxZZoom <= 1) {
					MaxXZoom = MaxXZoom / 1.5f;
					MaxYZoom = MaxYZoom / 1.5f;
					MaxXPan = MaxXPan / 1.5f;
					MaxYPan = MaxYPan / 1.5f;					
				} 				
				if(picCount==12)
				{
					picCount=0;
				}
				if (ImageTransitionSetting == 1000) {
					bindPics(gl);
				}			
				break;
			}
		}
	   // Measured before startTimeTouch is reset below, so the frame a touch starts sets it back
	   // to 0 there and the spin counts from that touch.
	   touchElapsed = (System.nanoTime() - startTimeTouch) / 1000000;
	   // A press sets TouchAnimation. Pressing again while a spin runs changes nothing, because
	   // starter is already false.
	   if(TouchAnimation)
	   {
		   if(starter == true)
		   {
			 startTimeTouch = System.nanoTime();
			 touchElapsed = 0;
			 starter = false;
		   }
		   // One full turn about z over 2 * TimeVariableTouch: with 10000, the angle at 5000 ms is
		   // 5000 * 360 / 20000 = 90 degrees.
		   if(touchElapsed < TimeVariableTouch*2) {
			   gl.glRotatef(touchElapsed * (360f/(TimeVariableTouch*2)), 0.0f, 0.0f, 1.0f);
		   }
		   else
		   {
			   // After the spin both flags reset, so the next press starts again from 0 degrees.
			   TouchAnimation = false;
			   starter = true;
		   }
	   }
	       
    	transitionElapsed = transitionOffset + elapsed;
    	// Timer mode: on the first frame where transitionElapsed passes the setting, the next
    	// picture is bound and the offset restarts the count. A setting of 5000 therefore switches
    	// pictures about every 5 s, apart from the movement cycle.
    	if (ImageTransitionSetting != 1000) {
	    	if(transitionElapsed > ImageTransitionSetting) {
				bindPics(gl);
				transitionOffset = -elapsed;
			}
		}  
        
        
        // Turns the picture by the orientation angle, so 90 and 270 show it a quarter turn around.
        gl.glRotatef(orientationX, 0, 0, 1);

        // Types 222 and 333 draw the cube; every other value draws the slide.
        if (AnimationTypeforRender == 222 || AnimationTypeforRender == 333) {
        	if(CubeMovementX != 1) {
        		// The angle grows with total elapsed time: with CubeMovementX 30, the cube has
        		// turned 90 degrees about y after 3000 ms.
        		gl.glRotatef(elapsed * (CubeMovementX/1000),0.0f, 1.0f, 0.0f);
        	}
        	if(CubeMovementY != 1) {
        		gl.glRotatef(elapsed * (CubeMovementY/1000),1.0f, 0.0f, 0.0f);
        	}
        	cube.draw(gl);
        }
        else
        {
        	slide.draw(gl);
        }
        // Culling follows the type: on for 333 and off for 222, while other types leave it as it
        // is.
        if(ChangeAnimationType == true)
        {
        	if(AnimationTypeforRender == 333)
            {
            	gl.glEnable(GL10.GL_CULL_FACE);
            }
            if(AnimationTypeforRender == 222)
            {
            	gl.glDisable(GL10.GL_CULL_FACE);
            }
        }
        // Applies a cube option change once, then clears the flag. Unlike onSurfaceCreated, this
        // path also turns depth testing back on and blending off when SEE_THRU is false. SEE_THRU
        // is not cleared first, so with the option on and a type other than 222 or 333 it keeps
        // its earlier value.
        if(ChangeCubeOption == true)
        {
        	if(AnimationTypeforRender == 222 || (AnimationTypeforRender == 333 && CubeOptionRender == true))
        	{
        		SEE_THRU = true;
        	}
        	if(CubeOptionRender == false) {
        		SEE_THRU = false;
        	}

        	if(SEE_THRU)
        	{
        		gl.glDisable(GL10.GL_DEPTH_TEST);			
    	        gl.glEnable(GL10.GL_BLEND);
    	        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
        	}
        	if (!SEE_THRU) 
        	{
        		gl.glEnable(GL10.GL_DEPTH_TEST);	
        		gl.glDisable(GL10.GL_BLEND);
        	}        	
        	ChangeCubeOption = false;
        }
        
    }
    
	/**
	 * Binds the texture of the next picture to GL_TEXTURE_2D, and the later draws use it. Order 11
	 * picks at random and order 12 goes through the pictures in turn. Any other value binds
	 * nothing and leaves the current texture bound.
	 */
	private void bindPics(GL10 gl) {
		// random/multi pics
		if (ImageDisplayOrder == 11) {
			// nextInt(n) returns 0 to n-1, so nextInt(12) covers all twelve. Each disabled picture
			// counted down from pic12 narrows the range by one. For example, with pic12 and pic11
			// off, nextInt(10) picks among pic1 to pic10.
			RandomPic = Random.nextInt(12);

			if (!pic12) {
				RandomPic = Random.nextInt(11);
				if (!pic11) {
					RandomPic = Random.nextInt(10);
					if (!pic10) {
						RandomPic = Random.nextInt(9);
						if (!pic9) {
							RandomPic = Random.nextInt(8);
							if (!pic8) {
								RandomPic = Random.nextInt(7);
								if (!pic7) {
									RandomPic = Random.nextInt(6);
									if (!pic6) {
										RandomPic = Random.nextInt(5);
										if (!pic5) {
											RandomPic = Random.nextInt(4);
										}
									}
								}
							}
						}
					}
				}
			} 
			// The case of a disabled picture falls through to the next case, so the next enabled
			// picture after it is bound. For example, RandomPic 3 with pic4 off and pic5 on binds
			// texName[4]. If no later picture is enabled, the texture already bound stays.
			switch (RandomPic) {
			case 0:
				if (pic1) {
					gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[0]);
					break;
				}
				
			case 1:
				if (pic2) {
					gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[1]);
					break;
				}
				
			case 2:
				if (pic3) {
					gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[2]);
					break;
				}
			case 3:
				if (pic4) {
					gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[3]);
					break;
				}
				
			case 4:
				if (pic5) {
					gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[4]);
					break;
				}
			case 5:
				if (pic6) {
					gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[5]);
					break;
				}
			case 6:
				if (pic7) {
					gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[6]);
					break;
				}
			
			case 7:
				if (pic8) {
					gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[7]);
					break;
				}
				
			case 8:
				if (pic9) {
					gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[8]);
					break;
				}
			
			case 9:
				if (pic10) {
					gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[9]);
					break;
				}
			
			case 10:
				if (pic11) {
					gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[10]);
					break;
				}
				
			case 11:
				if (pic12) {
					gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[11]);
					break;
				}
			}

		}
		// Sequential order: the checks skip disabled pictures in ascending order, so one call can
		// pass several in a row. With PicInt 3 and pic4 and pic5 off, the index moves to 5, pic6
		// is bound, and PicInt ends at 6.
		if (ImageDisplayOrder == 12) {
			int MaxPics = 11;
			if(!pic1 && PicInt == 0)
			{
				PicInt++;
			}
			if(!pic2 && PicInt == 1)
			{
				PicInt++;
			}
			if(!pic3 && PicInt == 2)
			{
				PicInt++;
			}
			if(!pic4 && PicInt == 3)
			{
				PicInt++;
			}
			if(!pic5 && PicInt == 4)
			{
				PicInt++;
			}
			if(!pic6 && PicInt == 5)
			{
				PicInt++;
			}
			if(!pic7 && PicInt == 6)
			{
				PicInt++;
			}
			if(!pic8 && PicInt == 7)
			{
				PicInt++;
			}
			if(!pic9 && PicInt == 8)
			{
				PicInt++;
			}
			if(!pic10 && PicInt == 9)
			{
				PicInt++;
			}
			if(!pic11 && PicInt == 10)
			{
				PicInt++;
			}
			if(!pic12 && PicInt == 11)
			{
				PicInt++;
			}
			// Going past pic12 wraps the index to 0. The pic1 check has already run by then, so a
			// disabled pic1 is handled by the switch falling through to the next enabled picture.
			if(PicInt > MaxPics)
			{
				PicInt = 0;
			}
			// With every picture disabled, pic1 is still bound, so the draw always has a texture.
			if(!pic1 && !pic2 && !pic3 && !pic4 && !pic5 && !pic6 && !pic7 && !pic8 && !pic9 && !pic10 && !pic11 && !pic12)
			{
				gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[0]);
			}
			else
			{
				// Disabled cases fall through to the next enabled picture, as in random order.
				switch (PicInt) {
				case 0:

					if (pic1) {
						gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[0]);
						break;
					}
				case 1:

					if (pic2) {
						gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[1]);
						break;
					}

				case 2:

					if (pic3) {
						gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[2]);
						break;
					}

				case 3:

					if (pic4) {
						gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[3]);
						break;
					}
				case 4:

					if (pic5) {
						gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[4]);
						break;
					}
				case 5:

					if (pic6) {
						gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[5]);
						break;
					}
				case 6:

					if (pic7) {
						gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[6]);
						break;
					}

				case 7:

					if (pic8) {
						gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[7]);
						break;
					}

				case 8:

					if (pic9) {
						gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[8]);
						break;
					}

				case 9:

					if (pic10) {
						gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[9]);
						break;
					}

				case 10:

					if (pic11) {
						gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[10]);
						break;
					}

				case 11:
					if (pic12) {
						gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[11]);
						break;
					}

				}
			}
			// Moves one step on from the index the checks settled on, so the next call starts
			// there.
			PicInt++;
			if(PicInt > MaxPics)
			{
				PicInt = 0;
			}

		}
	}
    
    /**
     * Stores the offset negated, so the scene moves opposite to it; onDrawFrame applies half of
     * the stored value.
     */
    public void setParallax(float xOffset)
    {
    	this.xOffset = -xOffset;
    }
    /**
     * Sets both phase lengths in milliseconds. The phase limits are read on every frame, so the
     * running cycle changes at once: at picElapsed 30000, a new value of 5000 makes 4 * 5000 =
     * 20000, and the cycle ends on the next frame.
     */
    public void setAnimationSpeed(float animation_speed)
    {
    	TimeVariable = animation_speed;
    	TimeVariableTouch = animation_speed;
    }
    /**
     * Records the type and cube option and raises the change flags that onDrawFrame acts on, since
     * only the renderer callbacks hold the GL handle. The SEE_THRU checks here read
     * CubeOptionRender before it takes the new value at the end.
     */
    public void setAnimationType(int animation_type, boolean cubeoption1)
    {
    	if(animation_type != AnimationTypeforRender) {
    		ChangeAnimationType = true;
    	}
    	AnimationTypeforRender = animation_type;
    	if(CubeOptionRender!= cubeoption1) {
    		ChangeCubeOption = true;
    	}
    	if(AnimationTypeforRender == 222 && CubeOptionRender == true)
    	{
    		SEE_THRU = true;
    	}
    	if(CubeOptionRender == false) {
    		SEE_THRU = false;
    	}
    	CubeOptionRender = cubeoption1;
    }
    /**
     * Degrees per second for the two cube spins, where 1 turns a spin off. The angle uses total
     * elapsed time, so a new rate moves the cube to a new angle at once rather than continuing
     * from the current one.
     */
    public void setCubeMovements(float Xmovement, float Ymovement)
    {
    	CubeMovementX = Xmovement;
    	CubeMovementY = Ymovement;
    }
    /**
     * The value decides what binds pictures: 1000 means the end of each cycle, anything else the
     * transitionElapsed timer. In end-of-cycle mode transitionElapsed keeps growing, so switching
     * to a timer value after a while binds a new picture on the next frame.
     */
    public void setImageTransitionSpeed(long TransitionSpeed)
    {
    	ImageTransitionSetting = TransitionSpeed;
    }
    /**
     * Only sets a flag; onDrawFrame starts the spin on its next frame.
     */
    public void isPressed(float mTouchX, float mTouchY) {
    	TouchAnimation = true;
    }
	/**
	 * Read on every frame by the switch in onDrawFrame. picElapsed is kept, so the new motion
	 * picks up at the current point of the cycle.
	 */
	public void setImageMovementSetting(int setImageMovementSetting) {
		ImageMovementSetting = setImageMovementSetting;		
	}
	/**
	 * 11 picks at random and 12 goes in turn; the new order applies from the next bindPics call.
	 */
	public void setImageDisplayOrderSetting(int ImageOrder) {
		ImageDisplayOrder = ImageOrder;		
	}
	/**
	 * Keeps the cube base at the setting divided by 4.8, so 0.48 gives 0.1. MaxZZoom uses the new
	 * value only from the next setMasters, while setting 5 uses it on the next frame.
	 */
	public void setZoomFactorSetting(float ZoomFactor) {
		ZoomFactorSetting = ZoomFactor;
		ZoomFactorForSolidCube = ZoomFactorSetting/4.8f;
	}
	/**
	 * Takes effect the next time textures are decoded, in onSurfaceCreated or ReloadTextures,
	 * since the decode options are built there.
	 */
	public void setImageResolutionSetting(int setImageResolutionSetting) {
		ImageResolutionSetting = setImageResolutionSetting;		
	}
	/**
	 * The projection shift and the picture rotation change on the next frame; MaxZZoom keeps its
	 * old range until the next setMasters.
	 */
	public void setOrientation(int orientation) {
		orientationX = orientation;
	}
	public int getRes() {
		return ImageResolutionSetting;
	}
	/**
	 * Replaces all twelve flags at once; bindPics reads them on its next call.
	 */
	public void setImagePics(boolean pic1, boolean pic2, boolean pic3, boolean pic4, boolean pic5, boolean pic6, boolean pic7, boolean pic8, boolean pic9, boolean pic10, boolean pic11, boolean pic12)
	{
		this.pic1 = pic1;
		this.pic2 = pic2;
		this.pic3 = pic3;
		this.pic4 = pic4;
		this.pic5 = pic5;
		this.pic6 = pic6;
		this.pic7 = pic7;
		this.pic8 = pic8;
		this.pic9 = pic9;
		this.pic10 = pic10;
		this.pic11 = pic11;
		this.pic12 = pic12;
	}
	/**
	 * Rebuilds all twelve textures in the current context and binds a picture at the end. Its GL
	 * calls need the context of this renderer to be current.
	 */
	public void ReloadTextures(GL10 gl)
	{
		// A local SEE_THRU: the field keeps its value, and only the GL state is set here.
		boolean SEE_THRU = false;
    	if(AnimationTypeforRender == 222 || (AnimationTypeforRender == 333 && CubeOptionRender == true))
    	{
    		SEE_THRU = true;
    	}
    	if(CubeOptionRender == false) {
    		SEE_THRU = false;
    	}

    	if(SEE_THRU)
    	{
    		gl.glDisable(GL10.GL_DEPTH_TEST);			
	        gl.glEnable(GL10.GL_BLEND);
	        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
    	}

        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glEnable(GL10.GL_TEXTURE_2D);

	     // The context is the same, so the old textures are freed before their names are replaced.
	     gl.glDeleteTextures(13, texName, 0);
	     gl.glGenTextures(13, texName, 0);
	     
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[0]); 
        //Create Linear Filtered Texture
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);

        
 	   BitmapFactory.Options options = new BitmapFactory.Options();
 	   options.inScaled = false;
	   // Same halving as in onSurfaceCreated, so a resolution change shows once this reload runs.
	   if(ImageResolutionSetting == 20)
	   {
		   options.inSampleSize = 2;
	   }

 	   options.inPurgeable = true;
 	   options.inInputShareable = true;
       //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
       bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic1, options);

       GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
       bmp.recycle();
       
       gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[1]); 
       //Create Linear Filtered Texture
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
     //Set the texture mode to modulate
       gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

       
      //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
       bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic2, options);
       GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
       bmp.recycle();
       
       gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[2]);
       //Create Linear Filtered Texture
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
     //Set the texture mode to modulate
       gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

       
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
       bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic3, options);
       GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
       bmp.recycle();
       
       gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[3]); 
       //Create Linear Filtered Texture
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
    

    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
       bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic4, options);
       GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
       bmp.recycle();
       
       gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[4]); 
       //Create Linear Filtered Texture
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
     
     
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
       bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic5, options);
       GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
       bmp.recycle();
       
       gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[5]); 
       //Create Linear Filtered Texture
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
     
     
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
       bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic6, options);
       GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);

       gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[6]); 
       bmp.recycle();
       //Create Linear Filtered Texture
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
       gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
    
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
      bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic7, options);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
      
      gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[7]);
      bmp.recycle();
      //Create Linear Filtered Texture
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
      
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
      bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic8, options);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
      bmp.recycle();
      gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[8]);
      //Create Linear Filtered Texture
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
    
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
      bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic9, options);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
      bmp.recycle();
      gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[9]);
      //Create Linear Filtered Texture
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
    
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
      bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic10, options);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
      bmp.recycle();
      
      gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[10]);
      //Create Linear Filtered Texture
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
    
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
      bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic11, options);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
      bmp.recycle();
      
      gl.glBindTexture(GL10.GL_TEXTURE_2D, texName[11]);
      //Create Linear Filtered Texture
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
      gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
      
    //Use resource to get input stream and a bitmap, bind our texture to "texture" and use the bitap
      bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic12, options);
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
      bmp.recycle();
      gl.glEnable(GL10.GL_TEXTURE_2D);
      bmp.recycle();
	  // Binds a picture right away in both transition modes, whereas onSurfaceCreated does so only
	  // in end-of-cycle mode.
	  bindPics(gl); 
	}

}
