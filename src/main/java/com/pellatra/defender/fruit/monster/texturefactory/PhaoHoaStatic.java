package com.pellatra.defender.fruit.monster.texturefactory;

/**
 * Region ids 0 to 8. The 0..7 run is consecutive, so it can be loaded as one frame range.
 */
public interface PhaoHoaStatic {

	public final static int IMAGE_2420_ID = 0;
	public final static int IMAGE_2422_ID = 1;
	public final static int IMAGE_2424_ID = 2;
	public final static int IMAGE_2426_ID = 3;
	public final static int IMAGE_2428_ID = 4;
	public final static int IMAGE_2430_ID = 5;
	public final static int IMAGE_2432_ID = 6;
	public final static int IMAGE_2434_ID = 7;
	public final static int NEW_TXT_ID = 8;
}
