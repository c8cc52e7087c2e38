/*
 * Nine ids: the numbered PHAO_HOA names take 0 to 7, so bounds 0 and 7 give eight frames, and
 * NEW_TXT_ID follows at 8 outside that run.
 */
package com.pellatra.defender.fruit.monster.texturefactory;

public interface PhaoHoaStatic {

	public final static int PHAO_HOA_1_ID = 0;
	public final static int PHAO_HOA_2_ID = 1;
	public final static int PHAO_HOA_3_ID = 2;
	public final static int PHAO_HOA_4_ID = 3;
	public final static int PHAO_HOA_5_ID = 4;
	public final static int PHAO_HOA_6_ID = 5;
	public final static int PHAO_HOA_7_ID = 6;
	public final static int PHAO_HOA_8_ID = 7;
	public final static int NEW_TXT_ID = 8;
}
