/*
 * Completion handler that resumes a cancellable continuation with the outcome of the job it
 * watches. It reads the job's state through JobState.updater, so the job field inherited from the
 * base must be set first. An exceptional state hands the continuation a Result.Failure wrapping
 * the cause; any other final state is passed through ResultUnwrapper.unwrap and handed on as the
 * value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ContinuationResume<T> extends CompletionHandlerBase {
    private final CancellableContinuation<T> cancellable;

    @Override
    public final Object invoke(Object th) {
        invoke((Throwable) th);
        return Unit.INSTANCE;
    }

    public ContinuationResume(CancellableContinuation<? super T> cancellableContinuation) {
        this.cancellable = (CancellableContinuation<T>) cancellableContinuation;
    }

    @Override
    public final void invoke(Throwable th) {
        // If the job has not been assigned when the handler fires, the intrinsic throws an
        // uninitialized-property exception.
        JobState jobState = this.job;
        if (jobState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            jobState = null;
        }
        // A JobNode state is resumed and the state is then read again. The loop ends only on an
        // exceptional state or a value state.
        while (true) {
            Object obj = JobState.updater.get(jobState);
            if (obj instanceof JobNode) {
                ((JobNode) obj).resume(jobState);
            } else if (obj instanceof CompletedExceptionally) {
                CancellableContinuation<T> cancellableContinuation = this.cancellable;
                Result.Companion companion = Result.Companion;
                Throwable cause = ((CompletedExceptionally) obj).cause;
                Intrinsics.checkNotNullParameter(cause, "");
                Result.Failure failure = new Result.Failure(cause);
                cancellableContinuation.resumeWith(Result.success(failure));
                return;
            } else {
                CancellableContinuation<T> valueContinuation = this.cancellable;
                Result.Companion valueCompanion = Result.Companion;
                valueContinuation.resumeWith(Result.success(ResultUnwrapper.unwrap(obj)));
                return;
            }
        }
    }
}
