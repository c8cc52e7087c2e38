/*
 * Builds the buttons of the game's pause/result menu and shows the unlocks for a finished level.
 * The caller creates this sprite and then calls setMenuItem, which adds buttons to
 * gameScene.pauseScene, lays them out in a bottom-centred row and registers this object as the
 * menu's click listener. After a win it also looks up the current GameScene.level in the
 * Map.cay_moi, Map.quaivat_moi and Map.vukhi_moi tables and attaches each matching entity to this
 * sprite with a label. Clicks go back to gameScene through onBackKeyPressed, nextLevel or
 * resetGame.
 */
package com.pellatra.defender.fruit.monster.object;

import com.pellatra.defender.fruit.monster.MainGame;
import com.pellatra.defender.fruit.monster.extras.Map;
import com.pellatra.defender.fruit.monster.manager.ResourcesManager;
import com.pellatra.defender.fruit.monster.scene.GameScene;
import com.pellatra.defender.fruit.monster.scene.SelectLevelScene;
import com.pellatra.defender.fruit.monster.texturefactory.MenuStatic;
import com.pellatra.defender.fruit.monster.texturefactory.PhaoHoaStatic;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Result overlay shown over the game scene. It installs its buttons on the game's pause scene and
 * handles their clicks. After a win it also shows whatever plant, monster or weapon the finished
 * level unlocks.
 */
public class PauseGame extends Sprite implements MenuScene.IOnMenuItemClickListener {
	VertexBufferObjectManager pVertexBufferObjectManager;
	GameScene gameScene;
	int score;
	/**
	 * Chosen by the caller. It picks the NEXT or RETRY texture for item 5, decides what a click on
	 * item 5 does, and decides whether the unlock checks run.
	 */
	boolean isWin;
	Sprite sprite_text_score, btn_retry, btn_exit, btn_up_score, btn_fb;
	Text text_score;

	public PauseGame(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, int score,
			GameScene gameScene, boolean isWin) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.pVertexBufferObjectManager = pVertexBufferObjectManager;
		this.gameScene = gameScene;
		this.score = score;
		this.isWin = isWin;
	}


	/**
	 * Buttons are told apart only by the ids given in setMenuItem: 1 is the menu button and 5 is
	 * next or retry.
	 */
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		switch (pMenuItem.getID()) {
		case 1:
			gameScene.onBackKeyPressed();
			return true;
		case 5:
			// next level after a win, otherwise retry
			if (isWin)
				gameScene.nextLevel();
			else
				gameScene.resetGame();
			return true;
		// Any other id, including the share item 6, is reported as unhandled by returning false.
		default:

			return false;
		}
	}

	public void setMenuItem() {
		IMenuItem facebookItem;
		
			// Each button is wrapped so that it scales to 1.2 while selected and back to 1
			// otherwise.
			facebookItem = new ScaleMenuItemDecorator(new SpriteMenuItem(6,
			ResourcesManager.getInstance().menuFactory.getRegion(MenuStatic.SHARE_ID),
			pVertexBufferObjectManager), 1.2f, 1);

		IMenuItem menuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(1,
				ResourcesManager.getInstance().menuFactory.getRegion(MenuStatic.MENUBTN_ID), pVertexBufferObjectManager),
				1.2f, 1);
		TextureRegion btnRegion;
		if (isWin)
			btnRegion = ResourcesManager.getInstance().menuFactory
					.getRegion(MenuStatic.NEXT_ID);
		else
			btnRegion = ResourcesManager.getInstance().menuFactory
					.getRegion(MenuStatic.RETRY_ID);
		IMenuItem retryItem = new ScaleMenuItemDecorator(new SpriteMenuItem(5,
				btnRegion, pVertexBufferObjectManager), 1.2f, 1);
		gameScene.pauseScene.addMenuItem(menuItem);
		// no next-level button after winning the last level
		if (GameScene.level < SelectLevelScene.MAX_LEVEL || (GameScene.level == SelectLevelScene.MAX_LEVEL && !isWin))
			gameScene.pauseScene.addMenuItem(retryItem);
		// The retry or next item may be left out by the condition above. The share and menu items
		// are always added.
		gameScene.pauseScene.addMenuItem(facebookItem);

		// The explicit positions are set after buildAnimations, so they replace the layout the
		// menu animator applied. All three rows use menuItem's size, e.g. w = 100 on an 800-wide
		// camera gives x = 250, 350 and 450: left, centre and right, touching edge to edge.
		gameScene.pauseScene.buildAnimations();

		retryItem.setPosition(MainGame.CAMERA_WIDTH / 2 - menuItem.getWidth()
				* 3 / 2, MainGame.CAMERA_HEIGHT - menuItem.getHeight() * 3 / 2);
		menuItem.setPosition(MainGame.CAMERA_WIDTH / 2 - menuItem.getWidth()
				/ 2, retryItem.getY());
		facebookItem.setPosition(MainGame.CAMERA_WIDTH / 2
				+ menuItem.getWidth() / 2, menuItem.getY());
		// Registered last, after every item exists, so all of them report to onMenuItemClicked.
		gameScene.pauseScene.setOnMenuItemClickListener(this);

		// Unlocks are shown only after a win. Each check attaches at most one entity.
		if (isWin) {
			checkNewPlant();
			checkNewZombie();
			checkNewWeapon();
		}
	}

	public void checkNewPlant() {
		for (int i = 0; i < Map.cay_moi.length; i++) {
			// Each row of the table is {level, id}. The first row whose level equals the current
			// level gives the plant id.
			if (GameScene.level == (Map.cay_moi[i][0])) {
				Plant plant = PlantPool.createPlant(Map.cay_moi[i][1], 0, 0,
						gameScene);
				// Centred vertically and placed one entity width right of centre. The NEW label
				// goes at the same x, half a height lower.
				plant.setPosition(MainGame.CAMERA_WIDTH / 2 + plant.getWidth(),
						MainGame.CAMERA_HEIGHT / 2);
				plant.standAction();

				Sprite txt_new = new Sprite(plant.getX(), plant.getY()
						+ plant.getHeight() / 2, gameScene.resourcesManager.phaohoaFactory
						.getRegion(PhaoHoaStatic.NEW_TXT_ID), gameScene.vbom);
				attachChild(plant);
				attachChild(txt_new);
				createPhaoHoa(plant);
				// Stops after the first match, so a duplicate row for the same level is ignored.
				break;
			}
		}
	}

	public void checkNewWeapon() {
		for (int i = 0; i < Map.vukhi_moi.length; i++) {
			// Same lookup as checkNewPlant, but on Map.vukhi_moi, with column 1 given to
			// VuKhiPool.
			if (GameScene.level == (Map.vukhi_moi[i][0])) {

				VuKhi vukhi = VuKhiPool.createVuKhi(Map.vukhi_moi[i][1],
						gameScene);

				vukhi.setPosition(MainGame.CAMERA_WIDTH / 2 + vukhi.getWidth(),
						MainGame.CAMERA_HEIGHT / 2);
				Sprite txt_new = new Sprite(vukhi.getX(), vukhi.getY()
						+ vukhi.getHeight() / 2, gameScene.resourcesManager.phaohoaFactory
						.getRegion(PhaoHoaStatic.NEW_TXT_ID), gameScene.vbom);
				attachChild(vukhi);
				attachChild(txt_new);
				createPhaoHoa(vukhi);
				break;
			}
		}
	}

	public void checkNewZombie() {
		for (int i = 0; i < Map.quaivat_moi.length; i++) {
			// Same lookup on Map.quaivat_moi. Column 1 and a fixed 0 are passed to QuaiVatPool.
			if (GameScene.level == (Map.quaivat_moi[i][0])) {

				QuaiVat quaivat = QuaiVatPool.createQuaiVat(Map.quaivat_moi[i][1], 0, gameScene);

				quaivat.setPosition(MainGame.CAMERA_WIDTH / 2
						+ quaivat.getWidth(), MainGame.CAMERA_HEIGHT / 2);
				Sprite txt_new = new Sprite(quaivat.getX(), quaivat.getY()
						+ quaivat.getHeight() / 2, gameScene.resourcesManager.phaohoaFactory
						.getRegion(PhaoHoaStatic.NEW_TXT_ID), gameScene.vbom);

				attachChild(quaivat);
				attachChild(txt_new);
				createPhaoHoa(quaivat);
				break;
			}
		}
	}

	public void createPhaoHoa(final Sprite obj) {
	}

}
