/*
 * Holds a single instance that is filled in two steps: prepareManager stores the engine, activity,
 * camera and buffer manager, and loadResources, which needs all four, builds the textures, the
 * font and the SoundHelper. Scenes read the public fields directly. Each pack is a TexturesFactory
 * loaded from its XML file. The single images and the small strips are placed on 1024-pixel
 * atlases, which are built and loaded straight away.
 */
package com.pellatra.defender.fruit.monster.manager;

import android.graphics.Color;
import android.graphics.Typeface;

import com.pellatra.defender.fruit.monster.MainGame;
import com.pellatra.defender.fruit.monster.extras.SoundHelper;
import com.pellatra.defender.fruit.monster.texturefactory.TexturesFactory;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Holds what every scene shares: the engine, activity, camera, font, sounds, the six texture packs
 * (ids in MenuStatic, ItemStatic, CayTraiStatic, QuaiVatStatic, VuKhiStatic, PhaoHoaStatic) and the
 * single images, all loaded once at start.
 */
public class ResourcesManager {

	/**
	 * Created when the class loads; its fields stay null until prepareManager and loadResources
	 * run.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public MainGame activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	public Font font;
	public SoundHelper soundHelper;

	public TexturesFactory menuFactory, itemFactory, cayFactory, quaivatFactory, vukhiFactory, phaohoaFactory;

	public ITextureRegion menu_background_region, select_level_background_region, game_background_region,
			back_button_region;
	// cuaRegion: tile 0 an unlocked level box, tile 1 a locked one. hdRegion: the intros of levels 1
	// and 3.
	public ITiledTextureRegion cuaRegion, vunoRegion, hdRegion;

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	public static void prepareManager(Engine engine, MainGame activity, Camera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public void loadResources() {
		menuFactory = loadFactory("menu.xml");
		itemFactory = loadFactory("item.xml");
		cayFactory = loadFactory("cay.xml");
		quaivatFactory = loadFactory("quaivat.xml");
		vukhiFactory = loadFactory("vukhi.xml");
		phaohoaFactory = loadFactory("phaohoa.xml");

		// The packs have set the folder for this screen size, which the images below come from.
		menu_background_region = loadImage("menu_background.png");
		select_level_background_region = loadImage("select_level_background.png");
		game_background_region = loadImage("game_background.png");

		// One shared atlas holds the back button and the three strips, so together they must fit
		// on 1024 x 1024.
		String dir = TexturesFactory.SPRITESHEET_DIR;
		BuildableBitmapTextureAtlas atlas = newAtlas();
		back_button_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity.getAssets(),
				dir + "back_button.png");
		// Tiled 2 x 1: the image is split into two equal columns.
		cuaRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, activity.getAssets(), dir + "cua.png",
				2, 1);
		// Nine equal frames in one row.
		vunoRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, activity.getAssets(),
				dir + "vuno.png", 9, 1);
		hdRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, activity.getAssets(), dir + "hd.png",
				2, 1);
		// Regions become usable only once their atlas is built and loaded, so the build comes
		// after every region has been placed.
		buildAtlas(atlas);

		// A 256 x 256 font texture in white bold, size 16 on a small screen and 32 otherwise, to
		// match the halved camera.
		font = FontFactory.create(engine.getFontManager(), engine.getTextureManager(), 256, 256,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), MainGame.isSmallScreen ? 16 : 32, Color.WHITE);
		font.load();

		// No audio is read here; SoundHelper loads each file on its first play.
		soundHelper = new SoundHelper(engine, activity);
	}

	private TexturesFactory loadFactory(String filename) {
		TexturesFactory factory = new TexturesFactory();
		factory.loadSpritesheet(engine, activity, filename);
		return factory;
	}

	// A full-screen image takes an atlas of its own.
	private ITextureRegion loadImage(String filename) {
		BuildableBitmapTextureAtlas atlas = newAtlas();
		ITextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity.getAssets(),
				TexturesFactory.SPRITESHEET_DIR + filename);
		buildAtlas(atlas);
		return region;
	}

	private BuildableBitmapTextureAtlas newAtlas() {
		// BILINEAR filtering smooths images that the camera scales.
		return new BuildableBitmapTextureAtlas(activity.getTextureManager(), MainGame.SIZE_IMAGE, MainGame.SIZE_IMAGE,
				TextureOptions.BILINEAR);
	}

	private void buildAtlas(BuildableBitmapTextureAtlas atlas) {
		try {
			// Packs with no border spacing, 1 pixel of spacing between images and no padding.
			atlas.build(new BlackPawnTextureAtlasBuilder<>(0, 1, 0));
			atlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
	}
}
