/*
 * Holds a fixed array of twenty integer attribute ids and named positions into it, so code that
 * reads styled attributes can pick each entry by a constant instead of a literal index.
 */
package app.ui;

/** Styleable attribute ids and the index of each attribute in that array. */
public final class AttributeIds {

    /**
     * Every INDEX_n constant equals n, and together they cover each position 0 through 19 of
     * ATTRIBUTE_IDS exactly once; they are declared out of numeric order.
     */
    public static final class Indices {
        public static final int INDEX_0 = 0;
        public static final int INDEX_3 = 3;
        public static final int INDEX_12 = 12;
        public static final int INDEX_15 = 15;
        public static final int INDEX_14 = 14;
        public static final int INDEX_2 = 2;
        public static final int INDEX_16 = 16;
        public static final int INDEX_17 = 17;
        public static final int INDEX_1 = 1;
        public static final int INDEX_19 = 19;
        public static final int INDEX_10 = 10;
        public static final int INDEX_9 = 9;
        public static final int INDEX_13 = 13;
        public static final int INDEX_7 = 7;
        public static final int INDEX_18 = 18;
        public static final int INDEX_11 = 11;
        public static final int INDEX_4 = 4;
        public static final int INDEX_6 = 6;
        public static final int INDEX_5 = 5;
        public static final int INDEX_8 = 8;
        /**
         * Twenty ids, each one greater than the previous; reordering or removing an entry changes
         * which id every later INDEX constant selects.
         */
        public static final int[] ATTRIBUTE_IDS = {
            2130969594, 2130969595, 2130969596, 2130969597,
                2130969598, 2130969599, 2130969600, 2130969601,
                2130969602, 2130969603, 2130969604,
                2130969605, 2130969606, 2130969607,
                2130969608, 2130969609,
                2130969610, 2130969611,
                2130969612, 2130969613
        };
    }
}
