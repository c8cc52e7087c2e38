/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.util.texturepack;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

/** A region of a texture pack, with the id the pack gives it. */
public class TexturePackTextureRegion extends TextureRegion {
	private final int mID;

	/**
	 * Only the id is kept, while AndEngine's region also keeps its source name, trim flag and
	 * source offsets.
	 */
	public TexturePackTextureRegion(final ITexture pTexture, final int pX, final int pY, final int pWidth, final int pHeight,
			final int pID, final boolean pRotated) {
		super(pTexture, pX, pY, pWidth, pHeight, pRotated);
		mID = pID;
	}

	public int getID() {
		return mID;
	}
}
