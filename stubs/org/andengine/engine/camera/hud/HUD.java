/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** The camera's overlay scene: the engine updates it and offers it every touch before the scene. */
public class HUD extends Scene {
}
