/*
 * Supplies the current time from the system clock, in milliseconds.
 */
package app.ui;

public final class WallClock implements TeamDrive {
    @Override // app.ui.TeamDrive
    public final long now() {
        return System.currentTimeMillis();
    }
}
