/*
 * Captures a target and a long at construction and, when run, passes both unchanged to
 * DeferredTaskTarget.access$000.
 */
package app.ui;

final class DeferredTask implements Runnable {
    private final DeferredTaskTarget target;
    private final long value;

    DeferredTask(DeferredTaskTarget target, long value) {
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        DeferredTaskTarget.access$000(target, value);
    }
}
