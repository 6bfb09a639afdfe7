/*
 * Holds mutable horizontal and vertical scale factors; the no-argument constructor sets both to 1.
 */
package app.ui;

public final class Scale {
    public float scaleX;
    public float scaleY;

    public Scale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public Scale() {
        this(1.0f, 1.0f);
    }

    @Override
    public final String toString() {
        // The default prints as 1.0x1.0.
        return this.scaleX + "x" + this.scaleY;
    }
}
