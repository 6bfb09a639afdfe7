/*
 * Runnable that, when run, resumes its continuation target with Unit through the target's resume,
 * passing the stored dispatcher along.
 */
package app.ui;

import kotlin.Unit;

final class ResumeTask implements Runnable {
    private final CoroutineDispatcher dispatcher;
    private final ContinuationTarget<Unit> target;

    public ResumeTask(CoroutineDispatcher coroutineDispatcher, ContinuationTarget<? super Unit> continuationTarget) {
        this.dispatcher = coroutineDispatcher;
        this.target = (ContinuationTarget<Unit>) continuationTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.resume(this.dispatcher, Unit.INSTANCE);
    }
}
