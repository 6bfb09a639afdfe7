/*
 * Provides one static method that takes no arguments and does nothing.
 */
package app.ui;

public final class NoOpCallbacks {
    public static void noOp() {
    }
}
