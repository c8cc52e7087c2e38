/*
 * A row marker sprite with a hidden warning icon at its left and a monster panel that each
 * action-down touch shows or hides. The panel has one slot per monster type, sized by
 * QuaiVatPool.HEALTH_QV. Each slot shows either an X mark or a count. showInforNextRound decides
 * which single type displays a count for the coming round, and update decreases that count by one.
 */
package com.pellatra.defender.fruit.monster.object;

import com.pellatra.defender.fruit.monster.MainGame;
import com.pellatra.defender.fruit.monster.extras.Map;
import com.pellatra.defender.fruit.monster.manager.ResourcesManager;
import com.pellatra.defender.fruit.monster.texturefactory.ItemStatic;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class InfoRound extends Sprite{
	public Sprite dau_cham_than;
	public Sprite bang_quai_vat;
	
	public Sprite[] dau_x;
	public Text[] txt_num_qvs;
	public int row;
	
	public int current_num_qv;
	public int current_type_qv;
	
	public int num_qv;
	
	
	public InfoRound(float pX, float pY, ITextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObject, int row) {
		super(pX, pY, pTextureRegion, pVertexBufferObject);
		
		this.row = row;
		dau_cham_than = new Sprite(-40, 0, ResourcesManager.getInstance().itemFactory.getRegion(ItemStatic.CHAM_THAN_ID), pVertexBufferObject);
		dau_cham_than.setVisible(false);
		attachChild(dau_cham_than);
		TextureRegion khung_qv_region = ResourcesManager.getInstance().itemFactory.getRegion(ItemStatic.KHUNG1_ID);
		// Placing the panel one panel-width to the left of the marker puts its right edge at the
		// marker's left side. Vertically, the panel sits two thirds of its height above the
		// marker's middle.
		bang_quai_vat = new Sprite(-khung_qv_region.getWidth(), 0, khung_qv_region, pVertexBufferObject);
		bang_quai_vat.setY(getHeight()/2- bang_quai_vat.getHeight() * 2 / 3);
		bang_quai_vat.setVisible(false);
		
		dau_x = new Sprite[QuaiVatPool.HEALTH_QV.length];
		txt_num_qvs = new Text[QuaiVatPool.HEALTH_QV.length];
		
		// Slots are spaced step apart starting at margin, and small screens halve both values. The
		// slot at index 2 is at x 140 normally and at x 70 on a small screen.
		int margin = 40;
		int step = 50;
		if (MainGame.isSmallScreen) {
			margin = margin /2;
			step = step /2;
		}
		
		for (int i = 0; i < dau_x.length; i++) {
			
			Sprite x = new Sprite(i * step + margin , margin , ResourcesManager.getInstance().itemFactory.getRegion(ItemStatic.X_ID), pVertexBufferObject);
			
			
			dau_x[i] = x;
			bang_quai_vat.attachChild(x);
			
			// The "100" placeholder sizes the text's character buffer, so counts longer than three
			// characters cannot be set. The slot is also centred using this placeholder's width.
			Text txt_num_qv = new Text(0, 0, ResourcesManager.getInstance().font, "100", pVertexBufferObject);
			
			txt_num_qv.setPosition(x.getX() + x.getWidth() / 2 - txt_num_qv.getWidth() / 2, x.getY() - txt_num_qv.getHeight() / 2);
			
			txt_num_qvs[i] = txt_num_qv;
			bang_quai_vat.attachChild(txt_num_qv);
		}
		attachChild(bang_quai_vat);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if(pSceneTouchEvent.isActionDown()){
			if(bang_quai_vat.isVisible()){
				bang_quai_vat.setVisible(false);
			}else{
				bang_quai_vat.setVisible(true);
			}
		}
		
		return true;
	};
	
	public void showInforNextRound(int type_zombie, int max_zombie){
		for (int i = 0; i < QuaiVatPool.HEALTH_QV.length; i++) {
			
			// The slot whose Map.TYPE_QV entry matches the requested type shows the count. If no
			// type matches, or max_zombie is 0 or less, every slot shows X and current_type_qv and
			// current_num_qv keep their earlier values.
			if(type_zombie == Map.TYPE_QV[i] && max_zombie > 0){
				dau_x[i].setVisible(false);
				txt_num_qvs[i].setVisible(true);
				txt_num_qvs[i].setText(max_zombie + "");
				current_type_qv = i;
				current_num_qv = max_zombie;
			}else {
				dau_x[i].setVisible(true);
				txt_num_qvs[i].setVisible(false);
			}
		}
	}
	
	/**
	 * Relies on current_type_qv from the last showInforNextRound. The count has no lower bound, so
	 * further calls keep decreasing it past zero.
	 */
	public void update(){
		current_num_qv--;
		txt_num_qvs[current_type_qv].setText(current_num_qv +"");
	}
}
