/*
 * Declares one continuation step that turns a finished task's result into another value.
 */
package app.ui;

public interface ContinuationStep<TResult, TContinuationResult> {
    TContinuationResult then(PendingTask<TResult> task) throws Exception;
}
