/*
 * Holds three attribute id arrays with zero-based index constants: NAME_ATTRS has five entries,
 * indexed FIRST = 0 through FIFTH = 4, while EXTRA_ATTRS and OTHER_ATTRS hold one each, indexed 0.
 */
package app.ui;

public final class StyleAttrs {
   public static final class Styleable {
      public static final int[] NAME_ATTRS = new int[]{16842755, 2130968578, 2130968928, 2130968929, 2130969739};

      public static final int NAME_ATTRS_FIRST = 0;
      public static final int NAME_ATTRS_THIRD = 2;
      public static final int NAME_ATTRS_FIFTH = 4;
      public static final int[] EXTRA_ATTRS = new int[]{2130969438};

      public static final int EXTRA_ATTRS_FIRST = 0;
      public static final int[] OTHER_ATTRS = new int[]{2130969105};

      public static final int OTHER_ATTRS_FIRST = 0;
      public static final int NAME_ATTRS_SECOND = 1;
      public static final int NAME_ATTRS_FOURTH = 3;
   }
}
