/*
 * Integer tables indexed by plant or weapon type: price_cay and time_cay for plants, price_vukhi
 * and damage_vukhi for weapons, and mau_cay. Their lengths are 14, 13, 5, 5 and 5.
 */
package com.pellatra.defender.fruit.monster.object;

public interface ManagerConstants {
	static int[] price_cay = {5, 10, 25, 20, 35, 5, 10, 15,20,25,30,35,40,45};
	static int[] time_cay = {5,6,7,8,9, 3,4,5,6,7,8,9,10};
	static int[] price_vukhi = {5,10,15,20,25};
	static int[] damage_vukhi = {10,25,55,115,150};
	static int[] mau_cay = {10, 10, 10, 100, 70};
}
