/*
 * A task that is completed once from outside, by a result, an exception or cancellation, and then
 * hands itself to a ListenerQueue that runs the queued listeners and continuations. The completion
 * fields are read and written under one lock, but every dispatch happens after that lock is
 * released. Listeners added after completion are dispatched at once through notifyIfComplete. Each
 * continuation method creates a fresh CompletableTask, passes it to the queued entry along with
 * the executor and callback, and returns it to the caller. The result getters fail unless the task
 * completed without cancellation or an exception.
 */
package app.ui;

import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class CompletableTask<TResult> extends AbstractTask<TResult> {
    /**
     * Guards complete, result and exception so that the check for completion and the write of the
     * outcome happen as one step.
     */
    private final Object lock = new Object();
    private final ListenerQueue notifier = new ListenerQueue();
    /**
     * Goes from false to true only once; whichever completion call first takes the lock wins, and
     * later calls either throw or return false.
     */
    private boolean complete;
    private Object result;
    private Exception exception;
    /**
     * Written under the lock, but volatile so that isCanceled and throwIfCancelled can read it
     * without locking.
     */
    private volatile boolean cancelled;

    private void throwIfCancelled() {
        if (this.cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    private void ensureComplete() {
        Checks.checkState(this.complete, "Task is not yet complete");
    }

    /**
     * Reads the flag under the lock, then dispatches outside it so listener code never runs while
     * the lock is held.
     */
    private void notifyIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.notifier.dispatch(this);
    }

    /**
     * Callers hold the lock, so no other completion can slip in between this check and their own
     * write.
     */
    private void checkNotComplete() {
        if (this.complete) {
            throw DuplicateTaskCompletionException.of(this);
        }
    }

    /**
     * A null error is rejected before locking; a second completion throws
     * DuplicateTaskCompletionException instead of overwriting the first outcome.
     */
    public final void setException(Exception error) {
        Checks.checkNotNull(error, "Exception must not be null");
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.exception = error;
        }
        // Runs after the synchronized block so queued listeners are not run under the lock.
        this.notifier.dispatch(this);
    }

    public final void setResult(Object value) {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.result = value;
        }
        this.notifier.dispatch(this);
    }

    /**
     * Unlike setException, losing the race to another completion (for example a cancel that ran
     * first) returns false instead of throwing.
     */
    public final boolean trySetException(Exception error) {
        Checks.checkNotNull(error, "Exception must not be null");
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = error;
        }
        this.notifier.dispatch(this);
        return true;
    }

    public final boolean trySetResult(Object value) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = value;
        }
        this.notifier.dispatch(this);
        return true;
    }

    /**
     * Cancellation stores neither a result nor an exception, so getException still returns null
     * afterwards.
     */
    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.cancelled = true;
        }
        this.notifier.dispatch(this);
        return true;
    }

    @Override
    public final AbstractTask<TResult> addStatusListener(StatusListener listener) {
        addStatusListener(DefaultExecutor.INSTANCE, listener);
        return this;
    }

    @Override
    public final AbstractTask<TResult> addStatusListener(Executor executor, StatusListener listener) {
        // Adding the entry before checking completion closes the race: a completion that lands in
        // between dispatches the new entry itself, and one that already happened is caught by
        // notifyIfComplete.
        this.notifier.add(new StatusListenerEntry(executor, listener));
        notifyIfComplete();
        return this;
    }

    @Override
    public final AbstractTask<TResult> addOnSuccessListener(ResultListener<? super TResult> listener) {
        addOnSuccessListener(DefaultExecutor.INSTANCE, listener);
        return this;
    }

    @Override
    public final AbstractTask<TResult> addOnSuccessListener(Executor executor, ResultListener<? super TResult> listener) {
        this.notifier.add(new ResultListenerEntry(executor, listener));
        notifyIfComplete();
        return this;
    }

    @Override
    public final AbstractTask<TResult> addSignalListener(Executor executor, SignalListener listener) {
        this.notifier.add(new SignalListenerEntry(executor, listener));
        notifyIfComplete();
        return this;
    }

    @Override
    public final AbstractTask<TResult> addOnCompleteListener(CompleteListener<TResult> listener) {
        this.notifier.add(new CompleteListenerEntry(DefaultExecutor.INSTANCE, listener));
        notifyIfComplete();
        return this;
    }

    @Override
    public final AbstractTask<TResult> addOnCompleteListener(Executor executor, CompleteListener<TResult> listener) {
        this.notifier.add(new CompleteListenerEntry(executor, listener));
        notifyIfComplete();
        return this;
    }

    @Override
    public final <TContinuationResult> AbstractTask<TContinuationResult> onSuccessTask(ResultContinuation<TResult, TContinuationResult> continuation) {
        return onSuccessTask(DefaultExecutor.INSTANCE, continuation);
    }

    @Override
    public final <TContinuationResult> AbstractTask<TContinuationResult> onSuccessTask(Executor executor, ResultContinuation<TResult, TContinuationResult> continuation) {
        // The new task stays pending until the queued entry, which receives it, acts on the
        // outcome of this task.
        CompletableTask completableTask = new CompletableTask();
        ResultContinuationEntry entry = new ResultContinuationEntry(executor, continuation, completableTask);
        this.notifier.add(entry);
        notifyIfComplete();
        return completableTask;
    }

    @Override
    public final <TContinuationResult> AbstractTask<TContinuationResult> continueWith(TaskContinuation<TResult, TContinuationResult> continuation) {
        return continueWith(DefaultExecutor.INSTANCE, continuation);
    }

    @Override
    public final <TContinuationResult> AbstractTask<TContinuationResult> continueWith(Executor executor, TaskContinuation<TResult, TContinuationResult> continuation) {
        CompletableTask completableTask = new CompletableTask();
        ContinuationEntry entry = new ContinuationEntry(executor, continuation, completableTask);
        this.notifier.add(entry);
        notifyIfComplete();
        return completableTask;
    }

    @Override
    public final <TContinuationResult> AbstractTask<TContinuationResult> continueWithTask(Executor executor, TaskContinuation<TResult, AbstractTask<TContinuationResult>> continuation) {
        CompletableTask completableTask = new CompletableTask();
        TaskContinuationEntry entry = new TaskContinuationEntry(executor, continuation, completableTask);
        this.notifier.add(entry);
        notifyIfComplete();
        return completableTask;
    }

    @Override
    public final Exception getException() {
        // Does not require completion; it returns null while pending, after success and after
        // cancellation.
        Exception error;
        synchronized (this.lock) {
            error = this.exception;
        }
        return error;
    }

    @Override
    public final TResult getResult() {
        TResult value;
        synchronized (this.lock) {
            // Checks run in order: not complete fails through checkState, then a cancelled task
            // throws CancellationException, then a stored exception is wrapped in
            // RuntimeExecutionException. A null result is returned as is.
            ensureComplete();
            throwIfCancelled();
            if (this.exception == null) {
                value = (TResult) this.result;
            } else {
                throw new RuntimeExecutionException(this.exception);
            }
        }
        return value;
    }

    @Override
    public final boolean isComplete() {
        boolean done;
        synchronized (this.lock) {
            done = this.complete;
        }
        return done;
    }

    @Override
    public final boolean isCanceled() {
        return this.cancelled;
    }

    @Override
    public final boolean isSuccessful() {
        boolean successful;
        synchronized (this.lock) {
            // True only for a finished task that was not cancelled and has no exception; a
            // cancelled task is complete but not successful.
            successful = this.complete && !this.cancelled && this.exception == null;
        }
        return successful;
    }

    @Override
    public final <X extends Throwable> TResult getResult(Class<X> cls) {
        TResult value;
        synchronized (this.lock) {
            ensureComplete();
            throwIfCancelled();
            // For example, with cls set to IOException, a stored IOException is thrown unwrapped,
            // while a stored IllegalStateException goes to the else branch and is wrapped in
            // RuntimeExecutionException.
            if (cls.isInstance(this.exception)) {
                throw rethrow(cls.cast(this.exception));
            } else if (this.exception == null) {
                value = (TResult) this.result;
            } else {
                throw new RuntimeExecutionException(this.exception);
            }
        }
        return value;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through unchanged; the
        // return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
