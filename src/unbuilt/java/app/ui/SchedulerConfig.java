/*
 * Bundles an executor, a task store, a task scheduler and a sync guard supplied through an
 * injected constructor; only the executor is public.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class SchedulerConfig {
    public final Executor executor;
    final TaskStore store;
    final SyncGuard guard;
    final TaskScheduler scheduler;

    @InjectConstructor
    SchedulerConfig(Executor executor, TaskStore store, TaskScheduler scheduler, SyncGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
