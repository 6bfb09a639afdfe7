/*
 * Holds a duration, an interval and a time unit as public fields that can be reassigned after
 * construction.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfig {
    public long duration;

    public long interval;

    public TimeUnit unit;

    public TimeoutConfig(long duration, long interval, TimeUnit timeUnit) {
        this.duration = duration;
        this.interval = interval;
        this.unit = timeUnit;
    }
}
