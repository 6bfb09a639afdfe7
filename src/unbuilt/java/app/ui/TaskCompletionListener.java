package app.ui;

/**
 * A Listener which receives the result of an operation.
 */
public final class TaskCompletionListener implements Callbacks.Listener {
    private FailureInfo exception;
    public TaskCompletionListener(FailureInfo task) {

        exception = task; 
    }

    /**
     * The result must be a ComponentHolder.Entry; any other type throws ClassCastException.
     */
    @Override
    public final void onResult(Object obj) {
        ComponentHolder.Entry component = (ComponentHolder.Entry) obj;
    }
}
