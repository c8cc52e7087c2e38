/*
 * A tile on the level-select screen. An unlocked tile shows its level number on frame 0; a locked
 * tile shows frame 1 with no number. Pressing an unlocked tile sets the static GameScene.level and
 * asks SceneManager to load the game scene.
 */
package com.pellatra.defender.fruit.monster.object;

import com.pellatra.defender.fruit.monster.manager.ResourcesManager;
import com.pellatra.defender.fruit.monster.manager.SceneManager;
import com.pellatra.defender.fruit.monster.scene.GameScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class BoxSelectLevel extends AnimatedSprite{
	AnimatedSprite shell1;
	AnimatedSprite shell2;
	AnimatedSprite shell3;
	
	Text txt_level;
	Sprite lock;
	
	int level;
	boolean isUnlock;
	
	public static int current_level = 0;
	
	/**
	 * The label is centred using its own measured size. For locked tiles txt_level stays null and
	 * is never attached.
	 */
	public BoxSelectLevel(float pX, float pY, boolean isUnlock, int level) {
		super(pX, pY, ResourcesManager.getInstance().cuaRegion, ResourcesManager
				.getInstance().vbom);
		this.isUnlock = isUnlock;
		this.level = level;
		if(isUnlock){
			txt_level = new Text(0, 0, ResourcesManager.getInstance().font, level+"", ResourcesManager.getInstance().vbom);
			txt_level.setPosition(getWidth()/2 - txt_level.getWidth()/2, getHeight()/2 - txt_level.getHeight()/2);
			attachChild(txt_level);
			setCurrentTileIndex(0);
		}else{
			setCurrentTileIndex(1);
		}
		
		
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			if(isUnlock){
				// GameScene.level is zero-based while tiles are numbered from 1, so pressing the
				// tile labelled 3 loads level 2.
				GameScene.level = level-1;
				SceneManager.getInstance().loadGameScene(ResourcesManager.getInstance().engine);
				return true;
			}
		}
		// Locked tiles and events other than action-down fall through to the default sprite
		// handling instead of being consumed.
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
