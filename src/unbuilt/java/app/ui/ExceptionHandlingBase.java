/*
 * Unit-result coroutine base that sends any job exception to handleCoroutineException with the
 * coroutine's context, then always reports it as handled.
 */
package app.ui;

import kotlin.Unit;

class ExceptionHandlingBase extends AbstractCoroutine<Unit> {
    public ExceptionHandlingBase(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }

    @Override
    protected final boolean handleJobException(Throwable th) {
        ExceptionHandlers.handleCoroutineException(getContext(), th);
        return true;
    }
}
