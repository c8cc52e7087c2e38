/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** A rectangle of a texture; a rotated one is stored turned by 90 degrees, so its sides swap. */
public class TextureRegion implements ITextureRegion {
	private final ITexture mTexture;
	private final float mTextureX, mTextureY, mWidth, mHeight;
	private final boolean mRotated;

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pWidth,
			final float pHeight) {
		this(pTexture, pTextureX, pTextureY, pWidth, pHeight, false);
	}

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pWidth,
			final float pHeight, final boolean pRotated) {
		mTexture = pTexture;
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mWidth = pWidth;
		mHeight = pHeight;
		mRotated = pRotated;
	}

	@Override
	public ITexture getTexture() {
		return mTexture;
	}

	@Override
	public float getTextureX() {
		return mTextureX;
	}

	@Override
	public float getTextureY() {
		return mTextureY;
	}

	@Override
	public float getWidth() {
		return mRotated ? mHeight : mWidth;
	}

	@Override
	public float getHeight() {
		return mRotated ? mWidth : mHeight;
	}

	@Override
	public boolean isRotated() {
		return mRotated;
	}
}
