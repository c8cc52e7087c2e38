/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Makes regions the size of an image in the assets, read from the image itself. */
public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final AssetManager pAssetManager,
			final String pAssetPath) {
		final BitmapFactory.Options options = readBounds(pAtlas, pAssetManager, pAssetPath);
		// Every region here sits at the atlas origin, while in AndEngine the builder places each
		// image when build is called.
		return new TextureRegion(pAtlas, 0, 0, options.outWidth, options.outHeight);
	}

	public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pAtlas,
			final AssetManager pAssetManager, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		final BitmapFactory.Options options = readBounds(pAtlas, pAssetManager, pAssetPath);
		return TiledTextureRegion.create(pAtlas, 0, 0, options.outWidth, options.outHeight, pTileColumns, pTileRows, false);
	}

	private static BitmapFactory.Options readBounds(final BuildableBitmapTextureAtlas pAtlas, final AssetManager pAssetManager,
			final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
		pAtlas.addAsset(pAssetPath);
		return options;
	}
}
