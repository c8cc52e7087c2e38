/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.util.texturepack;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.texturepack.exception.TexturePackParseException;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a texture pack's XML from the assets: a texture element (file, width, height) holding one
 * textureregion element per region (id, x, y, width, height, rotated).
 */
public class TexturePackLoader {
	private final AssetManager mAssetManager;
	private final TextureManager mTextureManager;

	public TexturePackLoader(final AssetManager pAssetManager, final TextureManager pTextureManager) {
		mAssetManager = pAssetManager;
		mTextureManager = pTextureManager;
	}

	public TexturePack loadFromAsset(final String pAssetPath, final String pAssetBasePath) throws TexturePackParseException {
		final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		final Texture[] texture = new Texture[1];
		final String[] textureFile = new String[1];
		try (InputStream in = mAssetManager.open(pAssetPath)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(final String pUri, final String pLocalName, final String pQualifiedName,
						final Attributes pAttributes) {
					if (pQualifiedName.equals("texture")) {
						// Only width and height are read here, while AndEngine's parser also reads
						// the filter, wrap and pixel-format attributes and loads the image as a
						// bitmap texture.
						texture[0] = new Texture(mTextureManager, integer(pAttributes, "width"), integer(pAttributes, "height"));
						textureFile[0] = pAttributes.getValue("file");
					} else if (pQualifiedName.equals("textureregion")) {
						library.put(new TexturePackTextureRegion(texture[0], integer(pAttributes, "x"), integer(pAttributes, "y"),
								integer(pAttributes, "width"), integer(pAttributes, "height"), integer(pAttributes, "id"),
								Boolean.parseBoolean(pAttributes.getValue("rotated"))));
					}
				}
			});
			// The texture's image must be there, though the stand-in draws nothing from it.
			mAssetManager.open(pAssetBasePath + textureFile[0]).close();
		} catch (final Exception e) {
			throw new TexturePackParseException("Failed parsing texture pack " + pAssetPath, e);
		}
		return new TexturePack(texture[0], library);
	}

	private static int integer(final Attributes pAttributes, final String pName) {
		return Integer.parseInt(pAttributes.getValue(pName));
	}
}
