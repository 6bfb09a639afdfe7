/*
 * Completion handler that resumes a Unit continuation when the job it watches completes, through
 * either invoke overload.
 */
package app.ui;

import kotlin.Unit;

final class ResumeOnFailure extends CompletionHandlerBase {
    private final Continuation<Unit> continuation;

    @Override
    public final Object invoke(Object obj) {
        // The throwable is cast but not inspected; failure and normal completion alike resume the
        // continuation with Unit.
        Throwable th = (Throwable) obj;
        Continuation<Unit> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.success(Unit.INSTANCE));
        return Unit.INSTANCE;
    }

    public ResumeOnFailure(Continuation<? super Unit> continuation) {
        this.continuation = (Continuation<Unit>) continuation;
    }

    /**
     * Same as the Object overload: the cause is ignored and the continuation resumes with Unit.
     */
    @Override
    public final void invoke(Throwable th) {
        Continuation<Unit> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.success(Unit.INSTANCE));
    }
}
