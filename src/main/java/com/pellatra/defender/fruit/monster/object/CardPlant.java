/*
 * A plant purchase card showing its price below and a cooldown counter over it. The static card
 * field holds the one selected card, shared by every card. A touch selects a card (scale 1.2) or
 * deselects it (scale 1.0), and each card shrinks again once card is cleared. showPlant runs a
 * one-second countdown. When it finishes it clears cooldown and restores the white tint if
 * gameScene.total_money covers the price.
 */
package com.pellatra.defender.fruit.monster.object;

import com.pellatra.defender.fruit.monster.manager.ResourcesManager;
import com.pellatra.defender.fruit.monster.scene.GameScene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class CardPlant extends Sprite {
	public int id;
	Text text_time_count;
	Text text_money;
	public int price;
	GameScene gameScene;
	TimerHandler count;
	/**
	 * The currently selected card, or null. It is static, so selecting one card replaces the
	 * selection held by any other card.
	 */
	public static CardPlant card;
	public boolean cooldown;
	int time;
	
	public CardPlant(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, int id, int time, int price, GameScene gameScene) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.gameScene= gameScene;

		this.id = id;
		setZIndex(20);
		this.time = time;
		this.price = price;
		
		text_time_count = new Text(0,0, ResourcesManager.getInstance().font, time+"", ResourcesManager.getInstance().vbom);
		text_time_count.setPosition(getWidth()/2-text_time_count.getWidth()/2,getHeight()/2-text_time_count.getHeight()/2);
		text_time_count.setScale(1.5f);
		attachChild(text_time_count);
		
		text_time_count.setVisible(false);	
		
		text_money = new Text(0, 0, ResourcesManager.getInstance().font, price + "", ResourcesManager.getInstance().vbom);
		text_money.setPosition(getWidth()/2 - text_money.getWidth() / 2, getHeight());
		attachChild(text_money);
	}
	
	public void showPlant(){
		text_time_count.setVisible(true);
		if(count == null){
			// The callback keeps its own copy of time so the field remains the full cooldown for
			// later runs. With time 5, ticks show 4, 3, 2, 1. At 1, auto-reset is turned off so
			// the handler fires exactly once more. That last tick reaches 0, restores the label to
			// 5, hides it and ends the cooldown.
			count = new TimerHandler(1, true, new ITimerCallback() {
				int time = CardPlant.this.time;
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					time = time - 1;
					if (time == 1) {
						CardPlant.this.count.setAutoReset(false);
					}
					if(time == 0){
						time = CardPlant.this.time;
						text_time_count.setVisible(false);
						
						if(gameScene.total_money >= price){
							setColor(1, 1, 1, 1);
						}
						cooldown = false;
					}
					text_time_count.setText(time+"");
				}
			});
			
			registerUpdateHandler(count);
		}else{
			count.setAutoReset(true);
			count.reset();
		}
	};
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Touches are ignored while cooling down or when the player cannot afford the price. The
		// method still returns true, so the touch is consumed either way.
		if (pSceneTouchEvent.isActionDown() && !cooldown) {
			if (gameScene.total_money >= price) {

				// Switching cards shrinks the previous card and moves the shared vuKhi preview to
				// the origin, hidden.
				if (CardPlant.card != null && card != this) {

					CardPlant.card.setScale(1f);
					if(gameScene.vuKhi != null){
						gameScene.vuKhi.setPosition(0, 0);
						gameScene.vuKhi.setVisible(false);
					}
				}

				// Scale 1.0 is the unselected state, so the same card toggles between being
				// selected at 1.2 and being deselected.
				if (CardPlant.this.getScaleX() == 1.0f) {
					CardPlant.card = this;

					CardPlant.this.setScale(1.2f);
				} else {
					CardPlant.card = null;
					CardPlant.this.setScale(1f);
					if(gameScene.vuKhi != null){
						gameScene.vuKhi.setPosition(0, 0);
						gameScene.vuKhi.setVisible(false);
					}
				}

			}
		}
		return true;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Covers the case where card is set to null elsewhere: any enlarged card returns to normal
		// size on its next update.
		if (getScaleX() > 1.0f && card == null) {
			setScale(1.0f);
		}

		super.onManagedUpdate(pSecondsElapsed);
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
