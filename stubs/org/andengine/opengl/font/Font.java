/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/** A typeface at a size; it measures text with Android's Paint. */
public class Font {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Font(final Typeface pTypeface, final float pSize, final int pColor) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setColor(pColor);
	}

	/** Puts the glyphs on a texture; the stand-in draws nothing. */
	public void load() {
	}

	/**
	 * This stub returns the text size, while AndEngine uses the font metrics' ascent plus descent.
	 */
	public float getLineHeight() {
		return mPaint.getTextSize();
	}

	public float measureText(final String pText) {
		return mPaint.measureText(pText);
	}
}
