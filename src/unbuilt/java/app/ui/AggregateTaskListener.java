/*
 * Collects the outcomes of a fixed number of tasks and gives one combined result to a sink once
 * all of them have reported. Each callback updates its counter under a shared lock and then checks
 * the total. A failure outranks a cancellation, which outranks success.
 */
package app.ui;

import java.util.concurrent.ExecutionException;

final class AggregateTaskListener<T> implements TaskOutcomeListener<T> {
    private Exception failure;
    private int failedCount = 0;
    private int successCount = 0;
    private int cancelledOrDoneCount = 0;
    private boolean cancelled = false;
    private final Object lock = new Object();
    private final int totalCount;

    private final TaskResultSink callback;

    /**
     * The caller must hold lock. This fires only when the sum equals totalCount exactly, so a
     * count of zero never fires.
     */
    private void checkCompletion() {

        if (this.successCount + this.failedCount + this.cancelledOrDoneCount == this.totalCount) {
            if (this.failure != null) {
                // With 3 tasks, one failure and two successes, the message reads "1 out of 3
                // underlying tasks failed".
                this.callback.setException(new ExecutionException(
                        this.failedCount + " out of " + this.totalCount
                                + " underlying tasks failed", this.failure));
            } else if (this.cancelled) {
                this.callback.setCanceled();
            } else {
                this.callback.write((Object) null);
            }
        }
    }

    @Override
    public void onCanceled() {
        synchronized (this.lock) {
            this.cancelledOrDoneCount++;
            this.cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (this.lock) {
            this.failedCount++;
            // Only the latest exception is kept as the cause.
            this.failure = e;
            checkCompletion();
        }
    }

    @Override
    public void read(T t) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }

    public AggregateTaskListener(int count, TaskResultSink callback) {
        this.totalCount = count;
        this.callback = callback;
    }
}
