/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/** A scene background shown by a sprite, which is updated with the scene. */
public class SpriteBackground {
	private final Sprite mSprite;

	public SpriteBackground(final Sprite pSprite) {
		mSprite = pSprite;
	}

	public Sprite getSprite() {
		return mSprite;
	}

	public void onUpdate(final float pSecondsElapsed) {
		mSprite.onUpdate(pSecondsElapsed);
	}
}
