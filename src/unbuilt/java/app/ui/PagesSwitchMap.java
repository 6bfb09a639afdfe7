/*
 * Holds a lookup table from each FieldKind constant's ordinal to a fixed case number from 1 to 17,
 * built once when the class is first loaded. Each entry is set in its own try block, so a constant
 * that is missing at run time leaves only its entry unset.
 */
package app.ui;

/**
 * Maps each {@link FieldKind} constant to the case number used when switching over it.
 */
final class PagesSwitchMap {
  /**
   * Sized to the number of FieldKind constants. Any constant not set below keeps the value 0,
   * which matches none of the case numbers 1 to 17.
   */
  static final int[] FIELD_KIND_SWITCH_MAP = new int[FieldKind.values().length];

  static {
    try {
      // If BOOL is absent, the NoSuchFieldError is swallowed and the remaining entries are still
      // filled.
      FIELD_KIND_SWITCH_MAP[FieldKind.BOOL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.BYTES.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.DOUBLE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.FIXED32.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.SFIXED32.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.FIXED64.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.SFIXED64.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.FLOAT.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.ENUM.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.INT32.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.UINT32.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.INT64.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.UINT64.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.MESSAGE.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.SINT32.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.SINT64.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_KIND_SWITCH_MAP[FieldKind.STRING.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
  }

}
