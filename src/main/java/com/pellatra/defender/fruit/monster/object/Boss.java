/*
 * A boss monster with fixed animation frame ranges (walk 0 to 1, attack 2 to 5) and speed 2. It
 * starts at the right edge of the camera, centred vertically on its row lane. It then begins
 * walking, searching for a target and moving.
 */
package com.pellatra.defender.fruit.monster.object;

import com.pellatra.defender.fruit.monster.MainGame;
import com.pellatra.defender.fruit.monster.scene.GameScene;
import com.pellatra.defender.fruit.monster.texturefactory.QuaiVatStatic;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Boss extends QuaiVat{
	public Boss(float pX, float pY, ITiledTextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager, GameScene gameScene) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, 2, gameScene, QuaiVatStatic.BOSS_ID);
		this.zoombie_walk_first = 0;
		this.zoombie_walk_last = 1;
		this.zoombie_attack_first = 2;
		this.zoombie_attack_last = 5;
		this.speed = 2;
		setZIndex(20);
		
		// Lanes are cell_heigh tall with a 20-pixel gap between them. With startY 100, cell_heigh
		// 80, row 1 and height 60, y is 100 + 100 + 40 - 30 = 210.
		setPosition(MainGame.CAMERA_WIDTH, GameScene.startY + row * (gameScene.cell_heigh + 20) + gameScene.cell_heigh / 2 - getHeight()  / 2);
		
		walkAction();
		
		searchTarget();
		createMoveModifier();
	}

	/**
	 * Reapplies the constructor's row formula to y alone, leaving x where the boss currently is.
	 */
	public void setNewPosition(){
		float pY = GameScene.startY + row * (gameScene.cell_heigh + 20) + gameScene.cell_heigh / 2 - this.getHeight()  / 2;
		this.setY(pY);
	}
}
