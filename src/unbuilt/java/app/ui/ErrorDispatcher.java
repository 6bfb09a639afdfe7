/*
 * Runnable that passes an ErrorState's error to an ErrorHandler when it runs.
 */
package app.ui;

public final class ErrorDispatcher implements Runnable {
    public final ErrorHandler throwable;
    public final ErrorState callback;

    public ErrorDispatcher(ErrorHandler errorHandler, ErrorState errorState) {
        this.throwable = errorHandler;
        this.callback = errorState;
    }

    @Override
    public final void run() {
        // The error is read when run() executes, not at construction, so later changes to the
        // state are seen.
        this.throwable.onError(this.callback.error);
    }
}
