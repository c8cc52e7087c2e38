/*
 * Base for every scene: the constructor copies the engine, activity, buffer manager and camera
 * from ResourcesManager, so prepareManager must have run before any scene is made, and then builds
 * the scene. SceneManager calls disposeScene on the scene it replaces, and MainGame calls
 * onBackKeyPressed on the current one.
 */
package com.pellatra.defender.fruit.monster.base;

import com.pellatra.defender.fruit.monster.MainGame;
import com.pellatra.defender.fruit.monster.manager.ResourcesManager;
import com.pellatra.defender.fruit.monster.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A scene with the shared resources at hand. The constructor calls createScene, so subclasses build
 * themselves before their own field initialisers would run.
 */
public abstract class BaseScene extends Scene {

	public Engine engine;
	public MainGame activity;
	public ResourcesManager resourcesManager;
	public VertexBufferObjectManager vbom;
	public Camera camera;

	public BaseScene() {
		resourcesManager = ResourcesManager.getInstance();
		engine = resourcesManager.engine;
		activity = resourcesManager.activity;
		vbom = resourcesManager.vbom;
		camera = resourcesManager.camera;
		// Subclass field initialisers run after this returns and can overwrite what createScene
		// stored.
		createScene();
	}

	public abstract void createScene();

	public abstract void createBackground();

	public abstract void onBackKeyPressed();

	public abstract SceneManager.SceneType getSceneType();

	public abstract void disposeScene();
}
