/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A line of text, as wide as the font measures it and one line high. */
public class Text extends RectangularShape {
	private final Font mFont;
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, pFont.getLineHeight());
		mFont = pFont;
		setText(pText);
	}

	public CharSequence getText() {
		return mText;
	}

	/**
	 * AndEngine throws for text longer than the length fixed at creation; this stub accepts any
	 * length.
	 */
	public void setText(final CharSequence pText) {
		mText = pText;
		mWidth = mFont.measureText(pText.toString());
	}
}
