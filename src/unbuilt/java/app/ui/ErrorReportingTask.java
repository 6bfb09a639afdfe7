/*
 * Runnable base whose run calls the subclass's execute and hands any Exception it throws to the
 * reporter's handler. With a null reporter, as the package-private constructor sets, the exception
 * is dropped, and Errors are not caught.
 */
package app.ui;

public abstract class ErrorReportingTask implements Runnable {
    protected abstract void execute();

    public final ErrorReporter reporter;

    ErrorReportingTask() {
        this.reporter = null;
    }

    public ErrorReportingTask(ErrorReporter reporter) {
        this.reporter = reporter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception ex) {
            ErrorReporter localReporter = this.reporter;
            if (localReporter != null) {
                localReporter.handler.onError(ex);
            }
        }
    }
}
