/*
 * Pairs a TaskExecutor with a TaskHandle. run submits this same task to the executor, and cancel
 * forwards to the handle with a null argument. The constructor requires both collaborators to be
 * non-null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTask extends CancellableTask {
    private final TaskExecutor executor;
    private final TaskHandle taskHandle;

    public NotificationTask(TaskExecutor executor, TaskHandle taskHandle) {
        super(null);
        Intrinsics.checkNotNullParameter(executor, "");
        Intrinsics.checkNotNullParameter(taskHandle, "");
        this.executor = executor;
        this.taskHandle = taskHandle;
    }

    @Override
    public final void run() {
        executor.execute(this);
    }

    @Override
    public final void cancel() {
        taskHandle.cancel(null);
    }
}
