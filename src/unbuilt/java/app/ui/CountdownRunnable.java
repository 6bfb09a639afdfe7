/*
 * Each run decrements a shared count under the state's lock, and the run that brings it to zero
 * runs the task. A cancelled state is left untouched, and an overrun or a task failure is stored
 * in the state's error field instead of being thrown.
 */
package app.ui;

/**
 * A runnable that counts down and runs its task once the count reaches zero.
 */
public final class CountdownRunnable implements Runnable {
    private CountdownState latch;
    private Runnable task;

    public CountdownRunnable(CountdownState latch, Runnable task) {
        this.latch = latch;
        this.task = task;
    }

    /**
     * Counts down once and runs the task, while holding the lock, when the count reaches zero.
     */
    @Override
    public final void run() {
        CountdownState latchLocal = latch;
        Runnable taskLocal = task;
        synchronized (latchLocal.lock) {
            if (latchLocal.cancelled) {
                
                return;
            }
            latchLocal.remaining -= 1;
            // For example, remaining 3 becomes 2 and the run returns; only the run that reaches
            // exactly 0 goes on.
            if (latchLocal.remaining > 0) {
                
                return;
            }
            // Below zero means more runs than the count allowed, so the task is not run again.
            if (latchLocal.remaining < 0) {
                IllegalStateException stateException = new IllegalStateException();
                synchronized (latchLocal.lock) {
                    latchLocal.error = stateException;
                }
                return;
            }
            // This is called before the task, while the lock is still held.
            latchLocal.onCountdownFinished();

            try {
                
                taskLocal.run();
            } catch (IllegalStateException e) {
                

                synchronized (latchLocal.lock) {
                    latchLocal.error = e;
                }
            } catch (Exception e) {
                IllegalStateException wrapper =
                        new IllegalStateException(e);
                synchronized (latchLocal.lock) {
                    latchLocal.error = wrapper;
                }
            }
        }
    }
}
