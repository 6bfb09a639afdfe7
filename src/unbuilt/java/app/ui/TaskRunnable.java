/*
 * Runnable that captures a host, label and timestamp, so that running it later calls
 * ClickDispatcher.dispatch with those values.
 */
package app.ui;

final class TaskRunnable implements Runnable {
    private final String label;
    private final long timestamp;
    private final ClickDispatcher host;

    TaskRunnable(ClickDispatcher host, String label, long timestamp) {
        this.label = label;
        this.timestamp = timestamp;
        this.host = host;
    }

    @Override
    public final void run() {
        ClickDispatcher.dispatch(host, label, timestamp);
    }
}
