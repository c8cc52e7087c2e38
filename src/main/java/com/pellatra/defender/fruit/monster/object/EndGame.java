/*
 * The panel shown when a level ends. setMenuItem adds a menu button (id 1), a next or retry button
 * (id 5) and a share button (id 6) to gameScene.menuScene, lays them out in a row near the bottom,
 * and registers this panel as the click listener. After a win, the panel also looks up, in the Map
 * tables, the plant, monster and weapon unlocked at the current level. It shows each one with a
 * "new" label and looping fireworks.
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
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public    class EndGame extends  Sprite implements MenuScene.IOnMenuItemClickListener{
		
		int score;
		Text text_score;
		Sprite btn_exit;
		Sprite btn_up_score;
		Sprite btn_retry;
		Sprite btn_fb;
		Sprite sprite_text_score;
		VertexBufferObjectManager pVertexBufferObjectManager;
		GameScene gameScene;
		boolean isWin;
		
		/**
		 * The constructor only stores its inputs. Nothing is displayed until setMenuItem is
		 * called.
		 */
		public EndGame(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, int score, GameScene gameScene, boolean isWin) {
			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
			this.pVertexBufferObjectManager = pVertexBufferObjectManager;
			this.gameScene = gameScene;
			this.score = score;
			this.isWin = isWin;
		}

		@Override
		public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
			switch(pMenuItem.getID()){
			case 1:
				gameScene.onBackKeyPressed();
				return true;
			case 5:
				if(isWin)
					gameScene.nextLevel();
				else
					gameScene.resetGame();
				return true;
			default:
				return false;
			}
		}
		
		public void setMenuItem(){
			
			IMenuItem facebookItem = new ScaleMenuItemDecorator(new SpriteMenuItem(6, ResourcesManager.getInstance().menuFactory.getRegion(MenuStatic.SHARE_ID), pVertexBufferObjectManager), 1.2f, 1);
			IMenuItem menuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(1, ResourcesManager.getInstance().menuFactory.getRegion(MenuStatic.MENUBTN_ID), pVertexBufferObjectManager), 1.2f, 1);
			IMenuItem retryItem;
			if(isWin){
				retryItem = new ScaleMenuItemDecorator(new SpriteMenuItem(5, ResourcesManager.getInstance().menuFactory.getRegion(MenuStatic.NEXT_ID), pVertexBufferObjectManager), 1.2f, 1);
			}else{
				retryItem = new ScaleMenuItemDecorator(new SpriteMenuItem(5, ResourcesManager.getInstance().menuFactory.getRegion(MenuStatic.RETRY_ID), pVertexBufferObjectManager), 1.2f, 1);
			}
			
			gameScene.menuScene.addMenuItem(menuItem);
			
			// The next or retry button is added below the last level, and at the last level only
			// after a loss. Winning the final level therefore shows no next button.
			if((GameScene.level < SelectLevelScene.MAX_LEVEL) ||(GameScene.level == SelectLevelScene.MAX_LEVEL && !isWin))
					gameScene.menuScene.addMenuItem(retryItem);
			
			gameScene.menuScene.addMenuItem(facebookItem);
			
			gameScene.menuScene.buildAnimations();
			
			// Positions are set after buildAnimations, which lays items out itself, so this manual
			// row is the final layout. With camera width 800 and button width 100, retry sits at x
			// 250, menu at 350 and share at 450. The three buttons are side by side, and y is 1.5
			// button heights above the bottom.
			retryItem.setPosition(MainGame.CAMERA_WIDTH / 2- menuItem.getWidth() * 3 / 2, MainGame.CAMERA_HEIGHT - menuItem.getHeight() * 3 / 2);
			menuItem.setPosition(MainGame.CAMERA_WIDTH / 2 - menuItem.getWidth() / 2, retryItem.getY());
			facebookItem.setPosition(MainGame.CAMERA_WIDTH / 2 + menuItem.getWidth() / 2, menuItem.getY());
			
			gameScene.menuScene.setOnMenuItemClickListener(this);
			
			if(isWin){
				checkNewPlant();
				checkNewZombie();
				checkNewWeapon();
			}
		}
		
		/**
		 * Each row of Map.cay_moi pairs a level with a plant type. The first row matching the
		 * current level is shown, and the break limits the display to one plant. checkNewWeapon
		 * and checkNewZombie follow the same pattern with their own tables.
		 */
		public void checkNewPlant(){
			for (int i = 0; i < Map.cay_moi.length; i++) {
				if(GameScene.level  == Map.cay_moi[i][0]){
					final Plant plant = PlantPool.createPlant(Map.cay_moi[i][1], 0, 0, gameScene);
					plant.setPosition(MainGame.CAMERA_WIDTH / 2 + plant.getWidth(), MainGame.CAMERA_HEIGHT / 2);
					plant.standAction();
					Sprite txt_new = new Sprite(plant.getX(), plant.getY() + plant.getHeight() / 2, gameScene.resourcesManager.phaohoaFactory.getRegion(PhaoHoaStatic.NEW_TXT_ID), gameScene.vbom);
					
					attachChild(plant);
					attachChild(txt_new);
					
					createPhaoHoa(plant);					
					
					break;
				}
			}
		}
		
		public void checkNewWeapon(){
			for (int i = 0; i < Map.vukhi_moi.length; i++) {
				if(GameScene.level  == Map.vukhi_moi[i][0]){
					final VuKhi vukhi = VuKhiPool.createVuKhi(Map.vukhi_moi[i][1], gameScene);
					vukhi.setPosition(MainGame.CAMERA_WIDTH / 2 + vukhi.getWidth(), MainGame.CAMERA_HEIGHT / 2);
					Sprite txt_new = new Sprite(vukhi.getX(), vukhi.getY() + vukhi.getHeight() / 2, gameScene.resourcesManager.phaohoaFactory.getRegion(PhaoHoaStatic.NEW_TXT_ID), gameScene.vbom);
					
					attachChild(vukhi);
					attachChild(txt_new);
					
					createPhaoHoa(vukhi);
					
					break;
				}
			}
		}
		
		public void checkNewZombie(){
			for (int i = 0; i < Map.quaivat_moi.length; i++) {
				if(GameScene.level  == Map.quaivat_moi[i][0]){
					final QuaiVat quaivat = QuaiVatPool.createQuaiVat(Map.quaivat_moi[i][1], 0, gameScene);
					quaivat.setPosition(MainGame.CAMERA_WIDTH / 2 + quaivat.getWidth(), MainGame.CAMERA_HEIGHT / 2);
					Sprite txt_new = new Sprite(quaivat.getX(), quaivat.getY() + quaivat.getHeight() / 2, gameScene.resourcesManager.phaohoaFactory.getRegion(PhaoHoaStatic.NEW_TXT_ID), gameScene.vbom);
					
					attachChild(quaivat);
					attachChild(txt_new);
					
					createPhaoHoa(quaivat);
					
					break;
				}
			}
		}
		
		/**
		 * Plays the fireworks of the phaohoa pack (frames 0 to 7) over the shown object.
		 */
		public void createPhaoHoa(Sprite obj){
			AnimatedSprite phaoHoa = new AnimatedSprite(0, 0, ResourcesManager.getInstance().phaohoaFactory
					.getTiledTextureFromPack(PhaoHoaStatic.PHAO_HOA_1_ID, PhaoHoaStatic.PHAO_HOA_8_ID), pVertexBufferObjectManager);
			// Centres the effect on the object's centre, using both objects' sizes.
			phaoHoa.setPosition(obj.getX() + obj.getWidth() / 2 - phaoHoa.getWidth() / 2, obj.getY() + obj.getHeight() / 2 - phaoHoa.getHeight() / 2);
			attachChild(phaoHoa);
			phaoHoa.animate(100, true);
		}
	}
