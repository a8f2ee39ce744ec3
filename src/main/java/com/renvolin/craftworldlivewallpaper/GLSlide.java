package com.renvolin.craftworldlivewallpaper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * The flat slide: one square with corners at (±1, ±1, 0), facing +z, with the whole picture on it
 * upright. GLRenderer has enabled both client arrays and bound the texture before draw.
 */
public class GLSlide {
	private final FloatBuffer vertexBuffer;
	private final FloatBuffer textureBuffer;

	// Bottom left, bottom right, top left, top right: one counter-clockwise triangle strip.
	private static final float[] vertices = {
		-1.0f, -1.0f, 0.0f,
		 1.0f, -1.0f, 0.0f,
		-1.0f,  1.0f, 0.0f,
		 1.0f,  1.0f, 0.0f
	};
	// Texture coordinate (0,0) is the picture's top left, as GLUtils uploads bitmaps.
	static final float[] texture = {
		0.0f, 1.0f,
		1.0f, 1.0f,
		0.0f, 0.0f,
		1.0f, 0.0f
	};

	public GLSlide() {
		vertexBuffer = toBuffer(vertices);
		textureBuffer = toBuffer(texture);
	}

	/**
	 * A direct buffer in native order, as the GL pointers need.
	 */
	static FloatBuffer toBuffer(float[] values) {
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(values).position(0);
		return buffer;
	}

	public void draw(GL10 gl) {
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}
}
