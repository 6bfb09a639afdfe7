/*
 * Immutable bundle of subtitle rendering settings: text, background and window colours, an outline
 * type with its colour, and an optional typeface.
 */
package app.ui;

import android.graphics.Typeface;

public final class SubtitleStyle {
    public final int backgroundColor;
    public final int windowColor;
    public final int outlineColor;
    public final Typeface typeface;
    public final int outlineType;
    public final int textColor;
    /**
     * Arguments follow constructor order, not field order: text -1 (all bits set), background with
     * only the top byte set, zero window colour and outline type, outline colour -1, no typeface.
     */
    public static final SubtitleStyle DEFAULT = new SubtitleStyle(-1, -16777216, 0, 0, -1, (Typeface) null);

    public SubtitleStyle(int textColor, int backgroundColor, int windowColor, int outlineType, int outlineColor, Typeface typeface) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.outlineType = outlineType;
        this.outlineColor = outlineColor;
        this.typeface = typeface;
    }
}
