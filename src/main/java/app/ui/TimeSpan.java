/*
 * Mutable holder for a start and end time plus an enabled flag.
 */
package app.ui;

public final class TimeSpan {
    public boolean enabled;
    public long end;
    public long start;
}
