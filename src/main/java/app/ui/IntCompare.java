/*
 * Orders two ints, returning -1, 0 or 1 with plain comparisons, so subtraction cannot overflow.
 */
package app.ui;

public final class IntCompare {
    public static int compare(int i, int i2) {
        return i == i2 ? 0 : i < i2 ? -1 : 1;
    }
}
