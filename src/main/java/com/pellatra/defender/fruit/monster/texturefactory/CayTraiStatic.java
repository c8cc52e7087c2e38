/*
 * Holds integer ids 0 to 64, implicitly public static final, named in alphabetical order and
 * numbered without gaps. Names that share a prefix and end in a frame number form contiguous runs,
 * so a run's first and last ids can serve as the inclusive bounds that
 * TexturesFactory.getTiledTextureFromPack(int, int) turns into frames. Inserting or renumbering a
 * name shifts every id after it.
 */
package com.pellatra.defender.fruit.monster.texturefactory;

public interface CayTraiStatic {

    final int CAY_BOM_CUOI_ID = 0;
    final int CAY_CHUOI_BAN_1_ID = 1;
    final int CAY_CHUOI_CHET_1_ID = 2;
    final int CAY_CHUOI_CHET_2_ID = 3;
    final int CAY_CHUOI_CHET_3_ID = 4;
    final int CAY_CHUOI_CHET_4_ID = 5;
    /**
     * CAY_CHUOI_DUNG_1 to _5 run from 6 to 10, so bounds 6 and 10 give five frames.
     */
    final int CAY_CHUOI_DUNG_1_ID = 6;
    final int CAY_CHUOI_DUNG_2_ID = 7;
    final int CAY_CHUOI_DUNG_3_ID = 8;
    final int CAY_CHUOI_DUNG_4_ID = 9;
    final int CAY_CHUOI_DUNG_5_ID = 10;
    /**
     * CAY_DUA_1 to _7 span 11 to 17, which is the seven-frame case in the factory's range comment.
     */
    final int CAY_DUA_1_ID = 11;
    final int CAY_DUA_2_ID = 12;
    final int CAY_DUA_3_ID = 13;
    final int CAY_DUA_4_ID = 14;
    final int CAY_DUA_5_ID = 15;
    final int CAY_DUA_6_ID = 16;
    final int CAY_DUA_7_ID = 17;
    final int CAY_DUA_CHET_1_ID = 18;
    final int CAY_DUA_CHET_2_ID = 19;
    final int CAY_DUA_CHET_3_ID = 20;
    final int CAY_NHO_BAN_1_ID = 21;
    final int CAY_NHO_BAN_2_ID = 22;
    final int CAY_NHO_BAN_3_ID = 23;
    final int CAY_NHO_BAN_4_ID = 24;
    final int CAY_NHO_BAN_5_ID = 25;
    final int CAY_NHO_BAN_6_ID = 26;
    final int CAY_NHO_CHET_1_ID = 27;
    final int CAY_NHO_CHET_2_ID = 28;
    final int CAY_NHO_CHET_3_ID = 29;
    final int CAY_NHO_CHET_4_ID = 30;
    final int CAY_NHO_CHET_5_ID = 31;
    /**
     * The longest run here, CAY_NHO_DUNG_1 to _8, covers 32 to 39, eight frames.
     */
    final int CAY_NHO_DUNG_1_ID = 32;
    final int CAY_NHO_DUNG_2_ID = 33;
    final int CAY_NHO_DUNG_3_ID = 34;
    final int CAY_NHO_DUNG_4_ID = 35;
    final int CAY_NHO_DUNG_5_ID = 36;
    final int CAY_NHO_DUNG_6_ID = 37;
    final int CAY_NHO_DUNG_7_ID = 38;
    final int CAY_NHO_DUNG_8_ID = 39;
    final int CAY_NO_1_ID = 40;
    final int CAY_NO_2_ID = 41;
    final int CAY_NO_3_ID = 42;
    final int CAY_NO_4_ID = 43;
    final int CAY_NO_5_ID = 44;
    final int CAY_NO_CHET_1_ID = 45;
    final int CAY_NO_CHET_2_ID = 46;
    final int CAY_NO_CHET_3_ID = 47;
    final int CAY_NO_DUNG_1_ID = 48;
    final int CAY_NO_DUNG_2_ID = 49;
    final int CAY_NO_DUNG_3_ID = 50;
    final int CAY_NO_DUNG_4_ID = 51;
    final int CAY_TAO_BAN_1_ID = 52;
    final int CAY_TAO_BAN_2_ID = 53;
    final int CAY_TAO_BAN_3_ID = 54;
    final int CAY_TAO_CHET_1_ID = 55;
    final int CAY_TAO_CHET_2_ID = 56;
    final int CAY_TAO_CHET_3_ID = 57;
    /**
     * The last run, CAY_TAO_DUNG_1 to _7, covers 58 to 64 and ends the sequence at 64.
     */
    final int CAY_TAO_DUNG_1_ID = 58;
    final int CAY_TAO_DUNG_2_ID = 59;
    final int CAY_TAO_DUNG_3_ID = 60;
    final int CAY_TAO_DUNG_4_ID = 61;
    final int CAY_TAO_DUNG_5_ID = 62;
    final int CAY_TAO_DUNG_6_ID = 63;
    final int CAY_TAO_DUNG_7_ID = 64;
}
