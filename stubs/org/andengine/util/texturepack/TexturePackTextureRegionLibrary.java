/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.util.texturepack;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {
	/**
	 * Regions are indexed by id only, while AndEngine's library also maps them by source name.
	 */
	private final HashMap<Integer, TexturePackTextureRegion> mIDMapping = new HashMap<Integer, TexturePackTextureRegion>();

	public void put(final TexturePackTextureRegion pTexturePackTextureRegion) {
		mIDMapping.put(pTexturePackTextureRegion.getID(), pTexturePackTextureRegion);
	}

	public TexturePackTextureRegion get(final int pID) {
		return mIDMapping.get(pID);
	}

	public HashMap<Integer, TexturePackTextureRegion> getIDMapping() {
		return mIDMapping;
	}
}
