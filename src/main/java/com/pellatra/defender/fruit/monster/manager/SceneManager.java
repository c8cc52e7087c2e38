/*
 * Keeps the one current scene and replaces it. Each load method disposes the current scene,
 * constructs the new one (whose constructor builds it), sets it on the engine and records it as
 * current. On the first load there is no current scene, so nothing is disposed.
 */
package com.pellatra.defender.fruit.monster.manager;

import com.pellatra.defender.fruit.monster.base.BaseScene;
import com.pellatra.defender.fruit.monster.scene.GameScene;
import com.pellatra.defender.fruit.monster.scene.MainMenuScene;
import com.pellatra.defender.fruit.monster.scene.SelectLevelScene;

import org.andengine.engine.Engine;

/**
 * Switches between the three scenes: the old scene is disposed, the new one created and set on the
 * engine.
 */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	private BaseScene currentScene;

	public enum SceneType {
		SCENE_MENU, SCENE_SELECT_LEVEL, SCENE_GAME
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	private void setScene(BaseScene scene, Engine engine) {
		engine.setScene(scene);
		currentScene = scene;
	}

	public void loadMenuScene(Engine engine) {
		// Disposing first frees the old scene's resources before the new scene's constructor
		// builds its own.
		disposeCurrentScene();
		setScene(new MainMenuScene(), engine);
	}

	public void loadSelectLevelScene(Engine engine) {
		disposeCurrentScene();
		setScene(new SelectLevelScene(), engine);
	}

	public void loadGameScene(Engine engine) {
		disposeCurrentScene();
		setScene(new GameScene(), engine);
	}

	private void disposeCurrentScene() {
		if (currentScene != null)
			currentScene.disposeScene();
	}
}
