/*
 * Sets a static flag once at class load to the negation of evaluate.
 */
package app.ui;

public final class PlatformFlags {
    private static volatile boolean enabled;

    static {
        enabled = !PlatformFlags.evaluate();
    }

    public static boolean evaluate() {
        return true;
    }
}
