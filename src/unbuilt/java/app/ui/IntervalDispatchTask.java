/*
 * Holds a key and a start/end pair; when run it forwards them to the owner's delegate through
 * onInterval.
 */
package app.ui;

public final class IntervalDispatchTask implements Runnable {
    private String key;
    private long end;
    private GaugeCallback.Dispatcher owner;
    private long start;

    /**
     * The values are captured at construction, so a later run delivers exactly what the caller
     * passed.
     */
    public IntervalDispatchTask(GaugeCallback.Dispatcher dispatcher, String str, long j, long j2) {
        owner = dispatcher;
        key = str;
        start = j;
        end = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.delegate.onInterval(this.key, this.start, this.end);
    }
}
