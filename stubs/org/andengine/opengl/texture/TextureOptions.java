/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.opengl.texture;

public class TextureOptions {
	/**
	 * Holds no filter settings.
	 */
	public static final TextureOptions BILINEAR = new TextureOptions();
}
