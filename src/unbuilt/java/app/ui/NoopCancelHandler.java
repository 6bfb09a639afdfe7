/*
 * Wraps a task handle and declines every child cancellation by returning false.
 */
package app.ui;

public final class NoopCancelHandler extends CoroutineName {
    public NoopCancelHandler(TaskHandle cancelHandler) {
        super(cancelHandler);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }
}
