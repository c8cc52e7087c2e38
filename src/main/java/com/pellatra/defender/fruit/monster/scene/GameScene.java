/*
 * Runs one level of a row-based defence game on an AndEngine scene, with five rows of eight cells,
 * a money counter and card strip on a HUD, a per-row spawn timer and end popups. createScene fixes
 * the sizes and starting money, then builds the background rows, the HUD cards and the level's map
 * in that order, since each step reads fields the one before filled. Touches reach
 * onSceneTouchEvent, which hands the static CardPlant.card selection to placePlant for ids up to 5
 * or to useWeapon otherwise. Both spend total_money and call setTextMoney, which retints the cards
 * through checkMoney. nextRound, setGameOver and clearQuaiVat are public entry points that advance
 * rounds, end the game or fire a row's bomb.
 */
package com.pellatra.defender.fruit.monster.scene;

import com.pellatra.defender.fruit.monster.MainGame;
import com.pellatra.defender.fruit.monster.base.BaseScene;
import com.pellatra.defender.fruit.monster.extras.Map;
import com.pellatra.defender.fruit.monster.manager.ResourcesManager;
import com.pellatra.defender.fruit.monster.manager.SceneManager;
import com.pellatra.defender.fruit.monster.object.Boss;
import com.pellatra.defender.fruit.monster.object.CardPlant;
import com.pellatra.defender.fruit.monster.object.EndGame;
import com.pellatra.defender.fruit.monster.object.InfoRound;
import com.pellatra.defender.fruit.monster.object.ManagerConstants;
import com.pellatra.defender.fruit.monster.object.PauseGame;
import com.pellatra.defender.fruit.monster.object.Plant;
import com.pellatra.defender.fruit.monster.object.PlantPool;
import com.pellatra.defender.fruit.monster.object.QuaiVat;
import com.pellatra.defender.fruit.monster.object.QuaiVatPool;
import com.pellatra.defender.fruit.monster.object.VuKhi;
import com.pellatra.defender.fruit.monster.object.VuKhiPool;
import com.pellatra.defender.fruit.monster.texturefactory.CayTraiStatic;
import com.pellatra.defender.fruit.monster.texturefactory.ItemStatic;
import com.pellatra.defender.fruit.monster.texturefactory.MenuStatic;
import com.pellatra.defender.fruit.monster.texturefactory.PhaoHoaStatic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;

public class GameScene extends BaseScene implements IOnSceneTouchListener {

	Sprite background;

	public int current_item_selected;
	public int num_heart;

	public int total_money;
	public int number_row, number_column, number_item;

	public List<AnimatedSprite> trai_cay_nos;

	/**
	 * Monsters on the field, one list per row and indexed like the map rows; spawning appends to a
	 * row's list and clearQuaiVat empties it.
	 */
	public List<QuaiVat> quaivats[];

	/**
	 * One cell's size, taken from the row bomb's image in createBackground; rows are laid 9/8 of
	 * this height apart.
	 */
	public float cell_heigh, cell_width;

	/**
	 * Planted cells as [row][column], five by eight; null marks a free cell, the only kind
	 * placePlant plants into.
	 */
	public Plant[][] samurais;

	private Sprite phan_bon;
	public Text txt_total_money;

	ButtonSprite btn_pause;
	AnimatedSprite btn_volumn;

	public List<CardPlant> cardPlants;
	/**
	 * Per-row count of spawn-timer ticks since the round began; spawning happens while it is
	 * between 1 and max_zombie, so the first tick of each round only waits.
	 */
	protected int[] count_zombie;

	/**
	 * Monster type per row for the current round, set by getMaxZombie; a row with no map entry
	 * keeps the type from an earlier round.
	 */
	public int[] type_zombie;
	private int[] max_zombie;
	public Map map;
	public InfoRound[] thong_tins;

	/**
	 * Row bombs not yet fired, starting at five; clearQuaiVat takes one.
	 */
	public int total_finalboom;

	// 0,0 toa do của vu no nơi không có cây khi phóng vũ khí
	public static int startX, startY;

	/**
	 * Sum of every row's monster count for the current round; getMaxZombie only adds to it, so
	 * nextRound zeroes it first.
	 */
	public int total_quaivat;
	public int number_zoombie_live;

	/**
	 * Static so it outlives this scene instance: nextRound raises it on a win and the next
	 * createScene passes it to map.init.
	 */
	public static int level;
	/**
	 * Zero-based index into each row's map entries; round max_round - 1 is the last.
	 */
	private int round;
	private int max_round;

	BuildableBitmapTextureAtlas backgroundWinTextureAtlas;
	BuildableBitmapTextureAtlas backgroundGameOverTextureAtlas;

	TextureRegion backgroundWinRegion;
	TextureRegion backgroundGameOverRegion;

	public MenuScene menuScene;
	public VuKhi vuKhi;

	/**
	 * Weapon card id (11 to 15) to its one reusable VuKhi; only unlocked weapons are added, and
	 * useWeapon replays the same instance on every use.
	 */
	HashMap<Integer, VuKhi> khoVuKhi;
	/**
	 * Repeating four-second spawn timer; removed with the other update handlers when the game
	 * ends.
	 */
	TimerHandler tao_quai_vat_round;

	public MenuScene pauseScene;

	private HUD gameHUD;
	/**
	 * Per-row bomb sprites and their explosions, built in createBackground; a row's bomb stays
	 * visible until clearQuaiVat fires it.
	 */
	public AnimatedSprite[] vu_nos;
	public Sprite[] final_boms;
	private TextureRegion bom_region;
	public Boss boss;
	boolean isPause;

	/**
	 * Each holds {level that unlocked it, highest unlocked id} for plants, weapons and monsters,
	 * as picked by checkNew.
	 */
	int[] check_plant, check_vukhi, check_quaivat;
	public Text text_num_heart;
	Sprite txt_level;

	@Override
	public void createScene() {
		startX = 0;
		startY = 80;

		// On a small screen both offsets halve, so the rows start 40 down instead of 80.
		if (MainGame.isSmallScreen) {
			startX /= 2;
			startY /= 2;
		}
		setOnSceneTouchListener(this);
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);

		// Row and column counts must be set before createBackground, which sizes its per-row
		// arrays from number_row.
		number_item = 4;
		total_money = 100;
		number_row = 5;
		number_column = 8;
		total_finalboom = 5;

		// CardPlant.card is static and would otherwise carry a selection over from an earlier
		// scene.
		CardPlant.card = null;

		createBackground();
		createHUD();

		// createZombie below reads this map through getMaxZombie, together with thong_tins from
		// createBackground, so it must come after both.
		map = new Map();
		map.init(level);
		max_round = map.max_round;

		samurais = new Plant[number_row][number_column];

		trai_cay_nos = new ArrayList<AnimatedSprite>();
		quaivats = new ArrayList[5];
		quaivats[0] = new ArrayList<QuaiVat>();
		quaivats[1] = new ArrayList<QuaiVat>();
		quaivats[2] = new ArrayList<QuaiVat>();
		quaivats[3] = new ArrayList<QuaiVat>();
		quaivats[4] = new ArrayList<QuaiVat>();

		max_zombie = new int[5];
		count_zombie = new int[5];
		type_zombie = new int[5];

		// On levels 0 and 2 spawning waits until the player taps the hd sprite away.
		if (level == 0 || level == 2)
			createHD();
		else
			createZombie();
	}

	Sprite hd;

	private void createHD() {
		// The region frame is 0 on level 0 and 1 otherwise; a touch-down posts the removal and the
		// start of spawning to the update thread, so the scene graph changes on the thread that
		// updates it.
		hd = new Sprite(0, 0, resourcesManager.hdRegion.getTextureRegion(level == 0 ? 0 : 1), vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().activity.runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							// Inside the Runnable these clear calls and detachSelf act on the hd
							// sprite, while createZombie and unregisterTouchArea resolve to the
							// scene.
							clearEntityModifiers();
							clearUpdateHandlers();
							detachSelf();
							createZombie();
							unregisterTouchArea(hd);
						}
					});
				}
				// Every touch on the sprite is reported as handled, whatever its action.
				return true;
			}
		};
		hd.setPosition(MainGame.CAMERA_WIDTH / 2 - hd.getWidth() / 2, MainGame.CAMERA_HEIGHT / 2 - hd.getHeight() / 2);
		// Grows from 0.3 to full size while turning once about its centre, both over two seconds.
		hd.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(2, 0.3f, 1), new RotationAtModifier(2, 0, 360,
				hd.getWidth() / 2, hd.getHeight() / 2)));

		registerTouchArea(hd);
		attachChild(hd);
	}

	@Override
	public void onBackKeyPressed() {
		// The HUD is set on the camera, not the scene, so it must be removed before leaving or it
		// would stay on screen.
		camera.setHUD(null);
		SceneManager.getInstance().loadSelectLevelScene(engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		// The end and pause popups' images are loaded for this scene only.
		if (backgroundWinTextureAtlas != null)
			backgroundWinTextureAtlas.unload();
		if (backgroundGameOverTextureAtlas != null)
			backgroundGameOverTextureAtlas.unload();
	}

	@Override
	public void createBackground() {
		// Dithering is enabled just before this sprite draws.
		Sprite background = new Sprite(0, 0, resourcesManager.game_background_region, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		attachChild(background);

		final_boms = new Sprite[number_row];
		vu_nos = new AnimatedSprite[number_row];

		// Rows are spaced 9/8 of the bomb image's height apart; e.g. an 80-pixel bomb with startY
		// 80 puts row 2 at y 80 + 2 * 90 = 260.
		bom_region = resourcesManager.cayFactory.getRegion(CayTraiStatic.CAY_BOM_CUOI_ID);
		for (int i = 0; i < number_row; i++) {
			Sprite qua_dua_hau = new Sprite(startX, startY + i * bom_region.getHeight() * 9 / 8, bom_region, vbom);
			final_boms[i] = qua_dua_hau;
			attachChild(qua_dua_hau);

			// The row's explosion starts hidden on its bomb at z index 10.
			AnimatedSprite vu_no = new AnimatedSprite(qua_dua_hau.getX(), qua_dua_hau.getY(),
					resourcesManager.vunoRegion, vbom);
			attachChild(vu_no);
			vu_no.setZIndex(10);
			vu_nos[i] = vu_no;
			vu_no.setVisible(false);
		}

		// Cells take the bomb's size, so the bomb column and the plant columns line up; placePlant
		// divides touch positions by these.
		cell_width = bom_region.getWidth();
		cell_heigh = bom_region.getHeight();

		thong_tins = new InfoRound[number_row];

		TextureRegion thong_tin_region = resourcesManager.itemFactory.getRegion(ItemStatic.THONG_TIN_ROUND_ID);
		for (int i = 0; i < number_row; i++) {
			InfoRound thong_tin = new InfoRound(0, 0, thong_tin_region, vbom, i);
			// Shrunk to two thirds, then pinned to the right edge on its row's line; z 12 draws it
			// above the explosions' 10.
			thong_tin.setWidth(thong_tin.getWidth() * 2 / 3);
			thong_tin.setHeight(thong_tin.getHeight() * 2 / 3);
			thong_tin.setPosition(MainGame.CAMERA_WIDTH - thong_tin.getWidth(), startY + i * cell_heigh * 9 / 8);
			attachChild(thong_tin);
			thong_tins[i] = thong_tin;
			registerTouchArea(thong_tin);
			thong_tin.setZIndex(12);
		}

		// Needed for the z indices set above to change the draw order.
		sortChildren();
	}

	private void createHUD() {
		gameHUD = new HUD();
		// Cards, money and pause button sit on the HUD so they stay fixed to the camera.
		camera.setHUD(gameHUD);

		phan_bon = new Sprite(10, 10, resourcesManager.itemFactory.getRegion(ItemStatic.PHAN_BON_ID), vbom);
		gameHUD.attachChild(phan_bon);
		// Until the first setTextMoney centres it, the text sits at the icon's left edge, a
		// quarter of its height down.
		txt_total_money = new Text(phan_bon.getX(), phan_bon.getY() + phan_bon.getHeight() / 4, resourcesManager.font,
				total_money + "", vbom);
		gameHUD.attachChild(txt_total_money);

		cardPlants = new ArrayList<CardPlant>();
		// Must run before the card loops, which read check_vukhi and check_plant.
		checkNew();

		khoVuKhi = new HashMap<Integer, VuKhi>();
		// Weapon cards take ids 11 to 15 with no cooldown time; each price comes from price_vukhi
		// at the id minus 11.
		for (int i = 11; i <= 15; i++) {

			CardPlant item_vukhi = new CardPlant(0, 0, resourcesManager.itemFactory.getRegion(i), vbom, i, 0,
					ManagerConstants.price_vukhi[i - 11], this);
			// Slot n is at (n + 1) times 9/8 of the money icon's width, n being the cards already
			// listed; locked cards are listed too, so each card keeps a fixed slot, e.g. weapons
			// take slots 1 to 5 and plant 1 takes slot 6.
			item_vukhi.setPosition(item_vukhi.getWidth() / 2 + (1 + cardPlants.size()) * phan_bon.getWidth() * 9 / 8,
					item_vukhi.getHeight() / 2);
			cardPlants.add(item_vukhi);
			// add new image
			Sprite txt_new = new Sprite(0, -item_vukhi.getHeight() / 2, resourcesManager.phaohoaFactory.getRegion(PhaoHoaStatic.NEW_TXT_ID),
					vbom);
			txt_new.setWidth(txt_new.getWidth() / 2);
			txt_new.setHeight(txt_new.getHeight() / 2);
			item_vukhi.attachChild(txt_new);
			// kiểm tra hiển thị hình new
			if (level == check_vukhi[0] && i == check_vukhi[1])
				txt_new.setVisible(true);
			else
				txt_new.setVisible(false);

			// Ids up to the highest unlocked one become visible and touchable and get a hidden
			// weapon sprite in the scene for useWeapon; locked cards are built but never attached.
			if (i <= check_vukhi[1]) {
				gameHUD.registerTouchArea(item_vukhi);
				gameHUD.attachChild(item_vukhi);

				VuKhi vukhi = VuKhiPool.createVuKhi(i, this);
				vukhi.setVisible(false);
				khoVuKhi.put(i, vukhi);
				attachChild(vukhi);
			}
		}

		// Plant cards take ids 1 to 5, which is how onSceneTouchEvent tells them from weapons.
		for (int i = 1; i <= 5; i++) {
			CardPlant item_cay = new CardPlant(0, 0, resourcesManager.itemFactory.getRegion(i), vbom, i,
					ManagerConstants.time_cay[i - 1], ManagerConstants.price_cay[i - 1], this);
			item_cay.setPosition(item_cay.getWidth() / 2 + (1 + cardPlants.size()) * phan_bon.getWidth() * 9 / 8,
					item_cay.getHeight() / 2);
			cardPlants.add(item_cay);
			// add new image
			Sprite txt_new = new Sprite(0, -item_cay.getHeight() / 2, resourcesManager.phaohoaFactory.getRegion(PhaoHoaStatic.NEW_TXT_ID),
					vbom);
			txt_new.setWidth(txt_new.getWidth() / 2);
			txt_new.setHeight(txt_new.getHeight() / 2);
			item_cay.attachChild(txt_new);
			// kiểm tra hiển thị hình new
			if (level == check_plant[0] && i == check_plant[1])
				txt_new.setVisible(true);
			else
				txt_new.setVisible(false);

			if (i <= check_plant[1]) {
				gameHUD.registerTouchArea(item_cay);
				gameHUD.attachChild(item_cay);
			}
		}
		// Tints the cards for the starting money.
		checkMoney();

		btn_pause = new ButtonSprite(0, 0, ResourcesManager.getInstance().menuFactory.getRegion(MenuStatic.MENUBTN_ID), vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// The pause menu is built on the first press and reused; it borrows the
					// game-over image, which setGameOver then finds already loaded.
					if (pauseScene == null) {
						pauseScene = new MenuScene(camera);
						pauseScene.setPosition(0, 0);
						if (backgroundGameOverTextureAtlas == null) {
							backgroundGameOverTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),
									MainGame.SIZE_IMAGE, MainGame.SIZE_IMAGE, TextureOptions.BILINEAR);

							backgroundGameOverRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
									backgroundGameOverTextureAtlas, activity.getAssets(), "gameover.png");
							try {
								backgroundGameOverTextureAtlas
										.build(new BlackPawnTextureAtlasBuilder<>(0, 1, 0));
								backgroundGameOverTextureAtlas.load();
							} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
								e.printStackTrace();
							}
						}
						PauseGame pausePopup = new PauseGame(0, 0, backgroundGameOverRegion, vbom, 0, GameScene.this,
								false);
						pausePopup.setMenuItem();
						pauseScene.setBackground(new SpriteBackground(pausePopup));
					}

					// Draw is not modal, so the level stays visible behind; updates and touches go
					// only to the pause menu while it is shown.
					setChildScene(pauseScene, false, true, true);
					isPause = true;

				}
				// Calling super keeps the button's own pressed-state handling.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		// Bottom right, clear of the money and the cards along the top.
		btn_pause.setPosition(MainGame.CAMERA_WIDTH - btn_pause.getWidth(), MainGame.CAMERA_HEIGHT - btn_pause.getHeight());
		gameHUD.attachChild(btn_pause);
		gameHUD.registerTouchArea(btn_pause);

		// A touch that starts on a HUD card stays bound to it through moves, even outside its
		// bounds.
		gameHUD.setTouchAreaBindingOnActionDownEnabled(true);
		gameHUD.setTouchAreaBindingOnActionMoveEnabled(true);

	}

	/**
	 * Each table row is {level, id}; the last row in table order whose level is at or below the
	 * current one wins, and no match leaves {0, 0}. E.g. rows {0,1}, {3,2}, {6,3} at level 4 give
	 * {3,2}.
	 */
	public void checkNew() {
		check_plant = new int[2];
		check_vukhi = new int[2];
		check_quaivat = new int[2];

		for (int i = 0; i < Map.cay_moi.length; i++) {
			if (level >= Map.cay_moi[i][0]) {
				check_plant[0] = Map.cay_moi[i][0];
				check_plant[1] = Map.cay_moi[i][1];
			}
		}

		for (int i = 0; i < Map.quaivat_moi.length; i++) {
			if (level >= Map.quaivat_moi[i][0]) {
				check_quaivat[0] = Map.quaivat_moi[i][0];
				check_quaivat[1] = Map.quaivat_moi[i][1];
			}
		}

		for (int i = 0; i < Map.vukhi_moi.length; i++) {
			if (level >= Map.vukhi_moi[i][0]) {
				check_vukhi[0] = Map.vukhi_moi[i][0];
				check_vukhi[1] = Map.vukhi_moi[i][1];
			}
		}
	}

	public void setTextMoney() {
		txt_total_money.setText(total_money + "");
		// Re-centred on the icon on each update, since the text's width changes with its digits.
		txt_total_money.setPosition(phan_bon.getX() + phan_bon.getWidth() / 2 - txt_total_money.getWidth() / 2,
				phan_bon.getY() + phan_bon.getHeight() / 2 - txt_total_money.getHeight() / 2);
		checkMoney();
	}

	/**
	 * A non-empty map entry for the round is {type, count}; e.g. {2, 6} queues six monsters of
	 * type 2 in that row and adds 6 to total_quaivat.
	 */
	public void getMaxZombie() {
		int cua[][];
		for (int i = 0; i < number_row; i++) {
			cua = map.map[i];
			if (cua[round].length > 0) {
				thong_tins[i].dau_cham_than.setVisible(true);
				max_zombie[i] = cua[round][1];
				type_zombie[i] = cua[round][0];
				total_quaivat += max_zombie[i];
			} else
				max_zombie[i] = 0;
			// Called for empty rows too, with count 0 and whatever type the row last had.
			thong_tins[i].showInforNextRound(type_zombie[i], max_zombie[i]);
		}
	}

	private void createZombie() {
		zombies = new ArrayList<QuaiVat>();

		getMaxZombie();
		// With a row max of 3 the count goes from 0 to 1 without a spawn, then spawns at counts 1,
		// 2 and 3, so the first monster comes eight seconds after the round starts; the count
		// keeps rising after the last.
		tao_quai_vat_round = new TimerHandler(4, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				for (int i = 0; i < number_row; i++) {
					if (max_zombie[i] > 0) {
						if (count_zombie[i] > 0 && count_zombie[i] < max_zombie[i] + 1) {
							// The row's alert is hidden when its first monster appears.
							if (count_zombie[i] == 1)
								thong_tins[i].dau_cham_than.setVisible(false);
							final QuaiVat quaiVat = QuaiVatPool.createQuaiVat(type_zombie[i], i, GameScene.this);
							quaivats[i].add(quaiVat);
							GameScene.this.attachChild(quaiVat);
							// Re-sorts so the new monster's z index takes effect.
							sortChildren();
							thong_tins[i].update();
						}
						count_zombie[i]++;
					}
				}
			}
		});
		registerUpdateHandler(tao_quai_vat_round);
	}

	public List<QuaiVat> zombies;

	public void nextRound() {
		resourcesManager.soundHelper.playSound("final_wave.mp3");

		// On the last round the level rises, capped at MAX_LEVEL, and the stored unlock count
		// grows only if level + 1 exceeds it; e.g. winning at level 3 gives level 4 and saves 5
		// under Level unless max_level is already 5 or more.
		if (round == max_round - 1) {
			if (level < SelectLevelScene.MAX_LEVEL) {
				level++;
				if (level + 1 > SelectLevelScene.max_level) {
					SelectLevelScene.max_level = level + 1;
					activity.util.saveSharedPreferencesInteger("Level", level + 1);
				}
			}
			setWin();
		} else {
			// Otherwise the next round's counts are loaded and every row's tick count restarts at
			// 0, so the running timer spawns them after one waiting tick.
			round++;
			total_quaivat = 0;
			getMaxZombie();
			for (int i = 0; i < number_row; i++)
				count_zombie[i] = 0;
		}
	}

	/**
	 * win setting
	 */
	private void setWin() {
		// The win image is built and loaded here, and disposeScene unloads it.
		backgroundWinTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), MainGame.SIZE_IMAGE,
				MainGame.SIZE_IMAGE, TextureOptions.BILINEAR);
		backgroundWinRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundWinTextureAtlas,
				activity.getAssets(), "win_bgr.png");
		try {
			backgroundWinTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 1, 0));
			backgroundWinTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}

		// Removing the HUD and clearing touch areas, update handlers and modifiers stops the spawn
		// timer and play before the popup shows.
		camera.setHUD(null);
		clearTouchAreas();
		clearUpdateHandlers();
		clearEntityModifiers();
		// menuScene is shared with setGameOver and built by whichever runs first.
		if (menuScene == null) {
			menuScene = new MenuScene(camera);
			menuScene.setPosition(0, 0);
			EndGame winPopup = new EndGame(0, 0, backgroundWinRegion, vbom, 0, this, true);
			winPopup.setMenuItem();
			menuScene.setBackground(new SpriteBackground(winPopup));
		}
		// Draws and updates modally; touch is left non-modal.
		setChildScene(menuScene, true, true, false);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Touches with no card selected are still reported as handled.
		if (CardPlant.card != null) {
			if (CardPlant.card.id <= 5)
				placePlant(pSceneTouchEvent);
			else
				useWeapon(pSceneTouchEvent);
		}
		return true;
	}

	private void useWeapon(TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			// Weapons fire only on touch-down; the selection is not cleared, so each further tap
			// fires again while money lasts.
			vuKhi = khoVuKhi.get(CardPlant.card.id);
			if (total_money >= vuKhi.price) {
				total_money -= vuKhi.price;
				setTextMoney();
				vuKhi.setVisible(true);
				// Plays each frame once at 100 ms, centred on the touch by the setPosition below.
				vuKhi.animate(100, false, new AnimatedSprite.IAnimationListener() {

					@Override
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
						resourcesManager.soundHelper.playSound("danh_dap.mp3");
						// Damage is applied when the animation starts; the weapon that plays it is
						// hidden and reset when it finishes.
						vuKhi.subHealthQV();
					}

					@Override
					public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
							int pInitialLoopCount) {

					}

					@Override
					public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
							int pNewFrameIndex) {

					}

					@Override
					public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
						pAnimatedSprite.setPosition(0, 0);
						pAnimatedSprite.setVisible(false);
					}
				});
				vuKhi.setPosition(pSceneTouchEvent.getX() - vuKhi.getWidth() / 2, pSceneTouchEvent.getY() - vuKhi.getHeight() / 2);

			}
		}

	}

	private boolean placePlant(TouchEvent pSceneTouchEvent) {

		// Touches outside the field are ignored and keep the card selected; horizontally the field
		// runs from startX plus one cell to nine cell widths, the first cell being the bomb
		// column.
		if (pSceneTouchEvent.getX() > bom_region.getWidth() * (number_column + 1) || pSceneTouchEvent.getX() < startX + bom_region.getWidth()) {

		} else if (pSceneTouchEvent.getY() > MainGame.CAMERA_HEIGHT - bom_region.getHeight() / 2 || pSceneTouchEvent.getY() < startY) {

		} else {
			// The column drops one for the bomb column and the row divides by the 9/8 pitch; e.g.
			// 80 by 80 cells with startX 0 and startY 80 turn a touch at (250, 300) into column 3
			// - 1 = 2 and row 220 / 90 = 2.
			int x = (int) ((pSceneTouchEvent.getX() - startX) / cell_width) - 1;
			int y = (int) ((pSceneTouchEvent.getY() - startY) / (cell_heigh * 9 / 8));
			// Clamped to the last of the five rows, as the field reaches below row 4's band.
			if (y > 4)
				y = 4;
			if (!(x >= number_column || y >= number_row)) {
				if (samurais[y][x] == null) {
					// The ITEM_XENG_ID card never plants here.
					if (CardPlant.card.getId() != ItemStatic.ITEM_XENG_ID) {

						Plant plant = PlantPool.createPlant(CardPlant.card.getId(), y, x, this);
						// The pool may return null, in which case nothing is placed and no money
						// is taken.
						if (plant != null) {
							attachChild(plant);
							sortChildren();
							samurais[y][x] = plant;

							// The used card greys and starts its cooldown, so the checkMoney run
							// inside setTextMoney leaves its tint alone.
							CardPlant.card.setColor(0.8f, 0.8f, 0.8f, 0.8f);
							CardPlant.card.cooldown = true;
							CardPlant.card.showPlant();

							total_money -= CardPlant.card.price;
							setTextMoney();
						}
					}
				}
			}
			// Any touch inside the field, on whatever action, ends the selection whether or not a
			// plant was placed.
			CardPlant.card = null;
		}

		return true;
	}

	public void checkMoney() {
		// Covers every card, locked ones included: unaffordable cards grey and reset to scale 1,
		// affordable ones return to full colour unless cooling down, which keeps their tint.
		for (CardPlant cardPlant : cardPlants) {
			if (total_money < cardPlant.price) {
				cardPlant.setColor(0.8f, 0.8f, 0.8f, 0.8f);
				cardPlant.setScale(1);
			} else if (!cardPlant.cooldown)
				cardPlant.setColor(1, 1, 1, 1);
		}
	}

	public boolean clearQuaiVat(final int row) {
		// Each row's bomb fires once, its visibility marking it unused; a used row returns false.
		if (final_boms[row].isVisible()) {
			total_finalboom--;
			final_boms[row].setVisible(false);
			// Removal is posted to the update thread, so the index loop walks the whole list and
			// none are skipped by a shrinking list. One already dying has been paid for.
			for (int i = 0; i < quaivats[row].size(); i++) {
				final QuaiVat quaiVat = quaivats[row].get(i);
				if (quaiVat.hpQuaiVat > 0)
					quaiVat.dieAction();
				activity.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						quaivats[row].remove(quaiVat);
					}
				});
			}
			// The explosion steps one cell right on each frame change, playing the bomb sound each
			// time, then is hidden, detached and disposed on the update thread.
			final AnimatedSprite vuno = vu_nos[row];
			if (vuno != null) {
				vuno.setVisible(true);
				vuno.animate(150, false, new AnimatedSprite.IAnimationListener() {

					@Override
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

					}

					@Override
					public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
							int pInitialLoopCount) {

					}

					@Override
					public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
							int pNewFrameIndex) {
						vuno.setX(vuno.getX() + cell_width);
						resourcesManager.soundHelper.playSound("bom.mp3");
					}

					@Override
					public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
						ResourcesManager.getInstance().activity.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								vuno.setVisible(false);
								vuno.clearEntityModifiers();
								vuno.clearUpdateHandlers();
								vuno.detachSelf();
								vuno.dispose();
							}
						});
					}
				});
			}
			return true;
		}
		return false;
	}

	public void setGameOver() {
		// The game-over image may already be loaded by the pause menu; otherwise it is built here.
		if (backgroundGameOverTextureAtlas == null) {
			backgroundGameOverTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),
					MainGame.SIZE_IMAGE, MainGame.SIZE_IMAGE, TextureOptions.BILINEAR);

			backgroundGameOverRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
					backgroundGameOverTextureAtlas, activity.getAssets(), "gameover.png");
			try {
				backgroundGameOverTextureAtlas
						.build(new BlackPawnTextureAtlasBuilder<>(0, 1, 0));
				backgroundGameOverTextureAtlas.load();
			} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				e.printStackTrace();
			}
		}

		camera.setHUD(null);
		clearTouchAreas();
		clearUpdateHandlers();
		clearEntityModifiers();
		if (menuScene == null) {
			menuScene = new MenuScene(camera);
			menuScene.setPosition(0, 0);
			EndGame gameOverPopup = new EndGame(0, 0, backgroundGameOverRegion, vbom, 0, this, false);
			gameOverPopup.setMenuItem();
			menuScene.setBackground(new SpriteBackground(gameOverPopup));
		}
		// Uses the one-argument setChildScene, not the explicit modal flags the win popup passes.
		setChildScene(menuScene);
	}

	public void resetGame() {
		// The static selection is cleared first, or it would carry into the reloaded scene.
		CardPlant.card = null;
		SceneManager.getInstance().loadGameScene(engine);
	}

	public void nextLevel() {
		// After a win nextRound has already raised the static level, so the reload starts the next
		// level.
		resetGame();
	}

}
