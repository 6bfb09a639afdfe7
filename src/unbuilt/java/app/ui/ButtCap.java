/*
 * Stroke cap that passes 0 to the StrokeCap constructor and has a fixed string form.
 */
package app.ui;

public final class ButtCap extends StrokeCap {

    public ButtCap() {
        super(0);
    }

    @Override
    public final String toString() {
        return "[ButtCap]";
    }
}
