/*
 * Coroutine whose body is created from the given block without being started, with this object as
 * both receiver and completion. onStart then dispatches the body through its interceptor.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class CoroutineRunner extends ExceptionHandlingBase {
    private final Continuation<Unit> continuation;

    public CoroutineRunner(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The base is built with the active flag false, and the body is first resumed from
        // onStart.
        super(coroutineContext, false);
        this.continuation = ContinuationIntercepted.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    protected final void onStart() {
        Continuation<Unit> continuation = this.continuation;
        // If interception or dispatch throws, the coroutine is first completed with a
        // Result.Failure carrying the error, and the exception is then rethrown to onStart's
        // caller.
        try {
            Continuation intercepted = ContinuationIntercepted.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            ContinuationDispatch.resumeCancellableWith(intercepted, Result.success(Unit.INSTANCE));
        } catch (Throwable th) {
            Result.Companion failureCompanion = Result.Companion;
            Intrinsics.checkNotNullParameter(th, "");
            Result.Failure failure = new Result.Failure(th);
            resumeWith(Result.success(failure));
            throw th;
        }
    }
}
