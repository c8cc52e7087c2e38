/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.opengl.texture;

/** A texture of a size; loading only records it with the texture manager. */
public class Texture implements ITexture {
	private final TextureManager mTextureManager;
	private final int mWidth, mHeight;

	public Texture(final TextureManager pTextureManager, final int pWidth, final int pHeight) {
		mTextureManager = pTextureManager;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public int getWidth() {
		return mWidth;
	}

	@Override
	public int getHeight() {
		return mHeight;
	}

	@Override
	public void load() {
		mTextureManager.loadTexture(this);
	}

	@Override
	public void unload() {
		mTextureManager.unloadTexture(this);
	}

	/**
	 * True as soon as load is called, while AndEngine reports it only once the texture reaches the
	 * GPU.
	 */
	@Override
	public boolean isLoadedToHardware() {
		return mTextureManager.isTextureLoaded(this);
	}
}
