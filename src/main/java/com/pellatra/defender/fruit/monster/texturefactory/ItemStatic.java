/*
 * Integer ids 0 to 23, implicitly public static final, in alphabetical order of name and numbered
 * without gaps.
 */
package com.pellatra.defender.fruit.monster.texturefactory;

public interface ItemStatic {

	final int CAI_XENG_ID = 0;
	final int CAY_LV1_ID = 1;
	final int CAY_LV2_ID = 2;
	final int CAY_LV3_ID = 3;
	final int CAY_LV4_ID = 4;
	final int CAY_LV5_ID = 5;
	final int CHAM_THAN_ID = 6;
	final int CHOANG2_OUTPUT_ID = 7;
	final int COIN_ID = 8;
	final int DANBT_ID = 9;
	final int DANCHUOI_ID = 10;
	/**
	 * ITEM_LV1 to ITEM_LV8 form the contiguous run 11 to 18, just as CAY_LV1 to CAY_LV5 span 1 to
	 * 5.
	 */
	final int ITEM_LV1_NAM_DAM_ID = 11;
	final int ITEM_LV2_KHUC_GO_ID = 12;
	final int ITEM_LV3_CAY_GAY_ID = 13;
	final int ITEM_LV4_XA_BENG_ID = 14;
	final int ITEM_LV5_CUOC_ID = 15;
	final int ITEM_LV6_CUOC_CHIM_ID = 16;
	final int ITEM_LV7_RIU_ID = 17;
	final int ITEM_LV8_SUNG_ID = 18;
	final int ITEM_XENG_ID = 19;
	final int KHUNG1_ID = 20;
	final int PHAN_BON_ID = 21;
	final int THONG_TIN_ROUND_ID = 22;
	final int X_ID = 23;
	
}
