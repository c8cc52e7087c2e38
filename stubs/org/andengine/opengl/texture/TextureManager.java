/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

/** Records which textures are loaded. */
public class TextureManager {
	private final Set<ITexture> mTexturesLoaded = new HashSet<ITexture>();

	/**
	 * Records only, while AndEngine also uploads queued textures on the GL thread.
	 */
	public void loadTexture(final ITexture pTexture) {
		mTexturesLoaded.add(pTexture);
	}

	public void unloadTexture(final ITexture pTexture) {
		mTexturesLoaded.remove(pTexture);
	}

	public boolean isTextureLoaded(final ITexture pTexture) {
		return mTexturesLoaded.contains(pTexture);
	}
}
