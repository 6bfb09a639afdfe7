/*
 * Groups attribute id arrays with named zero-based index constants into them; each constant only
 * has meaning for the array its prefix names.
 */
package app.ui;

public final class LayoutAttrs {
   public static final class Styleable {
      /**
       * Eleven entries, one for each ID_ATTRS_* constant from FIRST = 0 to ELEVENTH = 10;
       * reordering the entries changes what every one of those constants selects.
       */
      public static final int[] ID_ATTRS = new int[]{16842960, 2130968946, 2130969010, 2130969021, 2130969217, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969555};
      public static final int ID_ATTRS_FIRST = 0;
      public static final int ID_ATTRS_SIXTH = 5;
      public static final int ID_ATTRS_EIGHTH = 7;
      public static final int ID_ATTRS_NINTH = 8;
      public static final int ID_ATTRS_FOURTH = 3;
      /**
       * Four entries, indexed by NAME_ATTRS_FIRST = 0 through NAME_ATTRS_FOURTH = 3.
       */
      public static final int[] NAME_ATTRS = new int[]{16842755, 16843245, 2130968644, 2130969449};
      public static final int NAME_ATTRS_SECOND = 1;
      public static final int ID_ATTRS_SEVENTH = 6;
      public static final int ID_ATTRS_FIFTH = 4;
      /**
       * Four entries, indexed 0 to 3 by the EXTRA_ATTRS_* constants.
       */
      public static final int[] EXTRA_ATTRS = new int[]{16844014, 2130968578, 2130969395, 2130969896};
      public static final int EXTRA_ATTRS_SECOND = 1;
      /**
       * Single entry with no index constant of its own.
       */
      public static final int[] SINGLE_ATTRS = new int[]{2130969665};
      public static final int ID_ATTRS_ELEVENTH = 10;
      /**
       * Three entries indexed 0 to 2; its second value is also the first entry of ID_ATTRS.
       */
      public static final int[] LABEL_ATTRS = new int[]{16842753, 16842960, 2130969562};
      public static final int LABEL_ATTRS_FIRST = 0;
      public static final int LABEL_ATTRS_THIRD = 2;
      public static final int NAME_ATTRS_THIRD = 2;
      public static final int LABEL_ATTRS_SECOND = 1;
      public static final int NAME_ATTRS_FOURTH = 3;
      public static final int NAME_ATTRS_FIRST = 0;
      public static final int ID_ATTRS_TENTH = 9;
      public static final int ID_ATTRS_THIRD = 2;
      public static final int EXTRA_ATTRS_THIRD = 2;
      public static final int ID_ATTRS_SECOND = 1;
      public static final int EXTRA_ATTRS_FOURTH = 3;
      public static final int EXTRA_ATTRS_FIRST = 0;
   }
}
