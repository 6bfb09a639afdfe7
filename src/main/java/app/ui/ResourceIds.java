/*
 * Groups fixed int arrays of attribute resource ids, one array per attribute set, with no behavior
 * of its own. Each array lists its ids in ascending numeric order, and several sets share ids:
 * ATTR_SET_1, _5, _10 and _20 all start with the same three.
 */
package app.ui;

public final class ResourceIds {

    /**
     * Arrays are declared in name order as strings, so ATTR_SET_10 through ATTR_SET_19 come before
     * ATTR_SET_2.
     */
    public static final class Attrs {

        /**
         * If an array is passed to obtainStyledAttributes, a value's index in the returned
         * TypedArray is its position here. Inserting or reordering an id therefore shifts every
         * later index for code that reads by position.
         */
        public static final int[] ATTR_SET_1 = new int[]{
                2130968674,
                2130968759,
                2130969106,
                2130969156,
                2130969169,
                2130969208,
                2130969209,
                2130969476,
        };

        public static final int[] ATTR_SET_10 = new int[]{
                2130968674,
                2130968759,
                2130969106,
                2130969208,
                2130969209,
                2130969291,
                2130969476,
                2130969563,
        };

        /**
         * ATTR_SET_11 and ATTR_SET_12 hold the same single id but are separate array objects, so
         * an identity comparison between them is false.
         */
        public static final int[] ATTR_SET_11 = new int[]{
                2130969163,
        };

        public static final int[] ATTR_SET_12 = new int[]{
                2130969163,
        };

        public static final int[] ATTR_SET_13 = new int[]{
                2130969293,
                2130969892,
        };

        public static final int[] ATTR_SET_14 = new int[]{
                2130968956,
                2130968999,
        };

        public static final int[] ATTR_SET_15 = new int[]{
                2130968758,
                2130969013,
                2130969085,
                2130969490,
                2130969693,
                2130969890,
        };

        public static final int[] ATTR_SET_16 = new int[]{
                2130969506,
        };

        public static final int[] ATTR_SET_17 = new int[]{
                2130968829,
                2130969157,
                2130969647,
                2130969681,
                2130969891,
        };

        public static final int[] ATTR_SET_18 = new int[]{
                2130969106,
                2130969209,
        };

        public static final int[] ATTR_SET_19 = new int[]{
                2130968937,
                2130969459,
                2130969460,
        };

        public static final int[] ATTR_SET_2 = new int[]{
                2130969874,
                2130969875,
                2130969876,
                2130969877,
                2130969878,
                2130969879,
                2130969880,
        };

        /**
         * ATTR_SET_20 holds ten ids, the largest set here, and includes seven of ATTR_SET_1's
         * eight ids, all but 2130969476.
         */
        public static final int[] ATTR_SET_20 = new int[]{
                2130968674,
                2130968759,
                2130969106,
                2130969156,
                2130969158,
                2130969159,
                2130969169,
                2130969208,
                2130969209,
                2130969292,
        };

        public static final int[] ATTR_SET_3 = new int[]{
                2130969199,
        };

        public static final int[] ATTR_SET_4 = new int[]{
                2130968935,
        };

        /**
         * ATTR_SET_5 is ATTR_SET_1 without 2130969156 and 2130969169, in the same relative order,
         * so its indexes differ from ATTR_SET_1 from the fourth entry on.
         */
        public static final int[] ATTR_SET_5 = new int[]{
                2130968674,
                2130968759,
                2130969106,
                2130969208,
                2130969209,
                2130969476,
        };

        public static final int[] ATTR_SET_6 = new int[]{
                2130968681,
                2130969164,
                2130969915,
        };

        public static final int[] ATTR_SET_7 = new int[]{
                2130968715,
        };

        public static final int[] ATTR_SET_8 = new int[]{
                2130968627,
                2130968996,
        };

        public static final int[] ATTR_SET_9 = new int[]{
                2130968626,
        };
    }
}
