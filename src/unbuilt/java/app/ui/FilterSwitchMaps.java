/*
 * Two int tables, each indexed by an enum constant's ordinal, hold a case number for that
 * constant: 1 to 4 for the four comparison constants and 1 to 6 for the six match constants. The
 * numbers follow the order listed here, not ordinal order, and slots for constants not named here
 * stay 0. A switch can branch on the table value instead of the ordinal, so reordering an enum's
 * constants does not change which case runs.
 */
package app.ui;

import app.ui.MediaKt;

// Ordinal lookup tables for switches over the comparison and match type enums.
final class FilterSwitchMaps {
    /**
     * Sized from values().length at class load, so every ordinal present at run time has a slot.
     */
    static final int[] $SwitchMap$o$MediaKt$AudioAttributesCompatParcelizer$IconCompatParcelizer = new int[MediaKt.AudioAttributesCompatParcelizer.IconCompatParcelizer.values().length];
    static final int[] $SwitchMap$o$MediaKt$MediaBrowserCompatCustomActionResultReceiver$IconCompatParcelizer;

    static {
        try {
            // Each store sits in its own try block: if a named constant is absent from the enum at
            // run time, the NoSuchFieldError is swallowed, that slot stays 0, and the remaining
            // stores still run. For example, if LESS_THAN had ordinal 2, slot 2 would hold 1.
            $SwitchMap$o$MediaKt$AudioAttributesCompatParcelizer$IconCompatParcelizer[MediaKt.AudioAttributesCompatParcelizer.IconCompatParcelizer.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$MediaKt$AudioAttributesCompatParcelizer$IconCompatParcelizer[MediaKt.AudioAttributesCompatParcelizer.IconCompatParcelizer.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$MediaKt$AudioAttributesCompatParcelizer$IconCompatParcelizer[MediaKt.AudioAttributesCompatParcelizer.IconCompatParcelizer.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$MediaKt$AudioAttributesCompatParcelizer$IconCompatParcelizer[MediaKt.AudioAttributesCompatParcelizer.IconCompatParcelizer.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The second table is created here, after the first is filled, rather than at its
        // declaration.
        $SwitchMap$o$MediaKt$MediaBrowserCompatCustomActionResultReceiver$IconCompatParcelizer = new int[MediaKt.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer.values().length];
        try {
            $SwitchMap$o$MediaKt$MediaBrowserCompatCustomActionResultReceiver$IconCompatParcelizer[MediaKt.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$MediaKt$MediaBrowserCompatCustomActionResultReceiver$IconCompatParcelizer[MediaKt.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$MediaKt$MediaBrowserCompatCustomActionResultReceiver$IconCompatParcelizer[MediaKt.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$MediaKt$MediaBrowserCompatCustomActionResultReceiver$IconCompatParcelizer[MediaKt.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$MediaKt$MediaBrowserCompatCustomActionResultReceiver$IconCompatParcelizer[MediaKt.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$MediaKt$MediaBrowserCompatCustomActionResultReceiver$IconCompatParcelizer[MediaKt.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
