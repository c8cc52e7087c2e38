/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final ITexture mTexture;
	private final ITextureRegion[] mTextureRegions;

	public TiledTextureRegion(final ITexture pTexture, final ITextureRegion... pTextureRegions) {
		mTexture = pTexture;
		mTextureRegions = pTextureRegions;
	}

	/** Splits a rectangle of the texture into columns x rows tiles, row by row. */
	public static TiledTextureRegion create(final ITexture pTexture, final int pTextureX, final int pTextureY,
			final int pTextureWidth, final int pTextureHeight, final int pTileColumns, final int pTileRows,
			final boolean pRotated) {
		final ITextureRegion[] tiles = new ITextureRegion[pTileColumns * pTileRows];
		final int tileWidth = pTextureWidth / pTileColumns;
		final int tileHeight = pTextureHeight / pTileRows;
		for (int row = 0; row < pTileRows; row++)
			for (int column = 0; column < pTileColumns; column++)
				tiles[row * pTileColumns + column] = new TextureRegion(pTexture, pTextureX + column * tileWidth,
						pTextureY + row * tileHeight, tileWidth, tileHeight, pRotated);
		return new TiledTextureRegion(pTexture, tiles);
	}

	@Override
	public int getTileCount() {
		return mTextureRegions.length;
	}

	@Override
	public ITextureRegion getTextureRegion(final int pTileIndex) {
		return mTextureRegions[pTileIndex];
	}

	@Override
	public ITexture getTexture() {
		return mTexture;
	}

	@Override
	public float getTextureX() {
		return mTextureRegions[0].getTextureX();
	}

	@Override
	public float getTextureY() {
		return mTextureRegions[0].getTextureY();
	}

	/**
	 * Always uses tile 0 here, while AndEngine's region keeps a current tile index and reports
	 * that tile.
	 */
	@Override
	public float getWidth() {
		return mTextureRegions[0].getWidth();
	}

	@Override
	public float getHeight() {
		return mTextureRegions[0].getHeight();
	}

	@Override
	public boolean isRotated() {
		return mTextureRegions[0].isRotated();
	}
}
