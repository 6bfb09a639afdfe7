/*
 * Loads the key of the source's request from the source's store in default mode and puts the
 * result into the shared AtomicReference. It then notifies a thread waiting on that reference.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

final class ResultRunnable implements Runnable {
    private final AtomicReference result;
    private final ResultSource source;

    ResultRunnable(ResultSource source, AtomicReference result) {
        this.source = source;
        this.result = result;
    }

    @Override
    public final void run() {
        // notify needs the reference's monitor held, or it throws IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                // If load throws, nothing is stored, but the finally block still wakes the waiter.
                this.result.set(this.source.getStore().load(this.source.getRequest().getKey(), LoadMode.DEFAULT_MODE));
            } finally {
                // Wakes the thread waiting on the reference for the result.
                this.result.notify();
            }
        }
    }
}
