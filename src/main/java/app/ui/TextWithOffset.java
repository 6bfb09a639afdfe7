/*
 * Holds a string with x and y float offsets, plus a shared static carriage-return string.
 */
package app.ui;

public final class TextWithOffset {
    public final String text;
    public final float xOffset;
    public final float yOffset;
    public static String CARRIAGE_RETURN = "\r";

    public TextWithOffset(String text, float xOffset, float yOffset) {
        this.text = text;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }
}
