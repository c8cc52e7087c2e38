/*
 * Builds the main menu. createScene starts the music, attaches a dithered background sprite, then
 * overlays a MenuScene child holding three image buttons stacked in the centre of the camera. The
 * scene itself listens for clicks: the play button goes to the level-select scene through
 * SceneManager, and the exit button goes to onBackKeyPressed, which ends the process.
 */
package com.pellatra.defender.fruit.monster.scene;

import com.pellatra.defender.fruit.monster.MainGame;
import com.pellatra.defender.fruit.monster.base.BaseScene;
import com.pellatra.defender.fruit.monster.manager.SceneManager;
import com.pellatra.defender.fruit.monster.texturefactory.MenuStatic;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {

	private MenuScene menuChildScene;

	/**
	 * Each SpriteMenuItem gets one of these ids, and onMenuItemClicked reads it back through
	 * getID(), so each id must be distinct.
	 */
	private final int MENU_PLAY = 0;
	private final int MENU_SHARE = 1;
	private final int MENU_EXIT = 2;

	@Override
	public void createScene() {

		resourcesManager.soundHelper.playMusic();

		createBackground();
		createMenuChildScene();

	}

	private void createMenuChildScene() {
		menuChildScene = new MenuScene(camera);
		menuChildScene.setPosition(0, 0);

		// Each button is wrapped so it draws at scale 1.2 while selected and at 1 otherwise.
		final IMenuItem playMenuItem =  new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY,  resourcesManager.menuFactory.getRegion(MenuStatic.PLAY_ID), vbom), 1.2f, 1);

		final IMenuItem shareMenuItem =  new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_SHARE,  resourcesManager.menuFactory.getRegion(MenuStatic.SHARE_ID), vbom),	1.2f, 1);

		final IMenuItem exitMenuItem =  new ScaleMenuItemDecorator(	new SpriteMenuItem(MENU_EXIT,  resourcesManager.menuFactory.getRegion(MenuStatic.EXIT_ID), vbom), 1.2f, 1);

		menuChildScene.addMenuItem(playMenuItem);
		
		menuChildScene.addMenuItem(shareMenuItem);
			
		menuChildScene.addMenuItem(exitMenuItem);

		// Positions are set after buildAnimations so the manual layout below replaces any
		// placement the menu applies there.
		menuChildScene.buildAnimations();

		// Without this, the child scene's own background would cover the sprite attached by
		// createBackground.
		menuChildScene.setBackgroundEnabled(false);

		playMenuItem.setPosition(MainGame.CAMERA_WIDTH / 2 - playMenuItem.getWidth() / 2, MainGame.CAMERA_HEIGHT / 2
				- playMenuItem.getHeight() / 2);

		// Buttons stack below play, share its x, and are separated by half the play button's
		// height; if all three are 60 high, share sits 90 below play's y and exit 90 below
		// share's.
		shareMenuItem.setPosition(playMenuItem.getX(), playMenuItem.getY() + playMenuItem.getHeight()
				+ (playMenuItem.getHeight() / 2));

		exitMenuItem.setPosition(playMenuItem.getX(), shareMenuItem.getY() + exitMenuItem.getHeight()
						+ (playMenuItem.getHeight() / 2));

		menuChildScene.setOnMenuItemClickListener(this);

		setChildScene(menuChildScene);
	}

	@Override
	public void onBackKeyPressed() {
		// The exit is posted to the Android UI thread and ends the whole process rather than
		// returning to an earlier scene.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				System.exit(0);
			}
		});
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {

	}

	@Override
	public void createBackground() {
		attachChild(new Sprite(0, 0, resourcesManager.menu_background_region, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				// Turns on GL dithering each time the background draws, which smooths colour
				// banding in the image.
				pGLState.enableDither();
			}
		});
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		// Returning true marks the click as handled, and only play does so; any id without a case
		// falls to default and is ignored.
		switch (pMenuItem.getID()) {
		case MENU_PLAY:
			SceneManager.getInstance().loadSelectLevelScene(engine);
			return true;

		case MENU_EXIT:
			onBackKeyPressed();
			return false;

		default:
			return false;
		}
	}

}
