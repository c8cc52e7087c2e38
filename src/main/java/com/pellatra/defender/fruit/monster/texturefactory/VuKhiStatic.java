package com.pellatra.defender.fruit.monster.texturefactory;

/**
 * Region ids 0 to 8 for this pack, in definition order.
 */
public interface VuKhiStatic {
	final int CAI_CUOC_ID = 0;
	final int CAY_GAY_ID = 1;
	final int CUOC_CHIM_ID = 2;
	final int KHAU_SUNG_ID = 3;
	final int KHUC_GO_ID = 4;
	final int NAM_DAM_PNG_ID = 5;
	final int RIU_ID = 6;
	final int VIEN_DAN_ID = 7;
	final int XA_BENG_ID = 8;
	
}
