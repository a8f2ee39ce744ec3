package com.renvolin.craftworldlivewallpaper;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * The cube: corners at ±1 and the whole picture upright on each of its six faces. Each face is a
 * triangle strip of bottom left, bottom right, top left and top right as seen from outside, so the
 * faces wind counter-clockwise from outside and GL_CULL_FACE hides the back ones.
 */
public class GLCube {
	private final FloatBuffer vertexBuffer;
	private final FloatBuffer textureBuffer;

	private static final float[] vertices = {
		// front (+z)
		-1, -1,  1,   1, -1,  1,  -1,  1,  1,   1,  1,  1,
		// back (-z)
		 1, -1, -1,  -1, -1, -1,   1,  1, -1,  -1,  1, -1,
		// right (+x)
		 1, -1,  1,   1, -1, -1,   1,  1,  1,   1,  1, -1,
		// left (-x)
		-1, -1, -1,  -1, -1,  1,  -1,  1, -1,  -1,  1,  1,
		// top (+y), its top edge at -z
		-1,  1,  1,   1,  1,  1,  -1,  1, -1,   1,  1, -1,
		// bottom (-y), its top edge at +z
		-1, -1, -1,   1, -1, -1,  -1, -1,  1,   1, -1,  1
	};

	public GLCube() {
		vertexBuffer = GLSlide.toBuffer(vertices);
		float[] texture = new float[6 * GLSlide.texture.length];
		for (int face = 0; face < 6; face++) {
			System.arraycopy(GLSlide.texture, 0, texture, face * GLSlide.texture.length, GLSlide.texture.length);
		}
		textureBuffer = GLSlide.toBuffer(texture);
	}

	public void draw(GL10 gl) {
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		for (int face = 0; face < 6; face++) {
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, face * 4, 4);
		}
	}
}
