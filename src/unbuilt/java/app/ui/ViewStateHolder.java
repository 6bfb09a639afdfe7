/*
 * Holds the current operation status as a live value, plus a future that a success status
 * completes and a failure status fails.
 */
package app.ui;

public final class ViewStateHolder implements TrackedOperation {
    

    private final LiveValue<TrackedOperation.Status> state = new LiveValue<TrackedOperation.Status>();
    
    private final ResultFuture<TrackedOperation.Status.Success> stateEvents = ResultFuture.create();
    
    
    

    public ViewStateHolder() {
        setState(TrackedOperation.INITIAL_STATUS);
    }

    

    /**
     * Publishes the new state and completes the result on success or failure.
     */
    public final void setState(TrackedOperation.Status value) {
        // Every status is posted; only Success and Failure also touch the future, and a failure
        // passes its error as the future's exception.
        state.post(value);
        if (value instanceof TrackedOperation.Status.Success) {
            stateEvents.set((TrackedOperation.Status.Success) value);
            
        }
        else if (value instanceof TrackedOperation.Status.Failure) {
            final TrackedOperation.Status.Failure stateWithException = (TrackedOperation.Status.Failure) value;
            stateEvents.setError(stateWithException.error);
            
        }
    }

    
}
