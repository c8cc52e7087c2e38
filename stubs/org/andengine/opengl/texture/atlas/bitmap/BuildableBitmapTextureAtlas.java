/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

/** Records the images added to it; building fails only when none was added. */
public class BuildableBitmapTextureAtlas extends Texture {
	private final List<String> mAssetPaths = new ArrayList<String>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight);
	}

	void addAsset(final String pAssetPath) {
		mAssetPaths.add(pAssetPath);
	}

	/**
	 * Images are never fitted to the atlas size, so there is no lack-of-space failure as in
	 * AndEngine.
	 */
	public void build(final ITextureAtlasBuilder<?, ?> pTextureAtlasBuilder)
			throws ITextureAtlasBuilder.TextureAtlasBuilderException {
		if (mAssetPaths.isEmpty())
			throw new ITextureAtlasBuilder.TextureAtlasBuilderException("Nothing to build.");
	}
}
