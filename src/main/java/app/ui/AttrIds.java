package app.ui;

public final class AttrIds {
    public static final class Styleable {
        /**
         * Each index is a position in the array below. NAME_ID_TAG_TAG 2 selects tag within
         * NAME_ID_TAG.
         */
        public static final int NAME_ID_TAG_TAG = 2;
        public static final int NAME_ID_TAG_NAME = 0;
        public static final int NAME_TAG_NAME = 0;
        public static final int NAME_ID_TAG_ID = 1;
        public static final int NAME_TAG_TAG = 1;
        public static final int[] NAME_ID_TAG = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
        public static final int[] NAME_TAG = new int[]{android.R.attr.name, android.R.attr.tag};
    }
}
