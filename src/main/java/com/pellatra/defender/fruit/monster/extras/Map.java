/*
 * Stores, per map index, a schedule of rows for five parallel arrays, plus static lookup tables
 * shared by every instance. init(mapIndex) picks one of 31 hard-coded cases (0 to 30) and writes
 * the round count into max_round. It then fills cua_1 through cua_5 with one row per round and
 * stores those same five arrays in map[0] to map[4], so callers can index them by number. Each
 * non-empty row is a pair whose first value is one of the QV_* codes; an empty row means that
 * array contributes nothing in that round. init never touches the static tables.
 */
package com.pellatra.defender.fruit.monster.extras;

/**
 * An instance has nothing to read until init runs: before that, max_round is 0 and every slot of
 * map is null. It holds one schedule at a time, and a later valid init call replaces the arrays in
 * both the cua_ fields and map.
 */
public class Map {

    /**
     * These five codes are the only first values that appear in any row built by init. They are
     * distinct but not contiguous (0, 9, 28, 40, 58), so they cannot serve directly as indices
     * into five-element arrays such as TYPE_QV or level_new_qv.
     */
    public static final int QV_OC_SEN = 40;
    public static final int QV_RAN = 58;
    public static final int QV_CHUOT = 0;
    public static final int QV_GIAN = 9;
    public static final int QV_MA_CAY = 28;

    /**
     * Gives the five codes a fixed order, 40, 58, 28, 9, 0, which differs from the declaration
     * order above. For example, TYPE_QV[2] is QV_MA_CAY (28) and TYPE_QV[4] is QV_CHUOT (0).
     */
    public static final int[] TYPE_QV = {
            QV_OC_SEN,
            QV_RAN,
            QV_MA_CAY,
            QV_GIAN,
            QV_CHUOT
    };

    /**
     * Set by every case of init to a value from 3 to 30. In each case it equals the number of rows
     * in each of the five cua_ arrays built alongside it, so a round index r is valid only for 0
     * <= r < max_round.
     */
    public int max_round;
    /**
     * map[g][r] is the row for array g (0 to 4) in round r. Only the outer five-slot array is
     * allocated here, and its slots stay null until init assigns them. After that they refer to
     * the very arrays held by cua_1 to cua_5, not to copies.
     */
    public int[][][] map = new int[5][][];

    /**
     * Five pairs shared by all instances. The first values rise (2, 8, 16, 19, 22) and stay inside
     * the 0 to 30 range of init indices, while the second values run 1 to 5.
     */
    public static int[][] cay_moi = {
            {2, 1},
            {8, 2},
            {16, 3},
            {19, 4},
            {22, 5}
    };

    /**
     * The second values are exactly the five QV_* codes. Each first value equals the init index
     * where that code first occurs in a row: 40 at case 0, 58 at case 4, 28 at case 9, 0 at case
     * 17 and 9 at case 20.
     */
    public static int[][] quaivat_moi = {
            {17, 0},
            {20, 9},
            {9, 28},
            {0, 40},
            {4, 58}
    };

    /**
     * Five pairs shared by all instances. The first values rise from 0 to 21, again inside init's
     * 0 to 30 index range, and the second values run 11 to 15.
     */
    public static int[][] vukhi_moi = {
            {0, 11},
            {5, 12},
            {10, 13},
            {18, 14},
            {21, 15}
    };

    /**
     * Five ascending thresholds that are the squares of 2 through 6 (4 = 2*2 up to 36 = 6*6), the
     * same length as TYPE_QV and quaivat_moi.
     */
    public static int[] level_new_qv = {4, 9, 16, 25, 36};

    // One entry per round: {monster type (QV_*), count}, or empty
    public int[][] cua_1;
    /**
     * Same row format as cua_1. init stores cua_2 to cua_5 in map[1] to map[4] in that order, so
     * cua_2 is reached as map[1].
     */
    public int[][] cua_2;
    public int[][] cua_3;
    public int[][] cua_4;
    public int[][] cua_5;


    /**
     * Does no setup. Reading map slots or the cua_ fields before init returns null.
     */
    public Map() {

    }

    /**
     * A switch sets max_round and builds fresh row arrays for all five fields, then stores them
     * into map. The switch has no default branch. An index outside 0 to 30 leaves max_round and
     * the cua_ fields unchanged, so a new instance gets five null map slots, and an instance that
     * was already loaded gets its previous schedule written back into map. Because valid calls
     * always create new arrays, a caller still holding an old map[g] keeps the old rows.
     */
    public void init(int mapIndex) {
        switch (mapIndex) {
            // Uses only code 40, with second value 5 in every row. Early rounds fill one or two
            // arrays; round 0 has a row only in cua_3, and round 4 has a row in all five, a sum of
            // 5 * 5 = 25. Summed over all rounds, the arrays give 10, 10, 25, 10 and 5, which is
            // 60 in all.
            case 0: {
                max_round = 5;

                // An empty inner array {} has length 0, so code reading a row must check its
                // length before taking index 0 or 1. In this array, rounds 0, 2 and 3 are empty.
                cua_1 = new int[][]{
                        {},
                        {40, 5},
                        {},
                        {},
                        {40, 5}
                };
                cua_2 = new int[][]{
                        {},
                        {},
                        {40, 5},
                        {},
                        {40, 5}};

                cua_3 = new int[][]{
                        {40, 5},
                        {40, 5},
                        {40, 5},
                        {40, 5},
                        {40, 5}};

                cua_4 = new int[][]{
                        {},
                        {},
                        {},
                        {40, 5},
                        {40, 5}};

                cua_5 = new int[][]{
                        {},
                        {},
                        {},
                        {},
                        {40, 5}};

                // Each case ends in break; without it, control would fall into the next case and
                // overwrite these arrays with that case's rows.
                break;
            }
            // Still only code 40, but the last row of every array doubles to 10, so round 4 sums
            // to 5 * 10 = 50. Round 0 has rows only in cua_1 and cua_2, 5 each.
            case 1: {
                max_round = 5;

                cua_1 = new int[][]{
                        {40, 5},
                        {},
                        {},
                        {},
                        {40, 10}
                };
                cua_2 = new int[][]{
                        {40, 5},
                        {},
                        {},
                        {40, 10},
                        {40, 10}};

                cua_3 = new int[][]{
                        {},
                        {40, 5},
                        {},
                        {40, 10},
                        {40, 10}};

                cua_4 = new int[][]{
                        {},
                        {40, 5},
                        {40, 10},
                        {},
                        {40, 10}};

                cua_5 = new int[][]{
                        {},
                        {},
                        {40, 10},
                        {},
                        {40, 10}};
                break;
            }
            // Code 40 only, with second values of 5, 10, 15 and 20. Every array ends with {40,
            // 20}, so round 4 sums to 100. cua_1 and cua_2 match row for row.
            case 2: {
                max_round = 5;

                cua_1 = new int[][]{
                        {40, 5},
                        {40, 10},
                        {},
                        {},
                        {40, 20}
                };
                cua_2 = new int[][]{
                        {40, 5},
                        {40, 10},
                        {},
                        {},
                        {40, 20}};

                cua_3 = new int[][]{
                        {40, 5},
                        {40, 10},
                        {40, 20},
                        {},
                        {40, 20}};

                cua_4 = new int[][]{
                        {40, 5},
                        {},
                        {40, 15},
                        {40, 10},
                        {40, 20}};

                cua_5 = new int[][]{
                        {},
                        {40, 10},
                        {40, 10},
                        {},
                        {40, 20}};
                break;
            }
            // Every row is code 40 with 10, except the last round, where all five arrays give 15,
            // a sum of 75. Round 0 has rows in cua_1, cua_2 and cua_4, a sum of 30.
            case 3: {
                max_round = 5;

                cua_1 = new int[][]{
                        {40, 10},
                        {40, 10},
                        {40, 10},
                        {},
                        {40, 15}
                };
                cua_2 = new int[][]{
                        {40, 10},
                        {},
                        {},
                        {40, 10},
                        {40, 15}};

                cua_3 = new int[][]{
                        {},
                        {40, 10},
                        {40, 10},
                        {},
                        {40, 15}};

                cua_4 = new int[][]{
                        {40, 10},
                        {},
                        {},
                        {40, 10},
                        {40, 15}};

                cua_5 = new int[][]{
                        {},
                        {},
                        {40, 10},
                        {40, 10},
                        {40, 15}};
                break;
            }
            // The first case containing code 58, the index recorded for 58 in quaivat_moi. The
            // last round is {58, 15} in every array. cua_3 is the only array with a row in every
            // round, summing to 10 + 10 + 20 + 10 + 15 = 65.
            case 4: {
                max_round = 5;

                cua_1 = new int[][]{
                        {},
                        {},
                        {58, 10},
                        {40, 10},
                        {58, 15}
                };
                cua_2 = new int[][]{
                        {},
                        {40, 10},
                        {},
                        {40, 10},
                        {58, 15}};

                cua_3 = new int[][]{
                        {58, 10},
                        {58, 10},
                        {58, 20},
                        {40, 10},
                        {58, 15}};

                cua_4 = new int[][]{
                        {},
                        {40, 10},
                        {},
                        {40, 10},
                        {58, 15}};

                cua_5 = new int[][]{
                        {},
                        {},
                        {58, 10},
                        {40, 10},
                        {58, 15}};
                break;
            }
            case 5: {
                // This is the first case with only three rounds. Each array below has three rows,
                // so round index 3 or above would be out of range here.
                max_round = 3;

                // cua_1 and cua_5 hold the same rows, and so do cua_2 and cua_4. cua_3 is empty
                // until its last row, {58, 30}, which makes round 2 sum to 10 + 10 + 30 + 10 + 10
                // = 70.
                cua_1 = new int[][]{
                        {58, 5},
                        {40, 10},
                        {58, 10}
                };
                cua_2 = new int[][]{
                        {40, 10},
                        {58, 10},
                        {40, 10}};

                cua_3 = new int[][]{
                        {},
                        {},
                        {58, 30}};

                cua_4 = new int[][]{
                        {40, 10},
                        {58, 10},
                        {40, 10}};

                cua_5 = new int[][]{
                        {58, 5},
                        {40, 10},
                        {58, 10}};
                break;
            }
            // The last round is {58, 20} in every array, a sum of 100. cua_1 and cua_5 hold the
            // same rows, and cua_3 has a row in every round.
            case 6: {
                max_round = 5;

                cua_1 = new int[][]{
                        {},
                        {},
                        {58, 15},
                        {58, 15},
                        {58, 20}
                };
                cua_2 = new int[][]{
                        {},
                        {40, 10},
                        {},
                        {58, 15},
                        {58, 20}};

                cua_3 = new int[][]{
                        {40, 10},
                        {58, 10},
                        {58, 15},
                        {58, 15},
                        {58, 20}};

                cua_4 = new int[][]{
                        {58, 10},
                        {40, 10},
                        {},
                        {58, 15},
                        {58, 20}};

                cua_5 = new int[][]{
                        {},
                        {},
                        {58, 15},
                        {58, 15},
                        {58, 20}};
                break;
            }
            // cua_1, cua_2, cua_4 and cua_5 all hold {40, 10}, {58, 10}, {40, 10}. cua_3 differs
            // only in its last row, {58, 30}, so round 2 sums to 4 * 10 + 30 = 70.
            case 7: {
                max_round = 3;

                cua_1 = new int[][]{
                        {40, 10},
                        {58, 10},
                        {40, 10}
                };
                cua_2 = new int[][]{
                        {40, 10},
                        {58, 10},
                        {40, 10}};

                cua_3 = new int[][]{
                        {40, 10},
                        {58, 10},
                        {58, 30}};

                cua_4 = new int[][]{
                        {40, 10},
                        {58, 10},
                        {40, 10}};

                cua_5 = new int[][]{
                        {40, 10},
                        {58, 10},
                        {40, 10}};
                break;
            }
            // Every array ends with {58, 10}, and every other non-empty row is {40, 10}. cua_3
            // fills all five rounds, summing to 50. cua_1 and cua_5 match, as do cua_2 and cua_4.
            case 8: {
                max_round = 5;

                cua_1 = new int[][]{
                        {},
                        {40, 10},
                        {},
                        {40, 10},
                        {58, 10}
                };
                cua_2 = new int[][]{
                        {},
                        {},
                        {40, 10},
                        {40, 10},
                        {58, 10}};

                cua_3 = new int[][]{
                        {40, 10},
                        {40, 10},
                        {40, 10},
                        {40, 10},
                        {58, 10}};

                cua_4 = new int[][]{
                        {},
                        {},
                        {40, 10},
                        {40, 10},
                        {58, 10}};
                cua_5 = new int[][]{
                        {},
                        {40, 10},
                        {},
                        {40, 10},
                        {58, 10}};
                break;
            }
            // The first case containing code 28, matching the {9, 28} pair in quaivat_moi. No
            // array has an empty round, and rounds 0, 1 and 2 are {40, 10}, {58, 10} and {28, 7}
            // in all five arrays. The trailing comma after each last row adds no element, so every
            // array still has five rows.
            case 9: {
                max_round = 5;

                cua_1 = new int[][]{
                        {40, 10},
                        {58, 10},
                        {28, 7},
                        {28, 10},
                        {40, 20},
                };
                cua_2 = new int[][]{
                        {40, 10},
                        {58, 10},
                        {28, 7},
                        {58, 10},
                        {58, 20},};

                cua_3 = new int[][]{
                        {40, 10},
                        {58, 10},
                        {28, 7},
                        {28, 10},
                        {28, 15},};
                cua_4 = new int[][]{
                        {40, 10},
                        {58, 10},
                        {28, 7},
                        {58, 10},
                        {58, 20},};
                cua_5 = new int[][]{
                        {40, 10},
                        {58, 10},
                        {28, 7},
                        {28, 10},
                        {40, 20},};
                break;
            }
            // Row 0 is {40, 5} and row 1 is {58, 10} in every array. cua_1, cua_3 and cua_5 are
            // identical, and so are cua_2 and cua_4, which differ from the first group only by
            // swapping rows 2 and 3.
            case 10: {
                max_round = 5;

                cua_1 = new int[][]{
                        {40, 5},
                        {58, 10},
                        {28, 10},
                        {58, 10},
                        {28, 10}
                };
                cua_2 = new int[][]{
                        {40, 5},
                        {58, 10},
                        {58, 10},
                        {28, 10},
                        {28, 10}};

                cua_3 = new int[][]{
                        {40, 5},
                        {58, 10},
                        {28, 10},
                        {58, 10},
                        {28, 10}};

                cua_4 = new int[][]{
                        {40, 5},
                        {58, 10},
                        {58, 10},
                        {28, 10},
                        {28, 10}};

                cua_5 = new int[][]{
                        {40, 5},
                        {58, 10},
                        {28, 10},
                        {58, 10},
                        {28, 10}};
                break;
            }
            // Each round uses only some arrays. Round 0 has {40, 50} in cua_2 and cua_4, a sum of
            // 100. Round 1 has {28, 10} in cua_1 and cua_5. Round 2 has a row only in cua_3, {28,
            // 30}.
            case 11: {
                max_round = 3;

                cua_1 = new int[][]{
                        {},
                        {28, 10},
                        {}
                };
                cua_2 = new int[][]{
                        {40, 50},
                        {},
                        {}};

                cua_3 = new int[][]{
                        {},
                        {},
                        {28, 30}};

                cua_4 = new int[][]{
                        {40, 50},
                        {},
                        {}};

                cua_5 = new int[][]{
                        {},
                        {28, 10},
                        {}};

                break;
            }
            // Every array follows the code pattern 58, 28, 58 with no empty rows; only the second
            // values vary. Round 0 sums to 17 + 16 + 17 + 10 + 15 = 75, round 1 to 14 + 13 + 15 +
            // 17 + 16 = 75, and round 2 to 5 * 20 = 100.
            case 12: {
                max_round = 3;

                cua_1 = new int[][]{
                        {58, 17},
                        {28, 14},
                        {58, 20},
                };

                cua_2 = new int[][]{
                        {58, 16},
                        {28, 13},
                        {58, 20},
                };

                cua_3 = new int[][]{
                        {58, 17},
                        {28, 15},
                        {58, 20},
                };

                cua_4 = new int[][]{
                        {58, 10},
                        {28, 17},
                        {58, 20},
                };

                cua_5 = new int[][]{
                        {58, 15},
                        {28, 16},
                        {58, 20},
                };

                break;
            }
            // Every array ends with {28, 10}, and every earlier non-empty row is {58, 15}. cua_1
            // has rows in rounds 0 to 3, while cua_2 and cua_4 hold identical rows with only the
            // last two filled.
            case 13: {
                max_round = 5;

                cua_1 = new int[][]{
                        {58, 15},
                        {58, 15},
                        {58, 15},
                        {58, 15},
                        {28, 10},
                };

                cua_2 = new int[][]{
                        {},
                        {},
                        {},
                        {58, 15},
                        {28, 10},
                };

                cua_3 = new int[][]{
                        {},
                        {58, 15},
                        {58, 15},
                        {},
                        {28, 10},
                };

                cua_4 = new int[][]{
                        {},
                        {},
                        {},
                        {58, 15},
                        {28, 10},
                };

                cua_5 = new int[][]{
                        {},
                        {},
                        {58, 15},
                        {58, 15},
                        {28, 10},
                };

                break;
            }
            case 14: {
                // With 14 rounds, each array below has fourteen rows. The last six rows, {40, 5},
                // {58, 5}, {28, 5}, {40, 10}, {58, 10}, {28, 10}, are the same in all five arrays,
                // so round 13 sums to 50. cua_2 and cua_4 match throughout.
                max_round = 14;

                cua_1 = new int[][]{
                        {40, 5},
                        {},
                        {},
                        {40, 5},
                        {},
                        {40, 5},
                        {},
                        {28, 5},
                        {40, 5},
                        {58, 5},
                        {28, 5},
                        {40, 10},
                        {58, 10},
                        {28, 10},

                };

                cua_2 = new int[][]{
                        {},
                        {58, 5},
                        {},
                        {},
                        {28, 5},
                        {40, 5},
                        {58, 5},
                        {28, 5},
                        {40, 5},
                        {58, 5},
                        {28, 5},
                        {40, 10},
                        {58, 10},
                        {28, 10},
                };

                cua_3 = new int[][]{
                        {40, 5},
                        {},
                        {28, 5},
                        {},
                        {28, 5},
                        {40, 5},
                        {58, 5},
                        {},
                        {40, 5},
                        {58, 5},
                        {28, 5},
                        {40, 10},
                        {58, 10},
                        {28, 10},
                };

                cua_4 = new int[][]{
                        {},
                        {58, 5},
                        {},
                        {},
                        {28, 5},
                        {40, 5},
                        {58, 5},
                        {28, 5},
                        {40, 5},
                        {58, 5},
                        {28, 5},
                        {40, 10},
                        {58, 10},
                        {28, 10},
                };

                cua_5 = new int[][]{
                        {},
                        {},
                        {28, 5},
                        {40, 5},
                        {},
                        {},
                        {58, 5},
                        {28, 5},
                        {40, 5},
                        {58, 5},
                        {28, 5},
                        {40, 10},
                        {58, 10},
                        {28, 10},
                };

                break;
            }
            // No array has an empty row. cua_1 and cua_5 match, as do cua_2 and cua_4. cua_3 uses
            // code 28 in rows 0, 2, 3 and 4, summing to 5 + 5 + 5 + 10 = 25 for that code.
            case 15: {
                max_round = 5;

                cua_1 = new int[][]{
                        {40, 5},
                        {58, 5},
                        {58, 5},
                        {40, 5},
                        {58, 15},
                };

                cua_2 = new int[][]{
                        {58, 5},
                        {28, 5},
                        {58, 5},
                        {58, 5},
                        {28, 10},
                };

                cua_3 = new int[][]{
                        {28, 5},
                        {58, 5},
                        {28, 5},
                        {28, 5},
                        {28, 10},
                };

                cua_4 = new int[][]{
                        {58, 5},
                        {28, 5},
                        {58, 5},
                        {58, 5},
                        {28, 10},
                };

                cua_5 = new int[][]{
                        {40, 5},
                        {58, 5},
                        {58, 5},
                        {40, 5},
                        {58, 15},
                };
                break;
            }

            // Rounds 0 and 1 give 20 in every array, so each sums to 100. Round 2 has a row only
            // in cua_3, {28, 30}.
            case 16: {
                max_round = 3;

                cua_1 = new int[][]{
                        {40, 20},
                        {58, 20},
                        {},
                };

                cua_2 = new int[][]{
                        {40, 20},
                        {40, 20},
                        {},
                };

                cua_3 = new int[][]{
                        {40, 20},
                        {58, 20},
                        {28, 30},
                };

                cua_4 = new int[][]{
                        {40, 20},
                        {58, 20},
                        {},
                };

                cua_5 = new int[][]{
                        {40, 20},
                        {58, 20},
                        {},
                };

                break;
            }
            // The first case containing code 0, matching the {17, 0} pair in quaivat_moi. cua_3 is
            // the only array with a row in every round, and four of its five rows are code 0.
            // cua_1 and cua_5 match, as do cua_2 and cua_4.
            case 17: {
                max_round = 5;

                cua_1 = new int[][]{
                        {},
                        {},
                        {0, 5},
                        {58, 20},
                        {28, 10},
                };

                cua_2 = new int[][]{
                        {},
                        {0, 5},
                        {0, 5},
                        {58, 20},
                        {0, 10},
                };

                cua_3 = new int[][]{
                        {0, 5},
                        {0, 5},
                        {0, 5},
                        {0, 10},
                        {28, 10},
                };

                cua_4 = new int[][]{
                        {},
                        {0, 5},
                        {0, 5},
                        {58, 20},
                        {0, 10},
                };

                cua_5 = new int[][]{
                        {},
                        {},
                        {0, 5},
                        {58, 20},
                        {28, 10},
                };

                break;
            }
            // No empty rows, and round 4 is {0, 20} in every array, a sum of 100. cua_1 matches
            // cua_5 and cua_2 matches cua_4. Round 0 sums to 5 + 10 + 15 + 10 + 5 = 45, with
            // cua_3's {58, 15} the largest row.
            case 18: {
                max_round = 5;

                cua_1 = new int[][]{
                        {58, 5},
                        {58, 5},
                        {0, 5},
                        {28, 5},
                        {0, 20},
                };

                cua_2 = new int[][]{
                        {58, 10},
                        {28, 5},
                        {28, 5},
                        {0, 5},
                        {0, 20},
                };
                cua_3 = new int[][]{
                        {58, 15},
                        {0, 5},
                        {58, 15},
                        {28, 5},
                        {0, 20},
                };
                cua_4 = new int[][]{
                        {58, 10},
                        {28, 5},
                        {28, 5},
                        {0, 5},
                        {0, 20},
                };
                cua_5 = new int[][]{
                        {58, 5},
                        {58, 5},
                        {0, 5},
                        {28, 5},
                        {0, 20},
                };

                break;
            }
            // Every array ends with {28, 15}. cua_1, cua_3 and cua_5 are identical and open with
            // {0, 3}. cua_2 and cua_4 are empty in round 0 and give {0, 5} in round 1.
            case 19: {
                max_round = 3;

                cua_1 = new int[][]{
                        {0, 3},
                        {28, 5},
                        {28, 15},
                };

                cua_2 = new int[][]{
                        {},
                        {0, 5},
                        {28, 15},
                };

                cua_3 = new int[][]{
                        {0, 3},
                        {28, 5},
                        {28, 15},
                };

                cua_4 = new int[][]{
                        {},
                        {0, 5},
                        {28, 15},
                };

                cua_5 = new int[][]{
                        {0, 3},
                        {28, 5},
                        {28, 15},
                };

                break;
            }
            // The first case containing code 9, matching the {20, 9} pair in quaivat_moi; its rows
            // with that code have small second values of 1 to 5. Round 4 is {9, 5} in every array.
            // cua_1 and cua_3 match, as do cua_2 and cua_4.
            case 20: {
                max_round = 5;

                cua_1 = new int[][]{
                        {9, 1},
                        {58, 5},
                        {9, 3},
                        {},
                        {9, 5},
                };

                cua_2 = new int[][]{
                        {},
                        {9, 2},
                        {28, 2},
                        {},
                        {9, 5},
                };

                cua_3 = new int[][]{
                        {9, 1},
                        {58, 5},
                        {9, 3},
                        {},
                        {9, 5},
                };

                cua_4 = new int[][]{
                        {},
                        {9, 2},
                        {28, 2},
                        {},
                        {9, 5},
                };

                cua_5 = new int[][]{
                        {9, 1},
                        {58, 5},
                        {},
                        {9, 5},
                        {9, 5},
                };

                break;
            }
            // Rounds 0 to 2 are {58, 15}, {28, 12} and {9, 10} in every array. cua_1 and cua_5 are
            // empty in round 3, and cua_3 ends with the largest row in this case, {58, 30}.
            case 21: {
                max_round = 5;

                cua_1 = new int[][]{
                        {58, 15},
                        {28, 12},
                        {9, 10},
                        {},
                        {28, 20},
                };

                cua_2 = new int[][]{
                        {58, 15},
                        {28, 12},
                        {9, 10},
                        {28, 20},
                        {9, 15},
                };

                cua_3 = new int[][]{
                        {58, 15},
                        {28, 12},
                        {9, 10},
                        {9, 15},
                        {58, 30},
                };

                cua_4 = new int[][]{
                        {58, 15},
                        {28, 12},
                        {9, 10},
                        {28, 20},
                        {9, 15},
                };

                cua_5 = new int[][]{
                        {58, 15},
                        {28, 12},
                        {9, 10},
                        {},
                        {28, 20},
                };

                break;
            }
            // All five arrays hold the same rows: one code per round at 20 each, in the order 40,
            // 58, 28, 0, 9. Every round therefore sums to 100, and each code appears exactly once
            // per array.
            case 22: {
                max_round = 5;

                cua_1 = new int[][]{
                        {40, 20},
                        {58, 20},
                        {28, 20},
                        {0, 20},
                        {9, 20},
                };

                cua_2 = new int[][]{
                        {40, 20},
                        {58, 20},
                        {28, 20},
                        {0, 20},
                        {9, 20},
                };

                cua_3 = new int[][]{
                        {40, 20},
                        {58, 20},
                        {28, 20},
                        {0, 20},
                        {9, 20},
                };

                cua_4 = new int[][]{
                        {40, 20},
                        {58, 20},
                        {28, 20},
                        {0, 20},
                        {9, 20},
                };

                cua_5 = new int[][]{
                        {40, 20},
                        {58, 20},
                        {28, 20},
                        {0, 20},
                        {9, 20},
                };

                break;
            }
            // cua_1 and cua_5 match and use only codes 28 and 9. cua_2, cua_3 and cua_4 alternate
            // a row with an empty round, differ only in row 2 ({0, 10}, {58, 20}, {9, 10}) and all
            // end with {0, 20}.
            case 23: {
                max_round = 5;

                cua_1 = new int[][]{
                        {},
                        {28, 10},
                        {28, 10},
                        {9, 20},
                        {9, 10},
                };

                cua_2 = new int[][]{
                        {0, 3},
                        {},
                        {0, 10},
                        {},
                        {0, 20},
                };

                cua_3 = new int[][]{
                        {0, 3},
                        {},
                        {58, 20},
                        {},
                        {0, 20},
                };

                cua_4 = new int[][]{
                        {0, 3},
                        {},
                        {9, 10},
                        {},
                        {0, 20},
                };

                cua_5 = new int[][]{
                        {},
                        {28, 10},
                        {28, 10},
                        {9, 20},
                        {9, 10},
                };

                break;
            }
            case 24: {
                // With four rounds, each array below has four rows. Every array starts with {28,
                // 10} and ends with {9, 10}. The {0, 3} row falls in round 1 for cua_1 and cua_4
                // and in round 2 for cua_2 and cua_5; cua_3 has none.
                max_round = 4;

                cua_1 = new int[][]{
                        {28, 10},
                        {0, 3},
                        {28, 10},
                        {9, 10},
                };

                cua_2 = new int[][]{
                        {28, 10},
                        {},
                        {0, 3},
                        {9, 10},
                };
                cua_3 = new int[][]{
                        {28, 10},
                        {},
                        {28, 10},
                        {9, 10},
                };
                cua_4 = new int[][]{
                        {28, 10},
                        {0, 3},
                        {},
                        {9, 10},
                };
                cua_5 = new int[][]{
                        {28, 10},
                        {},
                        {0, 3},
                        {9, 10},
                };
                break;
            }
            // Every row has 30 and no row is empty, so each of the four rounds sums to 150. Rows 0
            // and 1 are {40, 30} and {58, 30} in every array, and the arrays differ only in which
            // two of codes 28, 0 and 9 fill rounds 2 and 3.
            case 25: {
                max_round = 4;

                cua_1 = new int[][]{
                        {40, 30},
                        {58, 30},
                        {28, 30},
                        {9, 30}
                };

                cua_2 = new int[][]{
                        {40, 30},
                        {58, 30},
                        {0, 30},
                        {9, 30}
                };

                cua_3 = new int[][]{
                        {40, 30},
                        {58, 30},
                        {28, 30},
                        {0, 30}
                };

                cua_4 = new int[][]{
                        {40, 30},
                        {58, 30},
                        {0, 30},
                        {9, 30}
                };

                cua_5 = new int[][]{
                        {40, 30},
                        {58, 30},
                        {28, 30},
                        {9, 30}
                };
                break;
            }
            // Rows 1 and 2 are {0, 3} and {28, 5} in every array, and every array ends with {9,
            // 10}. cua_1 and cua_5 match, as do cua_2 and cua_4. cua_3 takes its row 0 from cua_1
            // and its row 3 from cua_2.
            case 26: {
                max_round = 5;

                cua_1 = new int[][]{
                        {9, 2},
                        {0, 3},
                        {28, 5},
                        {58, 10},
                        {9, 10}
                };
                cua_2 = new int[][]{
                        {},
                        {0, 3},
                        {28, 5},
                        {0, 3},
                        {9, 10}
                };
                cua_3 = new int[][]{
                        {9, 2},
                        {0, 3},
                        {28, 5},
                        {0, 3},
                        {9, 10}
                };
                cua_4 = new int[][]{
                        {},
                        {0, 3},
                        {28, 5},
                        {0, 3},
                        {9, 10}
                };
                cua_5 = new int[][]{
                        {9, 2},
                        {0, 3},
                        {28, 5},
                        {58, 10},
                        {9, 10}
                };

                break;
            }
            // Row 1 is {58, 5} and row 3 is {28, 10} in every array. cua_1 matches cua_5 and cua_2
            // matches cua_4. cua_3 is the only array with a row in round 0, {28, 20}, and it is
            // empty in round 2.
            case 27: {
                max_round = 5;

                cua_1 = new int[][]{
                        {},
                        {58, 5},
                        {9, 10},
                        {28, 10},
                        {58, 10}
                };
                cua_2 = new int[][]{
                        {},
                        {58, 5},
                        {0, 3},
                        {28, 10},
                        {9, 10}
                };
                cua_3 = new int[][]{
                        {28, 20},
                        {58, 5},
                        {},
                        {28, 10},
                        {0, 13}
                };
                cua_4 = new int[][]{
                        {},
                        {58, 5},
                        {0, 3},
                        {28, 10},
                        {9, 10}
                };
                cua_5 = new int[][]{
                        {},
                        {58, 5},
                        {9, 10},
                        {28, 10},
                        {58, 10}
                };

                break;
            }
            // Only code 9 appears, and every row has 5 except cua_1's last row, {9, 15}. Round 0
            // has a row only in cua_3, round 1 adds cua_2 and cua_4, round 2 fills all five
            // arrays, and round 3 leaves cua_1 empty again.
            case 28: {
                max_round = 5;

                cua_1 = new int[][]{
                        {},
                        {},
                        {9, 5},
                        {},
                        {9, 15}
                };
                cua_2 = new int[][]{
                        {},
                        {9, 5},
                        {9, 5},
                        {9, 5},
                        {9, 5}
                };
                cua_3 = new int[][]{
                        {9, 5},
                        {9, 5},
                        {9, 5},
                        {9, 5},
                        {9, 5}
                };
                cua_4 = new int[][]{
                        {},
                        {9, 5},
                        {9, 5},
                        {9, 5},
                        {9, 5}
                };
                cua_5 = new int[][]{
                        {},
                        {},
                        {9, 5},
                        {9, 5},
                        {9, 5}
                };

                break;
            }
            // Each array holds the previous array's rows rotated left by one: cua_1 runs 58, 9, 0,
            // 28, 40, and cua_2 starts at 9 and wraps around to 58. Every round therefore has each
            // code in exactly one array, a sum of 15 + 5 + 5 + 5 + 15 = 45.
            case 29: {
                max_round = 5;

                cua_1 = new int[][]{
                        {58, 15},
                        {9, 5},
                        {0, 5},
                        {28, 5},
                        {40, 15}
                };
                cua_2 = new int[][]{
                        {9, 5},
                        {0, 5},
                        {28, 5},
                        {40, 15},
                        {58, 15}
                };
                cua_3 = new int[][]{
                        {0, 5},
                        {28, 5},
                        {40, 15},
                        {58, 15},
                        {9, 5}
                };
                cua_4 = new int[][]{
                        {28, 5},
                        {40, 15},
                        {58, 15},
                        {9, 5},
                        {0, 5}
                };
                cua_5 = new int[][]{
                        {40, 15},
                        {58, 15},
                        {9, 5},
                        {0, 5},
                        {28, 5}
                };

                break;
            }
            case 30: {
                // The longest case, with 30 rows per array and round indices 0 to 29. Many of its
                // five-row stretches repeat rows from earlier cases, as noted on each array below.
                max_round = 30;

                // Rows 15 to 19 equal case 20's cua_1, rows 20 to 24 equal case 21's cua_1, and
                // rows 25 to 29 equal the single row list shared by all arrays in case 22.
                cua_1 = new int[][]{
                        {},
                        {40, 5},
                        {},
                        {},
                        {40, 5},
                        {40, 5},
                        {40, 10},
                        {},
                        {},
                        {40, 20},
                        {},
                        {},
                        {58, 10},
                        {40, 10},
                        {58, 15},
                        {9, 1},
                        {58, 5},
                        {9, 3},
                        {},
                        {9, 5},
                        {58, 15},
                        {28, 12},
                        {9, 10},
                        {},
                        {28, 20},
                        {40, 20},
                        {58, 20},
                        {28, 20},
                        {0, 20},
                        {9, 20}
                };

                // Rows 5 to 9 equal case 28's cua_2, rows 15 to 19 equal case 26's cua_2, and rows
                // 24 to 28 equal case 23's cua_2. Rows 11 to 14 match rows 1 to 4 of case 27's
                // cua_2.
                cua_2 = new int[][]{
                        {40, 5},
                        {40, 5},
                        {28, 5},
                        {40, 15},
                        {58, 15},
                        {},
                        {9, 5},
                        {9, 5},
                        {9, 5},
                        {9, 5},
                        {},
                        {58, 5},
                        {0, 3},
                        {28, 10},
                        {9, 10},
                        {},
                        {0, 3},
                        {28, 5},
                        {0, 3},
                        {9, 10},
                        {28, 10},
                        {},
                        {0, 3},
                        {9, 10},
                        {0, 3},
                        {},
                        {0, 10},
                        {},
                        {0, 20},
                        {9, 10},
                };

                // Rows 5 to 9 equal case 29's cua_3, rows 10 to 14 equal case 28's cua_3, rows 15
                // to 19 equal case 27's cua_3, rows 20 to 24 equal case 26's cua_3, and rows 25 to
                // 29 equal case 23's cua_3.
                cua_3 = new int[][]{
                        {40, 15},
                        {40, 5},
                        {58, 15},
                        {28, 5},
                        {0, 20},
                        {0, 5},
                        {28, 5},
                        {40, 15},
                        {58, 15},
                        {9, 5},
                        {9, 5},
                        {9, 5},
                        {9, 5},
                        {9, 5},
                        {9, 5},
                        {28, 20},
                        {58, 5},
                        {},
                        {28, 10},
                        {0, 13},
                        {9, 2},
                        {0, 3},
                        {28, 5},
                        {0, 3},
                        {9, 10},
                        {0, 3},
                        {},
                        {58, 20},
                        {},
                        {0, 20}
                };
                // Rows 5 to 9 equal case 29's cua_4, rows 10 to 14 equal case 27's cua_4, rows 15
                // to 18 equal case 25's cua_4, rows 19 to 22 equal case 24's cua_4, and rows 23 to
                // 27 equal case 22's shared rows. The blank line before the closing brace adds no
                // element.
                cua_4 = new int[][]{
                        {},
                        {40, 5},
                        {40, 5},
                        {9, 5},
                        {9, 5},
                        {28, 5},
                        {40, 15},
                        {58, 15},
                        {9, 5},
                        {0, 5},
                        {},
                        {58, 5},
                        {0, 3},
                        {28, 10},
                        {9, 10},
                        {40, 30},
                        {58, 30},
                        {0, 30},
                        {9, 30},
                        {28, 10},
                        {0, 3},
                        {},
                        {9, 10},
                        {40, 20},
                        {58, 20},
                        {28, 20},
                        {0, 20},
                        {9, 20},
                        {9, 5},
                        {0, 5},

                };
                // Rows 5 to 9 equal case 28's cua_5, and rows 10 to 14 and 15 to 19 both equal
                // case 27's cua_5. Rows 20 to 24 equal case 26's cua_5, and rows 25 to 29 equal
                // case 23's cua_5.
                cua_5 = new int[][]{
                        {40, 15},
                        {40, 15},
                        {9, 5},
                        {0, 5},
                        {28, 5},
                        {},
                        {},
                        {9, 5},
                        {9, 5},
                        {9, 5},
                        {},
                        {58, 5},
                        {9, 10},
                        {28, 10},
                        {58, 10},
                        {},
                        {58, 5},
                        {9, 10},
                        {28, 10},
                        {58, 10},
                        {9, 2},
                        {0, 3},
                        {28, 5},
                        {58, 10},
                        {9, 10},
                        {},
                        {28, 10},
                        {28, 10},
                        {9, 20},
                        {9, 10}
                };

                break;
            }
        }

        // This runs after the switch for every mapIndex, including indices that no case matches.
        // It copies references, so map[g] and the matching cua_ field name the same array, and a
        // change made through either one is visible through the other.
        map[0] = cua_1;
        map[1] = cua_2;
        map[2] = cua_3;
        map[3] = cua_4;
        // cua_5 goes into index 4, the last slot of the five-element outer array allocated at the
        // field declaration.
        map[4] = cua_5;
    }
}
