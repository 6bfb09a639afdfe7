/*
 * Exposes three separate boolean states: active, ready and paused.
 */
package app.ui;

public interface Signal {
    boolean isActive();

    boolean isReady();

    boolean isPaused();
}
