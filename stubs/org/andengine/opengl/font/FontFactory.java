/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public class FontFactory {
	/**
	 * Ignores both managers and the texture size, and makes no texture.
	 */
	public static Font create(final FontManager pFontManager, final TextureManager pTextureManager, final int pTextureWidth,
			final int pTextureHeight, final Typeface pTypeface, final float pSize, final int pColor) {
		return new Font(pTypeface, pSize, pColor);
	}
}
